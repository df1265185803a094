/*
 * Draws a page counter as the banner indicator, reading the page count and the current page from
 * the banner's config on every measure and draw. Its sizes are fixed in dp at construction.
 */
package com.zb.elite.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.util.BannerUtils;

/**
 * Banner indicator that shows the page as "n/total" on a dark pill. Nothing is shown for a single
 * page.
 */
public class NumIndicator extends BaseIndicator {

    private final int width;
    private final int height;
    private final int radius;

    public NumIndicator(Context context) {
        super(context);
        mPaint.setTextSize(BannerUtils.dp2px(10));
        mPaint.setTextAlign(Paint.Align.CENTER);
        width = BannerUtils.dp2px(30);
        height = BannerUtils.dp2px(15);
        radius = BannerUtils.dp2px(15);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With one page or none, the size that super measured is kept and onDraw draws nothing.
        if (config.getIndicatorSize() <= 1) {
            return;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        // Alpha 0x70 gives black at about 44% opacity.
        mPaint.setColor(Color.parseColor("#70000000"));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, mPaint);

        // One-based: the third of five pages reads "3/5".
        String text = (config.getCurrentPosition() + 1) + "/" + count;
        mPaint.setColor(Color.WHITE);
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        // Centres the text vertically. Ascent is negative, so with a height of 30 px, an ascent of
        // -20 and a descent of 6, the baseline is 15 + 7 = 22.
        float baseline = height / 2f - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(text, width / 2f, baseline, mPaint);
    }
}
