/*
 * Sets up the community circle screen: a vertical RecyclerView backed by a CommunityCircleAdapter,
 * plus a header builder with its own four-column grid. initView only attaches the adapter.
 * initHeadView inflates the header, gives its inner RecyclerView a grid layout and a decoration,
 * and fills it from mHeaderList. The fragment is registered with ARouter at
 * RouterUrlManager.HOME_COMMUNITY_CIRCLE.
 */
package com.jaldevex.solo.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaldevex.solo.R;
import com.jaldevex.solo.adapter.CommunityCircleAdapter;
import com.jaldevex.solo.adapter.CommunityCircleHeaderAdapter;
import com.jaldevex.solo.base.BaseFragment;
import com.jaldevex.solo.common.RouterUrlManager;
import com.jaldevex.solo.custom.ItemDecoration;
import com.jaldevex.solo.mvp.model.CommunityCircleHeaderModel;
import com.jaldevex.solo.mvp.model.CommunityCircleModel;
import com.jaldevex.solo.mvp.presenter.CommunityCircleFragmentPresenter;
import com.jaldevex.solo.mvp.view.ImpCommunityCircleFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = RouterUrlManager.HOME_COMMUNITY_CIRCLE)
public class CommunityCircleFragment extends BaseFragment<ImpCommunityCircleFragment, CommunityCircleFragmentPresenter> implements ImpCommunityCircleFragment {

    @BindView(R.id.recycler_view)
    RecyclerView mRv;

    /**
     * Both lists are created with the fragment rather than in initView, so they keep their
     * contents across repeated view setup.
     */
    private List<CommunityCircleModel> mList = new ArrayList<>();
    private List<CommunityCircleHeaderModel> mHeaderList = new ArrayList<>();

    private CommunityCircleAdapter mAdapter;

    @Override
    public int getViewLayoutId() {
        return R.layout.fragment_community_circle;
    }

    @Override
    public void initView() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CommunityCircleAdapter(mContext);
        mRv.setAdapter(mAdapter);
    }

    private void initHeadView() {
        // The header is inflated with a null parent, so its root is not attached and its layout
        // parameters are not resolved against any container.
        View view =  LayoutInflater.from(mContext).
                inflate(R.layout.item_header_community_circle,null);
        // This lookup is scoped to the header view, so it finds the header's own grid rather than
        // mRv, even though both use the id recycler_view.
        RecyclerView headRv = view.findViewById(R.id.recycler_view);
        // With four columns, the seven header items below lay out as one row of four and a second
        // row of three.
        GridLayoutManager manager =  new GridLayoutManager(mContext, 4, LinearLayoutManager.VERTICAL,false);
        headRv.setLayoutManager(manager);
        ItemDecoration decoration = new ItemDecoration(mContext, 0,
                39,25);
        decoration.setOnlySetItemOffsetsButNoDraw(true);
        headRv.addItemDecoration(decoration);
        CommunityCircleHeaderAdapter headerAdapter = new CommunityCircleHeaderAdapter();
        headRv.setAdapter(headerAdapter);

        // mHeaderList is a field, so each call appends seven more entries; a second call would
        // leave 14 items spread over four rows.
        mHeaderList.add(new CommunityCircleHeaderModel());
        mHeaderList.add(new CommunityCircleHeaderModel());
        mHeaderList.add(new CommunityCircleHeaderModel());
        mHeaderList.add(new CommunityCircleHeaderModel());
        mHeaderList.add(new CommunityCircleHeaderModel());
        mHeaderList.add(new CommunityCircleHeaderModel());
        mHeaderList.add(new CommunityCircleHeaderModel());
        headerAdapter.setList(mHeaderList);

    }

    @Override
    public void initData() {
        
    }
}
