/*
 * Shows a list of image paths as rows, with Glide loading each path into the row image. Tapping
 * the image toggles that row's delete icon, and tapping the delete icon reports the row position
 * to the listener registered through setOnItemclick. onItemclick is used without a null check, so
 * setOnItemclick must be called before any delete icon can be tapped.
 */
package com.jaldevex.solo.adapter.issue;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jaldevex.solo.R;
import com.jaldevex.solo.base.BaseAdapter;

import java.util.List;

public class IssueDynamicAdapter extends BaseAdapter {
    private Context context;
    /**
     * Shared by all rows, so it holds the direction of whichever row was toggled last, not per-row
     * state.
     */
    private boolean isClick=false;
    OnItemclick onItemclick;
    RequestOptions roundOptions = new RequestOptions()
            //设置图片圆角角度
            .transform(new CenterCrop(), new RoundedCorners(12));
    public IssueDynamicAdapter(Context context, List aData) {
        super(context, aData);
        this.context=context;
    }

    @Override
    protected int getLayout(int viewType) {
        return R.layout.item_issue_dynamic;
    }

    @Override
    protected void bindData(Object data, VH vh, int position) {
        ImageView delete=vh.getViewById(R.id.iv_issue_dynamic_delete_item);
        ImageView img=vh.getViewById(R.id.iv_issue_dynamic_phone);
        // Each list element must be a String path; any other type throws ClassCastException here.
        String path= (String) data;
        Glide.with(context)
                .load(path)
                .into(img);
        // Tapping the image flips that row's delete icon between GONE and VISIBLE.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check reads the icon's current visibility, so a recycled row keeps whatever
                // state its view last had until tapped.
                if (delete.getVisibility()==View.VISIBLE){
                    delete.setVisibility(View.GONE);
                    isClick=false;
                }else {
                    delete.setVisibility(View.VISIBLE);
                    isClick=true;
                }
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when this row was bound, so the listener gets the index as
                // of that bind, not a fresh adapter position.
                onItemclick.Itemclick(position);
            }
        });
    }
    public void setOnItemclick(OnItemclick onItemclick){
        this.onItemclick=onItemclick;
    }
    /**
     * Callback for a delete tap, receiving the bound row position.
     */
    public interface OnItemclick{
        void Itemclick(int position);
    }
}
