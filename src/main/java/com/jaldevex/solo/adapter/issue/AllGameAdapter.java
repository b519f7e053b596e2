/*
 * Binds each AllGameModel item into the item_all_game row, filling the name, sorce and synopsis
 * text views from the model. The head image does not come from item data: every row loads the
 * launcher icon, cropped and rounded through the shared roundOptions.
 */
package com.jaldevex.solo.adapter.issue;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jaldevex.solo.R;
import com.jaldevex.solo.base.BaseAdapter;
import com.jaldevex.solo.mvp.model.AllGameModel;

import java.util.List;

public class AllGameAdapter extends BaseAdapter {
    private Context context;
    /**
     * Built once per adapter and reused for every row: center-crop first, then round the corners
     * with a 12 pixel radius.
     */
    RequestOptions roundOptions = new RequestOptions()
            //设置图片圆角角度
            .transform(new CenterCrop(), new RoundedCorners(12));
    public AllGameAdapter(Context context, List aData) {
        super(context, aData);
        this.context=context;
    }

    @Override
    protected int getLayout(int type) {
        return R.layout.item_all_game;
    }

    @Override
    protected void bindData(Object data, BaseAdapter.VH vh, int position) {
        // Every element of the list given to the constructor must be an AllGameModel, or this cast
        // throws ClassCastException.
        AllGameModel bean= (AllGameModel) data;
        ImageView head=vh.getViewById(R.id.iv_all_game_head);
        TextView name=vh.getViewById(R.id.tv_all_game_name);
        TextView sorce=vh.getViewById(R.id.tv_all_game_sorce);
        TextView synopsis=vh.getViewById(R.id.tv_all_game_synopsis);

        Glide.with(context).load(R.mipmap.ic_launcher)
                .apply(roundOptions).into(head);

        name.setText(bean.getName());
        sorce.setText(bean.getSorce());
        synopsis.setText(bean.getSynopsis());
    }
}
