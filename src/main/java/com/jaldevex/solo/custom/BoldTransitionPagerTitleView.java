/*
 * MagicIndicator pager title that keeps the base title's selection handling and switches its
 * typeface to bold on selection and back to the default on deselection.
 */
package com.jaldevex.solo.custom;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * A pager title in bold while selected.
 */
public class BoldTransitionPagerTitleView extends SimplePagerTitleView {

    public BoldTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTypeface(Typeface.DEFAULT);
    }
}
