/*
 * Lists official circles with one fixed row layout. Binding only attaches a click listener that
 * opens the circle detail route without extras, so everything a row shows comes from the layout.
 */
package com.jaldevex.solo.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldevex.solo.R;
import com.jaldevex.solo.mvp.model.CommunityCircleOfficialModel;
import com.jaldevex.solo.utils.RouterUtil;

public class CommunityCircleOfficialAdapter extends BaseQuickAdapter<CommunityCircleOfficialModel, BaseViewHolder> {

    public CommunityCircleOfficialAdapter() {
        super(R.layout.item_community_circle_official_child1);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CommunityCircleOfficialModel data) {
        //点击事件
        holder.itemView.setOnClickListener(v -> RouterUtil.goToActivity("/activity/CircleDetailActivity"));
    }
}
