/*
 * Shows four typed post rows and routes a tap to a detail activity picked by the type of the row.
 * It uses the fragment_circle_detail_list layout, CircleDetailAllModel.DataBean rows and a
 * CircleDetailAllAdapter. It is registered with ARouter under
 * RouterUrlManager.CIRCLE_DETAIL_ESSENCE_FRAGMENT. initView does all the setup, and initData does
 * nothing.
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
import com.jaldevex.solo.mvp.presenter.CircleDetailEssenceFragmentPresenter;
import com.jaldevex.solo.mvp.view.ImpCircleDetailEssenceFragment;
import com.jaldevex.solo.utils.RouterUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = RouterUrlManager.CIRCLE_DETAIL_ESSENCE_FRAGMENT)
public class CircleDetailEssenceFragment extends BaseFragment<ImpCircleDetailEssenceFragment, CircleDetailEssenceFragmentPresenter> implements ImpCircleDetailEssenceFragment {

    List<CircleDetailAllModel.DataBean> mList;
    @BindView(R.id.recycler_view)
    RecyclerView mRv;

    private CircleDetailAllAdapter mAdapter;


    @Override
    public int getViewLayoutId() {
        return R.layout.fragment_circle_detail_list;
    }

    @Override
    public void initView() {
        // The rows are PHONE, ALTAS, VIDEO, PHONE in that order, and positions reported by the
        // adapter index into this list.
        mList = new ArrayList<>();
        mList.add(new CircleDetailAllModel.DataBean(CircleDetailAllAdapter.PHONE));
        mList.add(new CircleDetailAllModel.DataBean(CircleDetailAllAdapter.ALTAS));
        mList.add(new CircleDetailAllModel.DataBean(CircleDetailAllAdapter.VIDEO));
        mList.add(new CircleDetailAllModel.DataBean(CircleDetailAllAdapter.PHONE));
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CircleDetailAllAdapter(getContext(), mList);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemclick(new CircleDetailAllAdapter.OnItemclick() {
            @Override
            public void Itemclick(int pos) {
                // Tapping position 2 reads type VIDEO and opens VideoDetailActivity, and position
                // 1 opens DynamicDetailActivity. Positions 0 and 3 match neither test and open
                // LongTextDetailActivity. Each route string is written inline rather than taken
                // from RouterUrlManager.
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
