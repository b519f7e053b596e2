/*
 * Builds a task list screen with six tabs, each backed by a pager page holding a TaskListFragment.
 * initView sets the title bar, fills mTitles and configures a MagicIndicator navigator whose tab
 * count and labels come from mTitles, then binds the indicator to the ViewPager so swipes and tab
 * taps stay in step. initData creates one fragment per title and installs the pager adapter.
 * initFragment reads mTitles, so it needs initView to have filled it first.
 */
package com.jaldevex.solo.ui.activity;

import android.content.Context;
import android.graphics.Color;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaldevex.solo.R;
import com.jaldevex.solo.adapter.FragmentsPagerAdapter;
import com.jaldevex.solo.base.BaseActivity;
import com.jaldevex.solo.common.RouterUrlManager;
import com.jaldevex.solo.custom.BoldTransitionPagerTitleView;
import com.jaldevex.solo.mvp.presenter.TaskListActivityPresenter;
import com.jaldevex.solo.mvp.view.ImpTaskListActivity;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;

@Route(path = RouterUrlManager.TASK_LIST)
public class TaskListActivity extends BaseActivity<ImpTaskListActivity, TaskListActivityPresenter> implements ImpTaskListActivity {

    @BindView(R.id.indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    private String[] mTitles;

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_list;
    }

    @Override
    public void initView() {
        addTopTitleImg(R.mipmap.icon_black_back, WordUtil.getString(R.string.task_list), R.mipmap.icon_search);
        // The order here fixes tab order: title i labels tab i and page i.
        mTitles = new String[]{
                WordUtil.getString(R.string.all),
                WordUtil.getString(R.string.task_mobile_game),
                WordUtil.getString(R.string.task_evaluation),
                WordUtil.getString(R.string.task_share),
                WordUtil.getString(R.string.task_original),
                WordUtil.getString(R.string.video)
        };

        CommonNavigator mCommonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the full width instead of letting them scroll.
        mCommonNavigator.setAdjustMode(true);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Tab count follows mTitles, matching the number of pages built in initFragment.
                return mTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BoldTransitionPagerTitleView simplePagerTitleView = new BoldTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mTitles[index]);
                simplePagerTitleView.setTextSize(13);
                simplePagerTitleView.setNormalColor(Color.GRAY);
                simplePagerTitleView.setSelectedColor(Color.BLACK);
                // Tapping tab index selects the page with the same index.
                simplePagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Draws a rounded fill with radius 5 behind the selected title.
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setRoundRadius(5);
                indicator.setFillColor(WordUtil.getColor(R.color.shape_bg_f7));
                return indicator;
            }
        });
        mIndicator.setNavigator(mCommonNavigator);
        // Links the pager's scroll and selection events to the indicator, so the highlight follows
        // swipes.
        ViewPagerHelper.bind(mIndicator, mViewPager);
    }

    @Override
    public void initData() {
        mViewPager.setAdapter(new FragmentsPagerAdapter(getSupportFragmentManager(), initFragment()));
    }

    private List<Fragment> initFragment() {
        List<Fragment> fragments = new ArrayList<>();
        // Every page gets a fragment from the same route, one per title; six titles give six
        // fragments.
        for (int i = 0; i < mTitles.length; i++) {
            Fragment fragment = RouterUtil.getFragment("/fragment/TaskListFragment");
            fragments.add(fragment);
        }
        return fragments;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTitles != null) mTitles = null;
    }
}
