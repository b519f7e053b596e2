/*
 * Registers a single layout under item type 0 for the user's followed circles. convert binds
 * nothing, so each row shows only what that layout defines.
 */
package com.jaldevex.solo.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldevex.solo.R;
import com.jaldevex.solo.mvp.model.MyCommunityFollowModel;

public class MyCommunityFollowAdapter extends BaseMultiItemQuickAdapter<MyCommunityFollowModel, BaseViewHolder> {

    public MyCommunityFollowAdapter() {
        addItemType(0, R.layout.item_community_circle_my_follow);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyCommunityFollowModel myCommunityFollowModel) {
    }
}
