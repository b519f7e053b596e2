/*
 * Binds rows of followed users for a BaseAdapter, with every row using one layout. bindData casts
 * the item to CommunityFollowDynamicModel, loads its avatar through Glide with rounded corners,
 * and shows a badge chosen by the item's type.
 */
package com.jaldevex.solo.adapter.community;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jaldevex.solo.R;
import com.jaldevex.solo.base.BaseAdapter;
import com.jaldevex.solo.mvp.model.CommunityFollowDynamicModel;

import java.util.List;

public class CommunityFollowDynamicAdapter extends BaseAdapter {
    /**
     * Uses a radius of 100 pixels after CenterCrop, so an avatar no more than 200 pixels across is
     * rounded into a circle.
     */
    RequestOptions roundOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(100));


    private Context context;

    public CommunityFollowDynamicAdapter(Context context, List Data) {
        super(context, Data);
        this.context = context;

    }

    @Override
    protected int getLayout(int type) {
        return R.layout.item_community_follow_dynamic;
    }

    @Override
    protected void bindData(Object data, VH vh, int position) {
        // Items must be CommunityFollowDynamicModel instances; otherwise this cast throws
        // ClassCastException.
        CommunityFollowDynamicModel model = (CommunityFollowDynamicModel) data;
        ImageView head = vh.getViewById(R.id.iv_community_follow_dynamic_head);
        ImageView v = vh.getViewById(R.id.iv_community_follow_dynamic_v);
        TextView name = vh.getViewById(R.id.tv_community_follow_dynamic_name);
        Glide.with(context).load(model.getAvatar()).apply(roundOptions).into(head);
        int type = model.getType();
        switch (type) {
            // Type 1 sets the layout's icon_v, as a recycled view may hold icon_auther. Type 2 sets
            // icon_auther, and other types hide the badge.
            case 1:
                v.setVisibility(View.VISIBLE);
                v.setImageResource(R.mipmap.icon_v);
                break;
            case 2:
                v.setVisibility(View.VISIBLE);
                v.setImageResource(R.mipmap.icon_auther);
                break;
            default:
                v.setVisibility(View.GONE);
                break;
        }
    }


}
