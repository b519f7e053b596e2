/*
 * Lists followed communities. initView sets a top title with a back icon and the intent's "target"
 * string, then fills a vertical RecyclerView through MyCommunityFollowAdapter with five
 * default-constructed MyCommunityFollowModel entries. initData is empty, so those five entries are
 * all the list shows.
 */
package com.jaldevex.solo.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaldevex.solo.R;
import com.jaldevex.solo.adapter.MyCommunityFollowAdapter;
import com.jaldevex.solo.base.BaseActivity;
import com.jaldevex.solo.common.RouterUrlManager;
import com.jaldevex.solo.mvp.model.MyCommunityFollowModel;
import com.jaldevex.solo.mvp.presenter.CommunityFollowPresenter;
import com.jaldevex.solo.mvp.view.ImpCommunityFollow;

import java.util.ArrayList;
import java.util.List;

@Route(path = RouterUrlManager.COMMUNITY_CIRCLE_MY_FOLLOW)
public class CommunityFollowActivity extends BaseActivity<ImpCommunityFollow, CommunityFollowPresenter> implements ImpCommunityFollow {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private MyCommunityFollowAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_community_follow;
    }

    @Override
    public void initView() {
        // Without a "target" extra, getStringExtra returns null, and that null is passed on as the
        // title text.
        addTopTitleText(R.mipmap.icon_black_back, getIntent().getStringExtra("target"), "");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyCommunityFollowAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // Five default-constructed models, so the adapter shows five rows.
        List<MyCommunityFollowModel> mList = new ArrayList<>();
        mList.add(new MyCommunityFollowModel());
        mList.add(new MyCommunityFollowModel());
        mList.add(new MyCommunityFollowModel());
        mList.add(new MyCommunityFollowModel());
        mList.add(new MyCommunityFollowModel());
        mAdapter.setList(mList);
    }

    @Override
    public void initData() {

    }
}
