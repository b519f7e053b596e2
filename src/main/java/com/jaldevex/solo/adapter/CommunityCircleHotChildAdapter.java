/*
 * Supplies the cards shown inside each hot-circle row, inflating one fixed layout per child model.
 * convert binds nothing, so each card shows only what its layout defines.
 */
package com.jaldevex.solo.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldevex.solo.R;
import com.jaldevex.solo.mvp.model.CommunityCircleHotChildModel;

public class CommunityCircleHotChildAdapter extends BaseQuickAdapter<CommunityCircleHotChildModel, BaseViewHolder> {

    public CommunityCircleHotChildAdapter() {
        super(R.layout.item_community_circle_hot_child2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommunityCircleHotChildModel item) {

    }

}
