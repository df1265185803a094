/*
 * Stand-in for DoubleHeadedDragonBar (cn.bar), written for this project: no registry serves the
 * library. A horizontal range bar with two round thumbs; the part between them is highlighted.
 * Dragging moves the nearer thumb (the thumbs cannot cross); when the finger lifts,
 * DhdBarCallBack.onEndTouch gets both thumb positions as percentages (0..100) of the bar.
 */
package cn.bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class DoubleHeadedDragonBar extends View {

    public static class DhdBarCallBack {
        /** Thumb positions in percent of the bar, min <= max. */
        public void onEndTouch(float minPercentage, float maxPercentage) {
        }
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbEdgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float trackHeight;
    private float minPercent = 0f;
    private float maxPercent = 100f;
    private int dragging; // 0 none, 1 min thumb, 2 max thumb
    private DhdBarCallBack callBack;

    public DoubleHeadedDragonBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleHeadedDragonBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 11f * density;
        trackHeight = 3f * density;
        trackPaint.setColor(0xFFE5E5E5);
        rangePaint.setColor(0xFFFD6739);
        thumbPaint.setColor(0xFFFFFFFF);
        thumbEdgePaint.setColor(0xFFFD6739);
        thumbEdgePaint.setStyle(Paint.Style.STROKE);
        thumbEdgePaint.setStrokeWidth(1.5f * density);
    }

    public void setCallBack(DhdBarCallBack callBack) {
        this.callBack = callBack;
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackWidth() {
        return Math.max(1f, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius);
    }

    private float xOf(float percent) {
        return trackLeft() + trackWidth() * percent / 100f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantW = Math.round(200 * getResources().getDisplayMetrics().density);
        int wantH = Math.round(2 * thumbRadius + thumbEdgePaint.getStrokeWidth() * 2)
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantW, widthMeasureSpec), resolveSize(wantH, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float half = trackHeight / 2f;
        canvas.drawRect(trackLeft(), cy - half, trackLeft() + trackWidth(), cy + half, trackPaint);
        float minX = xOf(minPercent);
        float maxX = xOf(maxPercent);
        canvas.drawRect(minX, cy - half, maxX, cy + half, rangePaint);
        for (float x : new float[]{minX, maxX}) {
            canvas.drawCircle(x, cy, thumbRadius, thumbPaint);
            canvas.drawCircle(x, cy, thumbRadius, thumbEdgePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float percent = Math.max(0f, Math.min(100f, (event.getX() - trackLeft()) * 100f / trackWidth()));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float toMin = Math.abs(event.getX() - xOf(minPercent));
                float toMax = Math.abs(event.getX() - xOf(maxPercent));
                // On a tie, go the way that can move: right of the thumbs drags max, left drags min.
                dragging = toMin < toMax || (toMin == toMax && percent < minPercent) ? 1 : 2;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                move(percent);
                return true;
            case MotionEvent.ACTION_MOVE:
                move(percent);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging != 0) {
                    move(percent);
                    dragging = 0;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                    if (callBack != null) callBack.onEndTouch(minPercent, maxPercent);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void move(float percent) {
        if (dragging == 1) {
            minPercent = Math.min(percent, maxPercent);
        } else if (dragging == 2) {
            maxPercent = Math.max(percent, minPercent);
        }
        invalidate();
    }
}
