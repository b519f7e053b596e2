/*
 * Main container screen. A ViewPager holds four fragments obtained through router paths, and a
 * TabButtonGroup is linked to the pager to switch pages. The issue icon opens HomeIssueDialog.
 * onNavigationItemSelected returns false, and initData and onLogoutSuccess are empty, so this
 * screen reacts only to tabs, swipes and the issue icon.
 */
package com.jaldevex.solo.ui.activity;

import android.view.MenuItem;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.navigation.NavigationView;
import com.jaldevex.solo.R;
import com.jaldevex.solo.adapter.FragmentsPagerAdapter;
import com.jaldevex.solo.base.BaseActivity;
import com.jaldevex.solo.base.CreatePresenter;
import com.jaldevex.solo.common.RouterUrlManager;
import com.jaldevex.solo.custom.TabButtonGroup;
import com.jaldevex.solo.dialog.HomeIssueDialog;
import com.jaldevex.solo.mvp.presenter.MainActivityPresenter;
import com.jaldevex.solo.mvp.view.ImpMainActivity;
import com.jaldevex.solo.utils.RouterUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页_容器
 */
@CreatePresenter(MainActivityPresenter.class)
@Route(path = RouterUrlManager.MAIN)
public class MainActivity extends BaseActivity<ImpMainActivity, MainActivityPresenter> implements NavigationView.OnNavigationItemSelectedListener, ImpMainActivity {
    @BindView(R.id.tab_group)
    TabButtonGroup mTabButtonGroup;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.issue_iv)
    ImageView mIssueIv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returning false tells NavigationView the item was not handled and should not be shown as
        // selected.
        return false;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The fragment list is built before the adapter is created. Its order fixes the page
        // indexes: 0 home, 1 community, 2 task, 3 me.
        mViewPager.setAdapter(new FragmentsPagerAdapter(getSupportFragmentManager(), initFragment()));
        // The tab group is attached after the adapter is set, so it links to a pager that already
        // has its pages.
        mTabButtonGroup.setViewPager(mViewPager);
    }


    @OnClick(R.id.issue_iv)
    public void onIssueClick() {
        HomeIssueDialog dialog = new HomeIssueDialog();
        // Shown through the support fragment manager under the tag "HomeIssueDialog".
        dialog.show(getSupportFragmentManager(), "HomeIssueDialog");
    }


    private List<Fragment> initFragment() {

        // Each fragment is created through RouterUtil from its route path; the add order defines
        // the tab order.
        List<Fragment> mFragments = new ArrayList<>();
        //首页
        mFragments.add(RouterUtil.getFragment("/fragment/HomeFragment"));
        //社区
        mFragments.add(RouterUtil.getFragment("/fragment/CommunityFragment"));
        //任务
        mFragments.add(RouterUtil.getFragment("/fragment/TaskFragment"));
        //我的
        mFragments.add(RouterUtil.getFragment("/fragment/MeFragment"));
        return mFragments;
    }

    @Override
    public void onLogoutSuccess(Boolean boo) {

    }
}
