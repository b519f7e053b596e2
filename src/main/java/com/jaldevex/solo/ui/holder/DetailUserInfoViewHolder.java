/*
 * A BaseViewHolder subclass that inflates R.layout.item_detail_user_info. Its init, loadData and
 * onDestroy bodies are all empty.
 */
package com.jaldevex.solo.ui.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.jaldevex.solo.R;
import com.jaldevex.solo.base.BaseViewHolder;

public class DetailUserInfoViewHolder extends BaseViewHolder {

    public DetailUserInfoViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_detail_user_info;
    }

    @Override
    protected void init() {

    }

    @Override
    public void loadData() {

    }

    /**
     * The override does not call super.onDestroy(), so nothing from the base class's onDestroy
     * runs for this holder.
     */
    @Override
    public void onDestroy() {

    }
}
