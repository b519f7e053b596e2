// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a filled rounded box around
// the text of the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class WrapPagerIndicator extends View implements IPagerIndicator {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Padding is fixed here at 10dp across and 6dp down, while the library's indicator has setters
     * to change it.
     */
    private final float mHorizontalPadding;
    private final float mVerticalPadding;
    /**
     * Corners stay square until setRoundRadius is called, while the library rounds them to half
     * the box height when no radius is set.
     */
    private float mRoundRadius;
    private View mTitle;

    public WrapPagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mHorizontalPadding = 10 * density;
        mVerticalPadding = 6 * density;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setFillColor(int fillColor) {
        mPaint.setColor(fillColor);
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
        float contentWidth = mTitle.getWidth();
        float contentHeight = mTitle.getHeight();
        if (mTitle instanceof TextView) {
            TextView text = (TextView) mTitle;
            Paint.FontMetrics metrics = text.getPaint().getFontMetrics();
            contentWidth = text.getPaint().measureText(text.getText().toString());
            contentHeight = metrics.descent - metrics.ascent;
        }
        float centerX = (mTitle.getLeft() + mTitle.getRight()) / 2f;
        float centerY = (mTitle.getTop() + mTitle.getBottom()) / 2f;
        mRect.set(centerX - contentWidth / 2 - mHorizontalPadding, centerY - contentHeight / 2 - mVerticalPadding,
                centerX + contentWidth / 2 + mHorizontalPadding, centerY + contentHeight / 2 + mVerticalPadding);
        canvas.drawRoundRect(mRect, mRoundRadius, mRoundRadius, mPaint);
    }
}
