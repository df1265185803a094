/*
 * Stand-in for ArcSeekBar (com.renj.progress), written for this project: no registry serves the
 * library. Draws a semicircular track (left to right over the top) and over it the part for the
 * progress (0..100).
 */
package com.renj.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ArcSeekBar extends View {

    private static final int MAX = 100;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public ArcSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = 6f * getResources().getDisplayMetrics().density;
        for (Paint p : new Paint[]{trackPaint, progressPaint}) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(stroke);
            p.setStrokeCap(Paint.Cap.ROUND);
        }
        trackPaint.setColor(0x33FFFFFF);
        progressPaint.setColor(0xFFFFD27A);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int want = Math.round(200 * getResources().getDisplayMetrics().density);
        int w = resolveSize(want, widthMeasureSpec);
        int h = resolveSize(w / 2 + Math.round(trackPaint.getStrokeWidth()), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = trackPaint.getStrokeWidth() / 2f;
        float left = getPaddingLeft() + half;
        float right = getWidth() - getPaddingRight() - half;
        float top = getPaddingTop() + half;
        float bottom = getHeight() - getPaddingBottom() - half;
        float r = Math.min((right - left) / 2f, bottom - top);
        if (r <= 0) return;
        float cx = (left + right) / 2f;
        oval.set(cx - r, bottom - r, cx + r, bottom + r);
        canvas.drawArc(oval, 180f, 180f, false, trackPaint);
        if (progress > 0) {
            canvas.drawArc(oval, 180f, 180f * progress / MAX, false, progressPaint);
        }
    }
}
