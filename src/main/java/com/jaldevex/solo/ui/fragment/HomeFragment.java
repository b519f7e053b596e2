/*
 * Shows a two-tab home screen: a MagicIndicator tab strip on top of a ViewPager, plus a search
 * icon that opens HomeSearchActivity. initView wires the parts in order. It builds a
 * CommonNavigator with a CommonTabAdapter that holds the tab titles and the pager, attaches it to
 * mIndicator, and binds the indicator to the pager. It then gives the pager its fragments and
 * opens the second page. Tab titles and fragments are matched only by position, so the title array
 * and initFragment must list pages in the same order.
 */
package com.jaldevex.solo.ui.fragment;

import android.content.Intent;
import android.view.View;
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
import com.jaldevex.solo.mvp.presenter.HomeFragmentPresenter;
import com.jaldevex.solo.mvp.view.ImpHomeFragment;
import com.jaldevex.solo.ui.activity.HomeSearchActivity;
import com.jaldevex.solo.utils.RouterUtil;
import com.jaldevex.solo.utils.WordUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@Route(path = RouterUrlManager.HOME_FRAGMENT)
public class HomeFragment extends BaseFragment<ImpHomeFragment, HomeFragmentPresenter> implements ImpHomeFragment {

    @BindView(R.id.indicator)
    MagicIndicator mIndicator;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.mIv_search)
    ImageView mSearch;

    @Override
    public int getViewLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {

        CommonNavigator commonNavigator=new CommonNavigator(mContext);

        // Titles are listed as follow, then recommend, which must match the fragment order in
        // initFragment. The adapter is also handed mViewPager.
        CommonTabAdapter commonTabAdapter = new CommonTabAdapter(AppContext.getInstance(), new String[]{WordUtil.getString(R.string.follow), WordUtil.getString(R.string.recommend)}, mViewPager);
        commonTabAdapter.setIndicator(20,3,1 );
        commonTabAdapter.setIndicatorColor(R.color.theme_color);
        commonNavigator.setAdapter(commonTabAdapter);

        mIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // SHOW_DIVIDER_MIDDLE draws dividers only between tab titles, not before the first one or
        // after the last.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

        // Forwards the pager's scroll and selection events to the indicator, so the tab strip
        // follows swipes.
        ViewPagerHelper.bind(mIndicator, mViewPager);

        // The child fragment manager is used because these pages are nested inside this fragment,
        // not owned by the activity.
        mViewPager.setAdapter(new FragmentsPagerAdapter(getChildFragmentManager(), initFragment()));
        // Index 1 is the recommend page, since initFragment adds follow first and recommend
        // second.
        mViewPager.setCurrentItem(1);

        mSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HomeSearchActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Each route path's place in the list becomes its page index: follow is 0 and recommend is 1.
     */
    private List<Fragment> initFragment() {
        List<Fragment> mFragments = new ArrayList<>();

        mFragments.add(RouterUtil.getFragment("/fragment/HomeFollowFragment"));
        mFragments.add(RouterUtil.getFragment("/fragment/HomeRecommendFragment"));
        return mFragments;
    }

    @Override
    public void initData() {

    }


}
