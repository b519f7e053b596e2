/*
 * Shows handpicked items from the list given at construction, with one fixed row layout each.
 * convert binds nothing, so every row displays only its layout's static content.
 */
package com.jaldevex.solo.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldevex.solo.R;
import com.jaldevex.solo.mvp.model.HRHandpickModel;

import java.util.List;

public class HRHandpickAdapter extends BaseQuickAdapter<HRHandpickModel.DataBean, BaseViewHolder> {


    public HRHandpickAdapter(List<HRHandpickModel.DataBean> data) {
        super(R.layout.item_hr_child_handpick, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HRHandpickModel.DataBean item) {

    }
}
