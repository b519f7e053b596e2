/*
 * A BaseViewHolder subclass that inflates R.layout.item_detail_action. Its init and loadData are
 * empty, so the layout is shown exactly as inflated.
 */
package com.jaldevex.solo.ui.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.jaldevex.solo.R;
import com.jaldevex.solo.base.BaseViewHolder;

public class DetailActionViewHolder extends BaseViewHolder {
    public DetailActionViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_detail_action;
    }

    @Override
    protected void init() {

    }


    @Override
    public void loadData() {

    }
}
