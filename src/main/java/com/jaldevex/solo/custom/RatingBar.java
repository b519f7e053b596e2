/*
 * View that draws five equal stars from left to right in one fixed colour. Each star is a
 * ten-point path in a square whose side is the smaller of the height and a fifth of the width.
 */
package com.jaldevex.solo.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Five filled stars in a row, each in a square as tall as the view.
 */
public class RatingBar extends View {
    private static final int STAR_COUNT = 5;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFFFFB300);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a 500 by 60 view gives squares of 60, an outer radius of 30, an inner radius of
        // 12, and centres at 30, 90, 150, 210 and 270.
        float size = Math.min(getHeight(), getWidth() / (float) STAR_COUNT);
        float outer = size / 2;
        float inner = outer * 0.4f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float cx = size * i + outer;
            float cy = getHeight() / 2f;
            mPath.reset();
            for (int k = 0; k < 10; k++) {
                float r = k % 2 == 0 ? outer : inner;
                // Points alternate between the outer and inner radius every 36 degrees, starting
                // straight up at minus 90 degrees, so the even values of k are the tips.
                double angle = Math.PI / 5 * k - Math.PI / 2;
                float x = cx + (float) (r * Math.cos(angle));
                float y = cy + (float) (r * Math.sin(angle));
                if (k == 0) {
                    mPath.moveTo(x, y);
                } else {
                    mPath.lineTo(x, y);
                }
            }
            mPath.close();
            canvas.drawPath(mPath, mPaint);
        }
    }
}
