/*
 * Builds the tab strip for a MagicIndicator CommonNavigator from an array of titles, with one
 * title view per entry. Tapping a title moves the given ViewPager to that index. The underline
 * indicator takes its size from dp values set through setIndicator and its color from a color
 * resource id, both read only when getIndicator runs, so call the setters before the navigator
 * builds its views.
 */
package com.jaldevex.solo.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.jaldevex.solo.R;
import com.jaldevex.solo.custom.ScaleTransitionPagerTitleView;
import com.jaldevex.solo.utils.DpUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * tab的适配器
 */
public class CommonTabAdapter extends CommonNavigatorAdapter {

    private String[] mTitles;
    private Context mContext;
    private ViewPager mViewPager;

    public CommonTabAdapter(Context context,String[] titles,ViewPager viewPager) {
        this.mContext=context;
        this.mTitles=titles;
        this.mViewPager=viewPager;
        // Stores a color resource id, not a resolved color; it is turned into a color with
        // ContextCompat.getColor in getIndicator.
        this.mIndicatorColor=R.color.transparent;
    }

    @Override
    public int getCount() {
        // One tab per title; an empty array gives no tabs.
        return mTitles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // Titles are gray when not selected and black when selected, with the scale transition
        // supplied by ScaleTransitionPagerTitleView.
        SimplePagerTitleView titleView=new ScaleTransitionPagerTitleView(context);
        titleView.setText(mTitles[index]);
        titleView.setTextSize(18);
        titleView.setNormalColor(Color.GRAY);
        titleView.setSelectedColor(Color.BLACK);
        titleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator=new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // MODE_EXACTLY fixes the line to mWidth dp; width, height and radius stay 0 until
        // setIndicator is called, which gives an indicator of zero size.
        indicator.setLineWidth(DpUtil.dp2px(mWidth));
        indicator.setLineHeight(DpUtil.dp2px(mHeight));
        indicator.setRoundRadius(DpUtil.dp2px(mRadius));
        indicator.setColors(ContextCompat.getColor(mContext,mIndicatorColor));
        return indicator;
    }
    private int mWidth;
    private int mHeight;
    private int mRadius;
    private int mIndicatorColor;
    /**
     * All three values are in dp and are converted to pixels in getIndicator.
     */
    public void setIndicator(int width, int height, int radius) {
        this.mWidth = width;
        this.mHeight = height;
        this.mRadius = radius;
    }

    /**
     * Pass a resource id such as R.color.transparent, not an ARGB value, because getIndicator
     * resolves it through ContextCompat.getColor.
     */
    public void setIndicatorColor(int indicatorColor) {
        this.mIndicatorColor = indicatorColor;
    }


}
