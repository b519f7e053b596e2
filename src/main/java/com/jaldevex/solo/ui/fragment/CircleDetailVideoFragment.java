/*
 * Fills a vertical RecyclerView with six video rows through a CircleDetailVideoAdapter. initView
 * attaches the adapter first and then hands it the rows through setList. The fragment is
 * registered with ARouter at RouterUrlManager.CIRCLE_DETAIL_VIDEO_FRAGMENT, and initData does
 * nothing.
 */
package com.jaldevex.solo.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaldevex.solo.R;
import com.jaldevex.solo.adapter.CircleDetailVideoAdapter;
import com.jaldevex.solo.base.BaseFragment;
import com.jaldevex.solo.common.RouterUrlManager;
import com.jaldevex.solo.mvp.model.CircleDetailVideoModel;
import com.jaldevex.solo.mvp.presenter.CircleDetailVideoFragmentPresenter;
import com.jaldevex.solo.mvp.view.ImpCircleDetailVideoFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = RouterUrlManager.CIRCLE_DETAIL_VIDEO_FRAGMENT)
public class CircleDetailVideoFragment extends BaseFragment<ImpCircleDetailVideoFragment, CircleDetailVideoFragmentPresenter> implements ImpCircleDetailVideoFragment {

    @BindView(R.id.recycler_view)
    RecyclerView mRv;
    private CircleDetailVideoAdapter mAdapter;
    private List<CircleDetailVideoModel> mList;


    @Override
    public int getViewLayoutId() {
        return R.layout.fragment_circle_detail_list;
    }

    @Override
    public void initView() {
        mList = new ArrayList<>();
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Unlike the All, Essence and Post fragments, this adapter gets neither a context nor a
        // list when it is constructed; the rows arrive through setList.
        mAdapter = new CircleDetailVideoAdapter();
        mRv.setAdapter(mAdapter);

        // Six default-constructed models give six rows. No click listener is registered in this
        // fragment.
        mList.add(new CircleDetailVideoModel());
        mList.add(new CircleDetailVideoModel());
        mList.add(new CircleDetailVideoModel());
        mList.add(new CircleDetailVideoModel());
        mList.add(new CircleDetailVideoModel());
        mList.add(new CircleDetailVideoModel());
        mAdapter.setList(mList);

    }

    @Override
    public void initData() {


    }
}
