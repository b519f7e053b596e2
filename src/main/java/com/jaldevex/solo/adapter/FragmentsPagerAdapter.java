/*
 * Pages a list of fragments in a ViewPager while keeping pages alive. Pages leaving the window are
 * hidden rather than detached, and pages entering it are shown again. setData swaps in a new list,
 * removes old fragments that are missing from it through the fragment manager, and then triggers a
 * refresh. getItemPosition reports such dropped pages as POSITION_NONE so the pager rebuilds them.
 * fm is the same manager passed to super, so the show, hide and remove transactions act on the
 * fragments the base class added.
 */
package com.jaldevex.solo.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Fragment Pager适配器
 */
public class FragmentsPagerAdapter extends FragmentPagerAdapter {
    /**
     * This stays null until it is set by the two-argument constructor or by setData; getItem and
     * getCount treat null as an empty pager.
     */
    private List<Fragment> fragments;
    private FragmentManager fm;

    public FragmentsPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fm = fm;
    }

    public FragmentsPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fm = fm;
        this.fragments = fragments;
    }

    public void setData(List<Fragment> fragments) {
        if (this.fragments != null && fm != null) {
            // 移除不在新列表里的旧Fragment，按位置查找缓存时不再取回旧页面
            FragmentTransaction transaction = fm.beginTransaction();
            for (Fragment fragment : this.fragments) {
                // contains compares with equals, so a fragment instance that appears again in the
                // new list is kept rather than removed.
                if (!fragments.contains(fragment)) {
                    transaction.remove(fragment);
                }
            }
            // commitNow runs the removals synchronously, so they finish before
            // notifyDataSetChanged makes the pager look up its pages again.
            transaction.commitNow();
        }
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments != null ? fragments.get(position) : null;
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    /**
     * For example, if the new list is [B, A], old page A reports position 1 and a dropped page C
     * reports POSITION_NONE.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        // 不在当前列表里的页面重新创建
        return fragments.contains(object) ? fragments.indexOf(object) : POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // 每次加载，都显示对应的Fragment
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // super has already found the fragment by its tag or added the one from getItem. The show
        // is committed asynchronously and reverses any earlier hide from destroyItem.
        if (fm != null) {
            fm.beginTransaction().show(fragment).commit();
        }
        return fragment;
    }

    /**
     * Hides instead of calling super, so the fragment stays added to fm with its view kept; it
     * hides the page's own fragment, which setData may have dropped from the list.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // 切换时，先隐藏显示的Fragment
        if (fragments != null && fm != null) {
            Fragment fragment = (Fragment) object;
            fm.beginTransaction().hide(fragment).commit();
        }
    }
}
