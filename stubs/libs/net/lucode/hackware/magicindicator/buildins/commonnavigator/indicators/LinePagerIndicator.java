// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a rounded line along the
// bottom under the selected title, as wide as the title or, in MODE_EXACTLY, of the set width.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_EXACTLY = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private int mMode;
    private float mLineWidth;
    private float mLineHeight;
    private float mRoundRadius;
    private View mTitle;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    /**
     * Only the first colour is used; the library's indicator blends between the listed colours as
     * pages scroll.
     */
    public void setColors(Integer... colors) {
        mPaint.setColor(colors[0]);
    }

    @Override
    public void setSelectedTitle(View titleView) {
        mTitle = titleView;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTitle == null) {
            return;
        }
        float left = mTitle.getLeft();
        float right = mTitle.getRight();
        // Any mode but MODE_EXACTLY spans the whole title here, so the library's wrap-content mode
        // draws like its match-edge mode.
        if (mMode == MODE_EXACTLY) {
            float center = (left + right) / 2;
            left = center - mLineWidth / 2;
            right = center + mLineWidth / 2;
        }
        mLineRect.set(left, getHeight() - mLineHeight, right, getHeight());
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }
}
