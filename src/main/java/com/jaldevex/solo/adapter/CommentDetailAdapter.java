/*
 * Shows CommentDetailModel items in the item_comment_detial layout through BaseQuickAdapter; the
 * constructor hands the initial list to the library, and convert leaves each row as inflated.
 */
package com.jaldevex.solo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldevex.solo.R;
import com.jaldevex.solo.mvp.model.CommentDetailModel;

import java.util.List;

public class CommentDetailAdapter extends BaseQuickAdapter<CommentDetailModel, BaseViewHolder> {

    public CommentDetailAdapter(List<CommentDetailModel> results) {
        super(R.layout.item_comment_detial, results);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentDetailModel item) {


    }


}
