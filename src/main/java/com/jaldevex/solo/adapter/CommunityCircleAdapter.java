/*
 * Lays out the community-circle page as a RecyclerView with exactly four fixed sections: a header
 * grid, a hot-circles list, an official-circles grid and an other-circles grid. Position decides
 * the view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder dispatches
 * on the holder's class to that holder's setData. Each setData sets a layout manager, a new inner
 * adapter and a freshly built list of placeholder models on its nested RecyclerView every time it
 * is bound. It adds a spacing decoration only when none is present yet. The three "more" links
 * open the same route and pass the section's title string under "target".
 */
package com.jaldevex.solo.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevex.solo.R;
import com.jaldevex.solo.custom.ItemDecoration;
import com.jaldevex.solo.mvp.model.CommunityCircleHeaderModel;
import com.jaldevex.solo.mvp.model.CommunityCircleHot;
import com.jaldevex.solo.mvp.model.CommunityCircleOfficialModel;
import com.jaldevex.solo.utils.RouterUtil;
import com.jaldevex.solo.utils.WordUtil;

import java.util.ArrayList;
import java.util.List;

public class CommunityCircleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types line up one to one with adapter positions 0 to 3.
     */
    private static final int HEAD_CIRCLE = 0;
    private static final int HOT_CIRCLE = 1;
    private static final int OFFICIAL_CIRCLE = 2;
    private static final int OTHER_CIRCLE = 3;

    /**
     * Created once from the constructor's context and reused for every inflation.
     */
    private final LayoutInflater mInflater;
    private Context mContext;

    public CommunityCircleAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEAD_CIRCLE) {
            View headView = mInflater.inflate(R.layout.item_header_community_circle, parent, false);
            return new HeadViewHolder(headView);
        } else if (viewType == HOT_CIRCLE) {
            View hotView = mInflater.inflate(R.layout.item_community_circle_hot, parent, false);
            return new HotViewHolder(hotView);
        } else if (viewType == OFFICIAL_CIRCLE) {
            View officialView = mInflater.inflate(R.layout.item_community_circle_official, parent, false);
            return new OfficialViewHolder(officialView);
        } else {
            // The other section reuses the official layout; only the holder class, title and route
            // target differ.
            View otherView = mInflater.inflate(R.layout.item_community_circle_official, parent, false);
            return new OtherViewHolder(otherView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class decides which setData runs, so the types chosen in onCreateViewHolder
        // must stay in step with these instanceof checks.
        if (holder instanceof HeadViewHolder) {
            HeadViewHolder headViewHolder = (HeadViewHolder) holder;
            headViewHolder.setData(mContext, position);
        } else if (holder instanceof HotViewHolder) {
            HotViewHolder hotViewHolder = (HotViewHolder) holder;
            hotViewHolder.setData(mContext, position);
        } else if (holder instanceof OfficialViewHolder) {
            OfficialViewHolder officialViewHolder = (OfficialViewHolder) holder;
            officialViewHolder.setData(mContext, position);
        } else if (holder instanceof OtherViewHolder) {
            OtherViewHolder otherViewHolder = (OtherViewHolder) holder;
            otherViewHolder.setData(mContext, position);
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed at four sections, so positions run from 0 to 3.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position from 3 upward maps to OTHER_CIRCLE, but with four items only position 3
        // reaches it.
        if (position == 0) {
            return HEAD_CIRCLE;
        } else if (position == 1) {
            return HOT_CIRCLE;
        } else if (position == 2) {
            return OFFICIAL_CIRCLE;
        } else {
            return OTHER_CIRCLE;
        }
    }

    public static class HeadViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout mContainer;
        private TextView mMoreTv;

        private RecyclerView mHeadRv;
        /**
         * Kept in the holder and refilled on each bind, so a reused holder keeps one list object.
         */
        private List<CommunityCircleHeaderModel> mHeaderList;

        public HeadViewHolder(@NonNull View itemView) {
            super(itemView);
            mContainer = itemView.findViewById(R.id.head_container);
            mMoreTv = itemView.findViewById(R.id.header_more);
            mHeadRv = itemView.findViewById(R.id.recycler_view);
            mHeaderList = new ArrayList<>();
        }

        public void setData(Context context, int position) {
            // The four-column grid shows the six header items as two rows: four, then two.
            mHeadRv.setLayoutManager(new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false));
            // The transparent color together with setOnlySetItemOffsetsButNoDraw means the
            // decoration only adds spacing and draws nothing.
            ItemDecoration itemDecoration = new ItemDecoration(context, ContextCompat.getColor(context, R.color.transparent),
                    35.0F, 25.0F);
            itemDecoration.setOnlySetItemOffsetsButNoDraw(true);
            // 复用的行已有间隔，不再重复添加
            if (mHeadRv.getItemDecorationCount() == 0) mHeadRv.addItemDecoration(itemDecoration);

            // a rebind must not append the header items a second time
            mHeaderList.clear();
            mHeaderList.add(new CommunityCircleHeaderModel());
            mHeaderList.add(new CommunityCircleHeaderModel());
            mHeaderList.add(new CommunityCircleHeaderModel());
            mHeaderList.add(new CommunityCircleHeaderModel());
            mHeaderList.add(new CommunityCircleHeaderModel());
            // Only the last header item is built with the true flag, unlike the five before it.
            mHeaderList.add(new CommunityCircleHeaderModel(true));
            // A new inner adapter is attached on every bind and then filled with the rebuilt list.
            CommunityCircleHeaderAdapter headerAdapter = new CommunityCircleHeaderAdapter();
            mHeadRv.setAdapter(headerAdapter);
            headerAdapter.setList(mHeaderList);
        }
    }

    public static class HotViewHolder extends RecyclerView.ViewHolder {
        private TextView mMoreTv;
        private RecyclerView mRv;

        public HotViewHolder(@NonNull View itemView) {
            super(itemView);
            mMoreTv = itemView.findViewById(R.id.more);
            mRv = itemView.findViewById(R.id.recycler_view);
        }

        public void setData(Context context, int position) {
            // The hot section is a single-column vertical list with three entries.
            mRv.setLayoutManager(new LinearLayoutManager(context));
            CommunityCircleHotAdapter adapter = new CommunityCircleHotAdapter();
            mRv.setAdapter(adapter);
            List<CommunityCircleHot> list = new ArrayList<>();
            list.add(new CommunityCircleHot());
            list.add(new CommunityCircleHot());
            list.add(new CommunityCircleHot());
            adapter.setList(list);

            // The three "more" links use the same route and differ only in the target string put
            // in the Bundle.
            mMoreTv.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("target", WordUtil.getString(R.string.hot_circle));
                RouterUtil.goToActivity("/activity/CommunityFollowActivity", bundle);
            });
        }
    }

    public static class OfficialViewHolder extends RecyclerView.ViewHolder {

        private TextView mTitleTv;
        private TextView mMoreTv;
        private RecyclerView mRv;

        public OfficialViewHolder(@NonNull View itemView) {
            super(itemView);
            mTitleTv = itemView.findViewById(R.id.title);
            mMoreTv = itemView.findViewById(R.id.more);
            mRv = itemView.findViewById(R.id.recycler_view);

            // The title is set once here, since it never changes for this holder.
            mTitleTv.setText(WordUtil.getString(R.string.official_circle));
        }

        public void setData(Context context, int position) {
            // The two-column grid shows nine items as five rows: four full rows and a last row
            // with one item.
            mRv.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false));
            ItemDecoration itemDecoration = new ItemDecoration(context, ContextCompat.getColor(context, R.color.transparent),
                    70.0F, 20.0F);
            itemDecoration.setOnlySetItemOffsetsButNoDraw(true);
            // 复用的行已有间隔，不再重复添加
            if (mRv.getItemDecorationCount() == 0) mRv.addItemDecoration(itemDecoration);
            // A new ItemDecoration is still built on each bind, but it is thrown away when one is
            // already attached.
            CommunityCircleOfficialAdapter adapter = new CommunityCircleOfficialAdapter();
            mRv.setAdapter(adapter);
            List<CommunityCircleOfficialModel> list = new ArrayList<>();
            list.add(new CommunityCircleOfficialModel());
            list.add(new CommunityCircleOfficialModel());
            list.add(new CommunityCircleOfficialModel());
            list.add(new CommunityCircleOfficialModel());
            list.add(new CommunityCircleOfficialModel());
            list.add(new CommunityCircleOfficialModel());
            list.add(new CommunityCircleOfficialModel());
            list.add(new CommunityCircleOfficialModel());
            list.add(new CommunityCircleOfficialModel());
            adapter.setList(list);

            mMoreTv.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("target", WordUtil.getString(R.string.official_circle));
                RouterUtil.goToActivity("/activity/CommunityFollowActivity", bundle);
            });
        }
    }

    /**
     * Mirrors OfficialViewHolder, with the other-circle title and route target, and the same
     * official-circle adapter and model.
     */
    public static class OtherViewHolder extends RecyclerView.ViewHolder {
        private TextView mTitleTv;
        private TextView mMoreTv;
        private RecyclerView mRv;

        public OtherViewHolder(@NonNull View itemView) {
            super(itemView);
            mTitleTv = itemView.findViewById(R.id.title);
            mMoreTv = itemView.findViewById(R.id.more);
            mRv = itemView.findViewById(R.id.recycler_view);

            mTitleTv.setText(WordUtil.getString(R.string.other_circle));
        }

        public void setData(Context context, int position) {
            mRv.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false));
            ItemDecoration itemDecoration = new ItemDecoration(context, ContextCompat.getColor(context, R.color.transparent),
                    70.0F, 20.0F);
            itemDecoration.setOnlySetItemOffsetsButNoDraw(true);
            // 复用的行已有间隔，不再重复添加
            if (mRv.getItemDecorationCount() == 0) mRv.addItemDecoration(itemDecoration);
            // Uses the official-circle adapter and model, so changes to
            // CommunityCircleOfficialAdapter affect this section as well.
            CommunityCircleOfficialAdapter adapter = new CommunityCircleOfficialAdapter();
            mRv.setAdapter(adapter);
            List<CommunityCircleOfficialModel> list = new ArrayList<>();
            list.add(new CommunityCircleOfficialModel());
            list.add(new CommunityCircleOfficialModel());
            list.add(new CommunityCircleOfficialModel());
            list.add(new CommunityCircleOfficialModel());
            list.add(new CommunityCircleOfficialModel());
            list.add(new CommunityCircleOfficialModel());
            list.add(new CommunityCircleOfficialModel());
            list.add(new CommunityCircleOfficialModel());
            list.add(new CommunityCircleOfficialModel());
            adapter.setList(list);

            mMoreTv.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("target", WordUtil.getString(R.string.other_circle));
                RouterUtil.goToActivity("/activity/CommunityFollowActivity", bundle);
            });

        }
    }
}
