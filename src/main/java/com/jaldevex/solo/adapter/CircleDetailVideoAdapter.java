/*
 * Registers the video item layout under item type 0 for a multi-item quick adapter; convert is
 * empty, so rows appear exactly as inflated. Models must report item type 0 for this layout to be
 * used.
 */
package com.jaldevex.solo.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldevex.solo.R;
import com.jaldevex.solo.mvp.model.CircleDetailVideoModel;

public class CircleDetailVideoAdapter extends BaseMultiItemQuickAdapter<CircleDetailVideoModel,BaseViewHolder> {
    public CircleDetailVideoAdapter() {
        super();

        addItemType(0, R.layout.item_home_follow_video);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CircleDetailVideoModel item) {

    }


}
