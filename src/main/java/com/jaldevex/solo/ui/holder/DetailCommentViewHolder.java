/*
 * A BaseViewHolder subclass for a comment section. It inflates R.layout.item_detail_comment and
 * builds a nested list inside it. init finds the inner RecyclerView, gives it a vertical layout
 * manager and attaches a DetailStairCommentAdapter over five default-built DetailStairCommentModel
 * entries. loadData is empty, so the list is set up once in init and never refreshed.
 */
package com.jaldevex.solo.ui.holder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevex.solo.R;
import com.jaldevex.solo.adapter.home.DetailStairCommentAdapter;
import com.jaldevex.solo.base.BaseViewHolder;
import com.jaldevex.solo.mvp.model.DetailStairCommentModel;

import java.util.ArrayList;
import java.util.List;

public class DetailCommentViewHolder extends BaseViewHolder {
    public DetailCommentViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_detail_comment;
    }

    @Override
    protected void init() {
        // The cast expects the view with id recycler_view in item_detail_comment to be a
        // RecyclerView. Any other view type throws ClassCastException here.
        RecyclerView rv= (RecyclerView) findViewById(R.id.recycler_view);
        // The false argument is reverseLayout, so items stack top to bottom in list order.
        rv.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));

        // Five no-argument models give the nested list five rows.
        List<DetailStairCommentModel> model=new ArrayList<>();
        model.add(new DetailStairCommentModel());
        model.add(new DetailStairCommentModel());
        model.add(new DetailStairCommentModel());
        model.add(new DetailStairCommentModel());
        model.add(new DetailStairCommentModel());

        rv.setAdapter(new DetailStairCommentAdapter(model));
    }


    @Override
    public void loadData() {

    }
}
