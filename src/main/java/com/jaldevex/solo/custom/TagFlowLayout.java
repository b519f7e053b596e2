/*
 * FlowLayout whose children are tag views from a TagAdapter. setAdapter registers this layout as
 * the adapter's listener and rebuilds the tags. Each tap toggles the tag in mSelectedView, adjusts
 * mResidueCount, updates the view's selected state, calls the adapter's hook and reports a copy of
 * the selection; the optional click listener runs after that. A max_select of 0 or less, including
 * the default of -1, means no limit.
 */
package com.jaldevex.solo.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.jaldevex.solo.R;
import com.jaldevex.solo.adapter.TagAdapter;

import java.util.HashSet;
import java.util.Set;

/**
 * A FlowLayout of checkable tags taken from a TagAdapter. A tap toggles the tag (shown through
 * setSelected) and tells the adapter. The residue count is the number of slots already taken; no
 * tag is checked once it reaches max_select.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {
    private TagAdapter mTagAdapter;
    private int mMaxSelectCount;
    private int mResidueCount;
    /**
     * Holds adapter positions, which match child indices because tags are added in adapter order.
     */
    private Set<Integer> mSelectedView = new HashSet<>();
    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        mMaxSelectCount = ta.getInt(R.styleable.TagFlowLayout_max_select, -1);
        ta.recycle();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setResidueCount(int residueCount) {
        mResidueCount = residueCount;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        mSelectedView.clear();
        // Rebuilding starts with nothing checked, so any residue count set earlier is reset to 0.
        mResidueCount = 0;
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            final int position = i;
            View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection is toggled before the click listener runs, so the listener
                    // sees the new state; its boolean result is not used here.
                    doSelect(v, position);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tagView);
        }
    }

    private void doSelect(View view, int position) {
        if (mSelectedView.contains(position)) {
            mSelectedView.remove(position);
            mResidueCount--;
            view.setSelected(false);
            mTagAdapter.unSelected(position, view);
        } else {
            // Example: with max_select 3 and a residue count of 3, tapping an unchecked tag
            // changes nothing and notifies no one. Un-checking is always allowed.
            if (mMaxSelectCount > 0 && mResidueCount >= mMaxSelectCount) return;
            mSelectedView.add(position);
            mResidueCount++;
            view.setSelected(true);
            mTagAdapter.onSelected(position, view);
        }
        if (mOnSelectListener != null) {
            // The listener gets a copy, so later taps do not change a set it kept.
            mOnSelectListener.onSelected(new HashSet<>(mSelectedView));
        }
    }

    @Override
    public void onChanged() {
        changeAdapter();
    }

    @Override
    public void onItemChanged(int position, int residueCount) {
        mSelectedView.remove(position);
        // The child index is the adapter position, since changeAdapter adds tags in order. The
        // residue count is replaced, not decremented.
        getChildAt(position).setSelected(false);
        mResidueCount = residueCount;
    }
}
