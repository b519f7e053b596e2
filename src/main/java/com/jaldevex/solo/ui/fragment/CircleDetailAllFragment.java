/*
 * Lists four typed post rows in a RecyclerView and opens a detail screen chosen by the type of the
 * tapped row. initView builds the rows, attaches a CircleDetailAllAdapter and registers a click
 * listener. The listener looks the row up in mList by position and routes by type through
 * RouterUtil. The fragment is registered with ARouter under
 * RouterUrlManager.CIRCLE_DETAIL_ALL_FRAGMENT.
 */
package com.jaldevex.solo.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaldevex.solo.R;
import com.jaldevex.solo.adapter.CircleDetailAllAdapter;
import com.jaldevex.solo.base.BaseFragment;
import com.jaldevex.solo.common.RouterUrlManager;
import com.jaldevex.solo.mvp.model.CircleDetailAllModel;
import com.jaldevex.solo.mvp.presenter.CircleDetailAllFragmentPresenter;
import com.jaldevex.solo.mvp.view.ImpCircleDetailAllFragment;
import com.jaldevex.solo.utils.RouterUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = RouterUrlManager.CIRCLE_DETAIL_ALL_FRAGMENT)
public class CircleDetailAllFragment extends BaseFragment<ImpCircleDetailAllFragment, CircleDetailAllFragmentPresenter> implements ImpCircleDetailAllFragment{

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
        // The order here is the position order the click handler sees: 0 PHONE, 1 ALTAS, 2 VIDEO,
        // 3 PHONE.
        mList = new ArrayList<>();
        mList.add(new CircleDetailAllModel.DataBean(CircleDetailAllAdapter.PHONE));
        mList.add(new CircleDetailAllModel.DataBean(CircleDetailAllAdapter.ALTAS));
        mList.add(new CircleDetailAllModel.DataBean(CircleDetailAllAdapter.VIDEO));
        mList.add(new CircleDetailAllModel.DataBean(CircleDetailAllAdapter.PHONE));
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CircleDetailAllAdapter(getContext(),mList);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemclick(new CircleDetailAllAdapter.OnItemclick() {
            @Override
            public void Itemclick(int pos) {
                // ALTAS opens DynamicDetailActivity and VIDEO opens VideoDetailActivity. Every
                // other type, including both PHONE rows at positions 0 and 3, falls through to
                // LongTextDetailActivity. A position outside 0 to 3 makes mList.get throw.
                if (mList.get(pos).getType() == CircleDetailAllAdapter.ALTAS) {
                    RouterUtil.goToActivity("/activity/DynamicDetailActivity");
                } else if (mList.get(pos).getType() == CircleDetailAllAdapter.VIDEO) {
                    RouterUtil.goToActivity("/activity/VideoDetailActivity");
                } else
                    RouterUtil.goToActivity("/activity/LongTextDetailActivity");
            }
        });

    }


    @Override
    public void initData() {



    }
}
