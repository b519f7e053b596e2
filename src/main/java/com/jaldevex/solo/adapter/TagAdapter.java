/*
 * Holds the tag data list and one change listener. A layout that adopts the adapter registers
 * itself as that listener, calls getCount and getView to build each tag, and calls onSelected or
 * unSelected as tags are toggled. The notify methods reach a layout only after it has registered,
 * and a new registration replaces the old one.
 */
package com.jaldevex.solo.adapter;

import android.view.View;

import com.jaldevex.solo.custom.FlowLayout;

import java.util.List;

/**
 * Supplies the tag views of a TagFlowLayout and hears their checked state.
 */
public abstract class TagAdapter<T> {
    private List<T> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public TagAdapter() {
    }

    public interface OnDataChangedListener {
        void onChanged();

        void onItemChanged(int position, int residueCount);
    }

    public void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    public void setTagData(List<T> datas) {
        mTagDatas = datas;
    }

    /**
     * A null list counts as empty, but getItem has no such guard, so callers must keep position
     * below getCount.
     */
    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    /**
     * Rebuilds every tag view of the bound layout and clears its selection.
     */
    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    /**
     * Un-checks the tag at position without calling unSelected, and sets the layout's residue count.
     */
    public void notifyItemChanged(int position, int residueCount) {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onItemChanged(position, residueCount);
        }
    }

    /**
     * These hooks do nothing by default; override them to restyle the tag view as it is checked or
     * un-checked.
     */
    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
