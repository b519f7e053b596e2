/*
 * Shows recommended entries from the list passed to the constructor, in one fixed row layout. Each
 * bind only loads the launcher icon into the avatar view as a circle, and does this the same way
 * for every item.
 */
package com.jaldevex.solo.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldevex.solo.R;
import com.jaldevex.solo.mvp.model.HRRecommendModel;
import com.jaldevex.solo.utils.ImageLoader;

import java.util.List;

public class HRRecommendAdapter extends BaseQuickAdapter<HRRecommendModel.DataBean, BaseViewHolder> {


    public HRRecommendAdapter(List<HRRecommendModel.DataBean> data) {
        super(R.layout.item_hr_child_recommend, data);

    }

    @Override
    protected void convert (@NonNull BaseViewHolder helper, HRRecommendModel.DataBean item) {
        ImageLoader.displayCircle(R.mipmap.ic_launcher, helper.getView(R.id.avatar));
    }
}
