/*
 * Binds CommunityRecommendRecentlyModel items into a single row layout through the project's
 * BaseAdapter, which supplies the VH holder and calls getLayout and bindData for each row. Each
 * row shows the user's avatar twice, once rounded as the cover and once unrounded as the
 * background, followed by the name and time.
 */
package com.jaldevex.solo.adapter.community;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jaldevex.solo.R;
import com.jaldevex.solo.base.BaseAdapter;
import com.jaldevex.solo.mvp.model.CommunityRecommendRecentlyModel;

import java.util.List;

public class CommunityRecommendRecentlyAdapter extends BaseAdapter {

    /**
     * Center-crop first, then 24-pixel rounded corners; applied only to the cover avatar.
     */
    RequestOptions roundOptions = new RequestOptions()
            .transform(
                    new CenterCrop(),
                    new RoundedCorners(24)
            );

    private Context context;
    public CommunityRecommendRecentlyAdapter(Context context, List data) {
        super(context, data);
        this.context=context;
    }

    @Override
    protected int getLayout(int type) {
        // Every row uses this one layout, whatever type is passed.
        return R.layout.item_community_recommend_recently;
    }

    @Override
    protected void bindData(Object data, VH vh, int position) {
        // The cast requires every list item to be a CommunityRecommendRecentlyModel; any other
        // type throws ClassCastException here.
        CommunityRecommendRecentlyModel communityRecommendRecentlyModel= (CommunityRecommendRecentlyModel) data;
        ImageView head=vh.getViewById(R.id.iv_community_recommend_recently_cover);
        ImageView bg=vh.getViewById(R.id.iv_community_recommend_recently_bg);
        TextView name=vh.getViewById(R.id.tv_community_recommend_recently_name);
        TextView time=vh.getViewById(R.id.tv_community_recommend_recently_time);
        Glide.with(context).load(communityRecommendRecentlyModel.getAvatar()).apply(roundOptions).into(head);
        Glide.with(context).load(communityRecommendRecentlyModel.getAvatar()).into(bg);
        name.setText(communityRecommendRecentlyModel.getUsername());
        time.setText(communityRecommendRecentlyModel.getTime());
    }
}
