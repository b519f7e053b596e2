/*
 * Ties a horizontal row of child buttons to a ViewPager in both directions. Tapping child i sets
 * page i, and a page-change listener marks the child for the current page as selected and every
 * other child as unselected.
 */
package com.jaldevex.solo.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * A horizontal row of tab buttons; child i shows page i of the pager and is selected while that
 * page is current.
 */
public class TabButtonGroup extends LinearLayout {

    public TabButtonGroup(Context context) {
        this(context, null);
    }

    public TabButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager(final ViewPager viewPager) {
        // Only children present now get click handlers, so buttons must be added before this call.
        // Each call also adds another page listener.
        for (int i = 0; i < getChildCount(); i++) {
            final int index = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(index);
                }
            });
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // This syncs the buttons with the page that is current before any page change.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }
}
