/*
 * Binds top-level comment rows, each holding a vertical nested list of replies drawn by
 * DetailSecondCommentAdapter.
 */
package com.jaldevex.solo.adapter.home;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldevex.solo.R;
import com.jaldevex.solo.mvp.model.DetailSecondCommentModel;
import com.jaldevex.solo.mvp.model.DetailStairCommentModel;

import java.util.ArrayList;
import java.util.List;

public class DetailStairCommentAdapter extends BaseMultiItemQuickAdapter<DetailStairCommentModel, BaseViewHolder> {


    public DetailStairCommentAdapter(List<DetailStairCommentModel> data) {
        super(data);

        addItemType(0, R.layout.item_stair_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailStairCommentModel item) {
        // A new layout manager and a new inner adapter are attached on every bind. A recycled row
        // therefore replaces the reply list it showed before rather than keeping it.
        RecyclerView rv =  helper.getView(R.id.recycler_view);
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // Each row gets the same four reply entries, built with 0, 0, 0 and 1. The bound item's
        // own data is not read.
        List<DetailSecondCommentModel> list = new ArrayList<>();
        list.add(new DetailSecondCommentModel(0));
        list.add(new DetailSecondCommentModel(0));
        list.add(new DetailSecondCommentModel(0));
        list.add(new DetailSecondCommentModel(1));
        DetailSecondCommentAdapter adapter = new DetailSecondCommentAdapter(list);

        rv.setAdapter(adapter);
    }

}
