package com.jaldevex.solo.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaldevex.solo.R;
import com.jaldevex.solo.adapter.CircleDetailAllAdapter;
import com.jaldevex.solo.base.BaseFragment;
import com.jaldevex.solo.mvp.model.CircleDetailAllModel;
import com.jaldevex.solo.mvp.presenter.CircleDetailAllFragmentPresenter;
import com.jaldevex.solo.mvp.view.ImpCircleDetailAllFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The Essence and Post fragments build the same rows with the same adapter and the same layout.
 */
public class CircleDetailAllFragment extends BaseFragment<ImpCircleDetailAllFragment, CircleDetailAllFragmentPresenter>{

    /**
     * mRv must stay package-visible because CircleDetailAllFragment_ViewBinding writes it
     * directly.
     */
    List<CircleDetailAllModel.DataBean> mList;
    private CircleDetailAllAdapter mAdapter;
    @BindView(R.id.recycler_view)
    RecyclerView mRv;


    @Override
    public int getViewLayoutId() {
        return R.layout.fragment_circle_detail_list;
    }

    @Override
    public void initView() {
        mList = new ArrayList<>();
        // There are four rows with values 1, 2, 3, 1, so the value 1 appears twice.
        mList.add(new CircleDetailAllModel.DataBean(1));
        mList.add(new CircleDetailAllModel.DataBean(2));
        mList.add(new CircleDetailAllModel.DataBean(3));
        mList.add(new CircleDetailAllModel.DataBean(1));
        // mRv must already be bound here, or this call throws a NullPointerException.
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CircleDetailAllAdapter(getContext(),mList);
        mRv.setAdapter(mAdapter);

    }


    @Override
    public void initData() {



    }
}
