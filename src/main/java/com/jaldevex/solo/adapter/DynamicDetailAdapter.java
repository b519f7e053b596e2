/*
 * Builds the dynamic detail screen as a multi-type list, where each model's item type selects a
 * registered layout. convert switches on the holder's view type. Header rows host a video view
 * holder, action rows fill a tag flow layout and wire an expand toggle, and comment rows host a
 * comment view holder. Header and comment rows share one universal layout and differ only in the
 * holder attached to its container. isExpand is a single field on the adapter, so every action row
 * reads and flips the same state.
 */
package com.jaldevex.solo.adapter;

import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldevex.solo.R;
import com.jaldevex.solo.custom.FlowLayout;
import com.jaldevex.solo.custom.TagFlowLayout;
import com.jaldevex.solo.mvp.model.DynamicDetailModel;
import com.jaldevex.solo.ui.holder.DetailCommentViewHolder;
import com.jaldevex.solo.ui.holder.VideoViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DynamicDetailAdapter extends BaseMultiItemQuickAdapter<DynamicDetailModel, BaseViewHolder> {

    /**
     * These keys must match the item type each DynamicDetailModel reports; the constructor maps
     * HEADER, ACTION and COMMENT to layouts.
     */
    public static final int HEADER = 0;//视频
    public static final int ACTION = 1;//动作
    public static final int GAME = 2;//游戏
    public static final int COMMENT = 3;//评论

    /**
     * Holds the shared expand state for the action rows' more toggle; it starts false, which means
     * collapsed.
     */
    private boolean isExpand;

    public DynamicDetailAdapter(List<DynamicDetailModel> data) {
        super(data);
        addItemType(HEADER, R.layout.item_detail_universal);
        addItemType(ACTION, R.layout.item_detail_action);
        addItemType(COMMENT, R.layout.item_detail_universal);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicDetailModel item) {
        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case HEADER:
                //视频
                setHeader(helper, item);
                break;
            case ACTION:
                TagFlowLayout flowLayout = helper.getView(R.id.flow_layout);
                setFlowLayout(helper, helper.getView(R.id.iv_more), helper.getView(R.id.tv_more), flowLayout);
                break;
            case COMMENT:
                //评论
                setCommentData(helper, item);
                break;
        }
    }

    private void setHeader(BaseViewHolder helper, DynamicDetailModel item) {
        // A new VideoViewHolder is created on every bind, then attached to the row's container,
        // subscribed to the activity lifecycle and told to load, in that order.
        VideoViewHolder videoHolder = new VideoViewHolder(getContext(), helper.getView(R.id.container));
        videoHolder.addToParent();
        videoHolder.subscribeActivityLifeCycle();
        videoHolder.loadData();
    }

    private void setFlowLayout(BaseViewHolder helper, View moreIv, View moreTv, TagFlowLayout flowLayout) {
        // The flow layout gets eight identical labels and a new adapter on each bind, replacing
        // whatever it showed before.
        List datas = new ArrayList<String>();
        datas.add("王者荣耀");
        datas.add("王者荣耀");
        datas.add("王者荣耀");
        datas.add("王者荣耀");
        datas.add("王者荣耀");
        datas.add("王者荣耀");
        datas.add("王者荣耀");
        datas.add("王者荣耀");
        flowLayout.setAdapter(new FlowAdapter(datas));

        // Each tap flips isExpand and runs two 300 ms animations. Expanding rotates the arrow from
        // 0 to 180 degrees on the X axis and fades the text out, and collapsing reverses both.
        helper.getView(R.id.cl_more).setOnClickListener(view -> {
            if (isExpand) {
                ObjectAnimator.ofFloat(moreIv, "rotationX", 180f, 0f).setDuration(300).start();
                ObjectAnimator.ofFloat(moreTv, "alpha", 0f, 1f).setDuration(300).start();
                isExpand = false;
                //收起View
            } else {
                ObjectAnimator.ofFloat(moreIv, "rotationX", 0f, 180f).setDuration(300).start();
                ObjectAnimator.ofFloat(moreTv, "alpha", 1f, 0f).setDuration(300).start();
                //展开View
                isExpand = true;
            }
        });
    }


    private class FlowAdapter extends TagAdapter<String> {
        public FlowAdapter(List<String> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, String label) {
            View view = null;
            //按位置判断，根据不同的位置返回不同的view
            if (position <= 1) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_label_0, null);
            } else {
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_label_1, null);
            }
            TextView textView = view.findViewById(R.id.liable_tv);
            textView.setText(label);
            return view;
        }
    }

    private void setCommentData(BaseViewHolder helper, DynamicDetailModel item) {
        // Runs the same create, attach, subscribe and load sequence as the header, but with a
        // comment holder in the shared container.
        DetailCommentViewHolder commentHolder = new DetailCommentViewHolder(getContext(), helper.getView(R.id.container));
        commentHolder.addToParent();
        commentHolder.subscribeActivityLifeCycle();
        commentHolder.loadData();
    }
}
