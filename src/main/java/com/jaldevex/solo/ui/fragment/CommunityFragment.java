/*
 * Builds the community screen: a row of three titled tabs above a ViewPager that holds the follow,
 * recommend and circle child fragments, with the recommend page showing first. initView creates a
 * CommonNavigator with CommonTabAdapter, installs it in the MagicIndicator and links indicator and
 * pager through ViewPagerHelper. It then fills the pager from initFragment. Tab titles and pages
 * are matched only by position, so ctype and the fragment list must keep the same order and
 * length.
 */
package com.jaldevex.solo.ui.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaldevex.solo.R;
import com.jaldevex.solo.adapter.CommonTabAdapter;
import com.jaldevex.solo.adapter.FragmentsPagerAdapter;
import com.jaldevex.solo.base.BaseFragment;
import com.jaldevex.solo.common.AppContext;
import com.jaldevex.solo.common.RouterUrlManager;
import com.jaldevex.solo.mvp.presenter.CommunityFragmentPresenter;
import com.jaldevex.solo.mvp.view.ImpCommunityFragment;
import com.jaldevex.solo.utils.RouterUtil;
import com.jaldevex.solo.utils.WordUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 首页社区
 */
@Route(path = RouterUrlManager.COMMUNITY_FRAGMENT)
public class CommunityFragment extends BaseFragment<ImpCommunityFragment,
        CommunityFragmentPresenter> implements ImpCommunityFragment {
    @BindView(R.id.mIv_search)
    ImageView mSearchIv;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.indicator)
    MagicIndicator mIndicator;

    @Override
    public int getViewLayoutId() {
        return R.layout.fragment_community;
    }

    @Override
    public void initView() {
        CommonNavigator mCommonNavigator = new CommonNavigator(mContext);
        // Index 0, 1 and 2 here must line up with the fragment order in initFragment.
        String[] ctype = {WordUtil.getString(R.string.follow),
                WordUtil.getString(R.string.recommend),
                WordUtil.getString(R.string.circle)
        };
        CommonTabAdapter mMainTabAdapter = new CommonTabAdapter(AppContext.getInstance(),
                ctype, mViewPager);
        mMainTabAdapter.setIndicator(20, 3, 1);
        mMainTabAdapter.setIndicatorColor(R.color.theme_color);
        mCommonNavigator.setAdapter(mMainTabAdapter);
        mIndicator.setNavigator(mCommonNavigator);
        LinearLayout titleContainer = mCommonNavigator.getTitleContainer();
        // LinearLayout draws these middle dividers only when it also has a divider drawable.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Links the pager and the indicator, so the highlighted tab follows swipes.
        ViewPagerHelper.bind(mIndicator, mViewPager);
        //初始化mViewPager，默认显示推荐页
        mViewPager.setAdapter(new FragmentsPagerAdapter(getChildFragmentManager(), initFragment()));
        // Index 1 is the recommend entry in both the title array and the fragment list.
        mViewPager.setCurrentItem(1);
    }

    /**
     * Each fragment is looked up by route path through RouterUtil.getFragment. The order of the
     * add calls sets the page order in the pager.
     */
    private List<Fragment> initFragment() {

        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(RouterUtil.getFragment("/fragment/CommunityFollowFragment"));
        mFragments.add(RouterUtil.getFragment("/fragment/CommunityRecommendFragment"));
        mFragments.add(RouterUtil.getFragment("/fragment/CommunityCircleFragment"));
        return mFragments;
    }

    /**
     * Empty; the screen needs nothing beyond what initView sets up.
     */
    @Override
    public void initData() {

    }
}
