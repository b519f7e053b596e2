/*
 * Binds appraisal rows from the HRAppraisalModel.DataBean list given at construction, using one
 * row layout. Each bind loads the launcher icon into the avatar as a circle, the same for every
 * item. It also looks up the star rating view.
 */
package com.jaldevex.solo.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldevex.solo.R;
import com.jaldevex.solo.custom.RatingBar;
import com.jaldevex.solo.mvp.model.HRAppraisalModel;
import com.jaldevex.solo.utils.ImageLoader;

import java.util.List;

public class HRAppraisalAdapter extends BaseQuickAdapter<HRAppraisalModel.DataBean, BaseViewHolder> {

    public HRAppraisalAdapter(List<HRAppraisalModel.DataBean> data) {
        super(R.layout.item_hr_child_appraisal, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HRAppraisalModel.DataBean item) {
        ImageLoader.displayCircle(R.mipmap.ic_launcher, helper.getView(R.id.avatar));
        RatingBar ratingBar = helper.getView(R.id.star);
    }
}
