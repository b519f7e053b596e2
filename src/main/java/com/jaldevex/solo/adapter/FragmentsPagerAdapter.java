package com.jaldevex.solo.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragment Pager适配器
 */
public class FragmentsPagerAdapter extends FragmentPagerAdapter {
    /**
     * Null until set; getItem then returns null and getCount reports no pages.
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
        this.fragments = fragments;
        // Lets the pager re-query getCount after the list is replaced.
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

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // 每次加载，都显示对应的Fragment
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        if (fm != null) {
            // Shows the fragment whenever its page is instantiated, undoing the hide applied in
            // destroyItem.
            fm.beginTransaction().show(fragment).commit();
        }
        return fragment;
    }

    /**
     * Hides instead of calling super, so the fragment stays added to fm with its view kept; it
     * looks the fragment up by position in the current list, so that position must still exist
     * when a page is destroyed.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // 切换时，先隐藏显示的Fragment
        if (fragments != null && fm != null) {
            Fragment fragment = fragments.get(position);
            fm.beginTransaction().hide(fragment).commit();
        }
    }
}
