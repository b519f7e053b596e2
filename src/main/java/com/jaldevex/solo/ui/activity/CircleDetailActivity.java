/*
 * Circle detail screen: a collapsing app bar over a cover image, a four-tab indicator bound to a
 * ViewPager of routed fragments, and a title bar whose background blends from transparent toward a
 * color sampled from the cover as the bar collapses. initView builds the indicator and pager,
 * registers this activity as the offset listener, and starts loading the cover as a bitmap. When
 * that bitmap arrives, its pixel at (1, 1) becomes the target color. Until both color arrays
 * exist, offset changes are ignored and the title bar keeps its layout background.
 */
package com.jaldevex.solo.ui.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.jaldevex.solo.R;
import com.jaldevex.solo.adapter.FragmentsPagerAdapter;
import com.jaldevex.solo.base.BaseActivity;
import com.jaldevex.solo.common.RouterUrlManager;
import com.jaldevex.solo.custom.BoldTransitionPagerTitleView;
import com.jaldevex.solo.custom.CircleDetailShadeView;
import com.jaldevex.solo.mvp.presenter.CircleDetailPresenter;
import com.jaldevex.solo.mvp.view.ImpCircleDetailActivity;
import com.jaldevex.solo.utils.DpUtil;
import com.jaldevex.solo.utils.ImageLoader;
import com.jaldevex.solo.utils.RouterUtil;
import com.jaldevex.solo.utils.WordUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

@Route(path = RouterUrlManager.CIRCLE_DETAIL)
public class CircleDetailActivity extends BaseActivity<ImpCircleDetailActivity, CircleDetailPresenter> implements AppBarLayout.OnOffsetChangedListener, ImpCircleDetailActivity {
    
    @BindView(R.id.cover)
    ImageView mCover;
    
    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    
    @BindView(R.id.indicator)
    MagicIndicator mIndicator;
    
    @BindView(R.id.back)
    ImageView mBack;
    
    @BindView(R.id.menu)
    ImageView mMenu;
    
    @BindView(R.id.search)
    ImageView mSearch;
    
    @BindView(R.id.cds_view)
    CircleDetailShadeView mShadeView;
    
    @BindView(R.id.title_rl)
    RelativeLayout mTitleRl;
    /**
     * Alpha, red, green and blue channels (each 0 to 255) of the blend's start color, set in
     * initView.
     */
    private int[] mDefaultColorArgb;
    /**
     * Channels of the sampled cover pixel; null until the Glide bitmap load completes.
     */
    private int[] mRealityColorArgb;
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_circle_detail;
    }
    
    @Override
    public void initView() {
        initIndicator();
        // The fragment order must match the title order in initIndicator, because tapping tab i
        // selects page i.
        mViewPager.setAdapter(new FragmentsPagerAdapter(getSupportFragmentManager(), initFragment()));
        mAppBarLayout.addOnOffsetChangedListener(this);
        // Start color is transparent, every channel zero, so the blend starts from fully transparent.
        mDefaultColorArgb = getColorArgb(Color.TRANSPARENT);
        
        String mCoverUrl = "https://img.example:443/File/post/20200731/22e0db5dab2a945b8e0886221253d577.jpg";
        // The cover is loaded twice: here as a bitmap only for color sampling, and below by
        // ImageLoader for display.
        Glide.with(this).asBitmap().load(mCoverUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // getPixel(1, 1) needs a bitmap of at least 2 by 2 pixels, otherwise Android
                // throws.
                int pixel = resource.getPixel(1, 1);
                mRealityColorArgb = getColorArgb(pixel);
                // The shade view gets the same packed pixel color.
                mShadeView.setLightColor(pixel);
            }
        });
        ImageLoader.display(mCoverUrl, mCover);
    }
    
    /**
     * Adjust mode makes the four titles share the navigator width evenly. Binding the indicator to
     * the pager keeps swipes and tab taps in sync.
     */
    private void initIndicator() {
        String[] mTitles = {
                WordUtil.getString(R.string.all),
                WordUtil.getString(R.string.essence),
                WordUtil.getString(R.string.post),
                WordUtil.getString(R.string.video)};
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.length;
            }
            
            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                BoldTransitionPagerTitleView titleView = new BoldTransitionPagerTitleView(context);
                titleView.setText(mTitles[index]);
                titleView.setTextSize(16);
                titleView.setNormalColor(Color.GRAY);
                titleView.setSelectedColor(Color.BLACK);
                // Tapping a title moves the pager to the same index.
                titleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                return titleView;
            }
            
            @Override
            public IPagerIndicator getIndicator(Context context) {

                LinePagerIndicator indicator =  new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 16 dp width set below, not at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DpUtil.dp2px(16));
                indicator.setLineHeight(DpUtil.dp2px(3));
                indicator.setRoundRadius(DpUtil.dp2px(1));
                indicator.setColors(WordUtil.getColor(R.color.theme_color));
                
                return indicator;
            }
        });
        mIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mIndicator, mViewPager);
    }
    
    /**
     * Fragments come from the router by path. Their order gives pages 0 to 3: all, essence, post,
     * video.
     */
    private List<Fragment> initFragment() {
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(RouterUtil.getFragment("/fragment/CircleDetailAllFragment"));
        mFragments.add(RouterUtil.getFragment("/fragment/CircleDetailEssenceFragment"));
        mFragments.add(RouterUtil.getFragment("/fragment/CircleDetailPostFragment"));
        mFragments.add(RouterUtil.getFragment("/fragment/CircleDetailVideoFragment"));
        return mFragments;
    }

    @Override
    public void initData() {

    }
    
    @OnClick({R.id.back, R.id.menu, R.id.search})
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }
    
    /**
     * The last blend rate applied. It starts at 0, so a first call at offset 0 does not repaint.
     */
    private float mRate;
    
    // Blends the title bar from the default color to the cover color as the app bar collapses
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (mDefaultColorArgb == null || mRealityColorArgb == null) {
            return;
        }
        // verticalOffset is 0 when the bar is expanded and falls to minus the total scroll range
        // when it is fully collapsed.
        float totalScrollRange = appBarLayout.getTotalScrollRange();
        // Doubled so the blend finishes halfway through the collapse. With a range of 400, an
        // offset of -100 gives 0.5, and -200 or less gives 1 or more, which is clamped below.
        float rate = -verticalOffset / totalScrollRange * 2;
        if (rate >= 1) {
            rate = 1;
        }
        // Skipping an unchanged rate avoids resetting the background on repeated callbacks at the
        // same offset.
        if (mRate != rate) {
            mRate = rate;
            // Linear blend per channel. At rate 0.5, a start alpha of 0 and a cover alpha of 255
            // give (int) 127.5 = 127.
            int a = (int) (mDefaultColorArgb[0] * (1 - rate) + mRealityColorArgb[0] * rate);
            int r = (int) (mDefaultColorArgb[1] * (1 - rate) + mRealityColorArgb[1] * rate);
            int g = (int) (mDefaultColorArgb[2] * (1 - rate) + mRealityColorArgb[2] * rate);
            int b = (int) (mDefaultColorArgb[3] * (1 - rate) + mRealityColorArgb[3] * rate);
            int color = Color.argb(a, r, g, b);
            mTitleRl.setBackgroundColor(color);
        }
    }
    
    /**
     * Splits a packed color into an array in alpha, red, green, blue order, the order
     * onOffsetChanged indexes.
     */
    private int[] getColorArgb(int pixel) {
        return new int[]{Color.alpha(pixel), Color.red(pixel), Color.green(pixel), Color.blue(pixel)};
    }
}
