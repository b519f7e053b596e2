/*
 * Binds each hot-circle row as a horizontally scrolling strip of child cards, and makes the whole
 * row open the circle detail screen. On every bind, convert gives the row's inner RecyclerView a
 * fresh horizontal LinearLayoutManager and a new CommunityCircleHotChildAdapter. It fills that
 * adapter with seven default child models and sets the click listener again. The spacing
 * decoration is added at most once per inner RecyclerView, because recycled rows keep the
 * decorations they already have.
 */
package com.jaldevex.solo.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldevex.solo.R;
import com.jaldevex.solo.custom.ItemDecoration;
import com.jaldevex.solo.mvp.model.CommunityCircleHot;
import com.jaldevex.solo.mvp.model.CommunityCircleHotChildModel;
import com.jaldevex.solo.utils.DpUtil;
import com.jaldevex.solo.utils.RouterUtil;

import java.util.ArrayList;
import java.util.List;

public class CommunityCircleHotAdapter extends BaseQuickAdapter<CommunityCircleHot, BaseViewHolder> {

    public CommunityCircleHotAdapter() {
        super(R.layout.item_community_circle_hot_child1);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CommunityCircleHot data) {
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        //设置布局
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        //设置间隔
        ItemDecoration itemDecoration = new ItemDecoration(getContext(), ContextCompat.getColor(getContext(), R.color.transparent), DpUtil.dp2px(9), 0);
        // Only item offsets are applied, so the cards get 9dp of transparent spacing and no
        // divider is drawn.
        itemDecoration.setOnlySetItemOffsetsButNoDraw(true);
        // 复用的行已有间隔，不再重复添加
        if (recyclerView.getItemDecorationCount() == 0) recyclerView.addItemDecoration(itemDecoration);
        //设置适配器
        CommunityCircleHotChildAdapter communityCircleHotChildAdapter = new CommunityCircleHotChildAdapter();
        recyclerView.setAdapter(communityCircleHotChildAdapter);
        // Each child model is default-constructed and the row's data is not read, so the inner
        // list always shows seven cards.
        List<CommunityCircleHotChildModel> list = new ArrayList<>();
        list.add(new CommunityCircleHotChildModel());
        list.add(new CommunityCircleHotChildModel());
        list.add(new CommunityCircleHotChildModel());
        list.add(new CommunityCircleHotChildModel());
        list.add(new CommunityCircleHotChildModel());
        list.add(new CommunityCircleHotChildModel());
        list.add(new CommunityCircleHotChildModel());
        communityCircleHotChildAdapter.setList(list);
        // Tapping anywhere on the outer row opens the detail route with no extras.
        holder.itemView.setOnClickListener(v -> RouterUtil.goToActivity("/activity/CircleDetailActivity"));
    }


}
