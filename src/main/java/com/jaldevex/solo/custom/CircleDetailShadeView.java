/*
 * View that fills its bounds with a vertical gradient built from the one colour given to
 * setLightColor, and redraws whenever that colour changes.
 */
package com.jaldevex.solo.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * A shade over the circle cover: the light colour fades from transparent at the top to opaque at
 * the bottom. Draws nothing until setLightColor runs.
 */
public class CircleDetailShadeView extends View {
    private final Paint mPaint = new Paint();
    private int mLightColor;
    private boolean mHasColor;

    public CircleDetailShadeView(Context context) {
        this(context, null);
    }

    public CircleDetailShadeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLightColor(int lightColor) {
        mLightColor = lightColor;
        // A separate flag is needed because every int, including 0, is a valid colour.
        mHasColor = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mHasColor) return;
        // Setting the colour's alpha to 0 and to 0xFF gives the two ends: for 0x80336699 the top
        // is 0x00336699 and the bottom 0xFF336699. The shader is rebuilt on each draw so it
        // follows the current height.
        mPaint.setShader(new LinearGradient(0, 0, 0, getHeight(),
                mLightColor & 0x00FFFFFF, mLightColor | 0xFF000000, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
    }
}
