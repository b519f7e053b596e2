/*
 * Builds a video detail list from three row kinds, each with its own layout registered in the
 * constructor. convert branches on the row's view type. The SEND_BARRAGE row shows its barrage
 * container, COMMENT rows get a comment section built into their container, and ACTION rows need
 * nothing beyond their layout.
 */
package com.jaldevex.solo.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldevex.solo.R;
import com.jaldevex.solo.mvp.model.VideoDetailModel;
import com.jaldevex.solo.ui.holder.DetailCommentViewHolder;

import java.util.List;

public class VideoDetailAdapter extends BaseMultiItemQuickAdapter<VideoDetailModel, BaseViewHolder> {

    public static final int SEND_BARRAGE = 0x00;
    public static final int ACTION = 0x01;
    public static final int COMMENT = 0x02;

    public VideoDetailAdapter(List<VideoDetailModel> data) {
        super(data);
        addItemType(SEND_BARRAGE, R.layout.item_detail_user_info);
        addItemType(ACTION, R.layout.item_detail_action);
        addItemType(COMMENT, R.layout.item_detail_universal);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoDetailModel item) {
        // The view type here is the one the base adapter derived from the item, matched against
        // the constants registered above; ACTION and any other type fall to default.
        switch (helper.getItemViewType()){
            case SEND_BARRAGE:
                // The barrage container is made visible on every bind of that row.
                helper.getView(R.id.barrage_cl).setVisibility(View.VISIBLE);
                break;
            case COMMENT:
                setCommentData(helper, item);
                break;
            default:
                break;
        }
    }

    /**
     * A DetailCommentViewHolder is created and added to the container on the first bind of a
     * COMMENT row; a row bound again keeps the one it has.
     */
    private void setCommentData(BaseViewHolder helper, VideoDetailModel item) {
        if (((ViewGroup) helper.getView(R.id.container)).getChildCount() > 0) return;
        DetailCommentViewHolder holder = new DetailCommentViewHolder(getContext(), helper.getView(R.id.container));
        holder.addToParent();
        holder.subscribeActivityLifeCycle();
        holder.loadData();
    }
}
