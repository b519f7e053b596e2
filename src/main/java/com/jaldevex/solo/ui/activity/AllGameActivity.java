/*
 * Shows a vertical tab strip beside a pager of AllGameFragment pages. initData builds a list of
 * seven titles and one fragment per title, giving each fragment its index as a string id. It then
 * attaches VpAdapter to the pager and links the tabs to it. VpAdapter reads both lists from the
 * enclosing activity, so they must stay the same length and in the same order.
 */
package com.jaldevex.solo.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaldevex.solo.R;
import com.jaldevex.solo.base.BaseActivity;
import com.jaldevex.solo.common.RouterUrlManager;
import com.jaldevex.solo.custom.MyViewPager;
import com.jaldevex.solo.mvp.presenter.AllGamePresenter;
import com.jaldevex.solo.mvp.view.ImpAllGameActivity;
import com.jaldevex.solo.ui.fragment.AllGameFragment;

import java.util.ArrayList;

import q.rorbin.verticaltablayout.VerticalTabLayout;

@Route(path = RouterUrlManager.ALL_GAME)
public class AllGameActivity extends BaseActivity<ImpAllGameActivity, AllGamePresenter> implements ImpAllGameActivity {
    @BindView(R.id.mTab_type)
    VerticalTabLayout mTab;
    @BindView(R.id.view_pager_all_game)
    MyViewPager mVp;

    /**
     * Tab titles: the title at index i heads the page whose fragment has id String.valueOf(i).
     */
    private ArrayList<String> list;
    /**
     * One fragment per title, created in the same loop, so indexes in the two lists line up.
     */
    private ArrayList<AllGameFragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_game;
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        fragments = new ArrayList<>();
        list.add("热门游戏");
        list.add("电子竞技");
        list.add("棋牌游戏");
        list.add("脚色扮演");
        list.add("单机游戏");
        list.add("休闲游戏");
        list.add("单机游戏");
        // Seven titles give seven fragments with ids "0" through "6".
        for (int i = 0; i < list.size(); i++) {
            AllGameFragment typeInfoFragment = new AllGameFragment();
            typeInfoFragment.setId(String.valueOf(i));
            fragments.add(typeInfoFragment);
        }
        // The tabs are built from the pager's adapter, so the adapter is attached before
        // setupWithViewPager.
        VpAdapter vpAdapter = new VpAdapter(getSupportFragmentManager());
        mVp.setAdapter(vpAdapter);
        mTab.setupWithViewPager(mVp);
    }

    @Override
    public void initView() {
    }

    /**
     * An inner, non-static adapter that serves fragments and titles straight from the activity's
     * lists; getCount follows fragments and getPageTitle indexes list.
     */
    public class VpAdapter extends FragmentStatePagerAdapter {

        public VpAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list.get(position);
        }
    }


}
