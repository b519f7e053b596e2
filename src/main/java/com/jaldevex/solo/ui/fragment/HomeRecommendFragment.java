/*
 * Shows the home recommend feed as one RecyclerView of mixed section rows. initView seeds three
 * section models, each tagged with an adapter type constant, and creates the adapter over mModel.
 * initData asks the presenter for banners, and the result comes back through onBannerData. That
 * callback puts a banner model at the top of the same list and refreshes the view. onBannerData
 * uses mAdapter, so it relies on initView having run first.
 */
package com.jaldevex.solo.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaldevex.solo.R;
import com.jaldevex.solo.adapter.home.HomeRecommendAdapter;
import com.jaldevex.solo.base.BaseFragment;
import com.jaldevex.solo.base.CreatePresenter;
import com.jaldevex.solo.common.RouterUrlManager;
import com.jaldevex.solo.mvp.model.HRAppraisalModel;
import com.jaldevex.solo.mvp.model.HRBannerModel;
import com.jaldevex.solo.mvp.model.HRHandpickModel;
import com.jaldevex.solo.mvp.model.HRRecommendModel;
import com.jaldevex.solo.mvp.model.HomeRecommendModel;
import com.jaldevex.solo.mvp.presenter.HomeRecommendPresenter;
import com.jaldevex.solo.mvp.view.ImpHomeRecommend;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(HomeRecommendPresenter.class)
@Route(path = RouterUrlManager.HOME_RECOMMEND_FRAGMENT)
public class HomeRecommendFragment extends BaseFragment<ImpHomeRecommend, HomeRecommendPresenter> implements ImpHomeRecommend {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * mModel is the list given to the adapter's constructor, and onBannerData later adds to it
     * before notifying the adapter.
     */
    private List<HomeRecommendModel> mModel = new ArrayList<>();
    private HomeRecommendAdapter mAdapter;

    @Override
    public int getViewLayoutId() {
        return R.layout.fragment_home_recommend;
    }

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Each section model carries the adapter constant that marks its row type, here RECOMMEND,
        // APPRAISAL and HANDPICK.
        mModel.add(new HRRecommendModel(HomeRecommendAdapter.RECOMMEND));
        mModel.add(new HRAppraisalModel(HomeRecommendAdapter.APPRAISAL));
        mModel.add(new HRHandpickModel(HomeRecommendAdapter.HANDPICK));

        mAdapter=new HomeRecommendAdapter(mModel);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // The banner list is delivered through onBannerData.
        getPresenter().getBannerList(mActivity);
    }

    /**
     * 获取banner list集合 成功
     */
    @Override
    public void onBannerData(List<HRBannerModel> data) {
        // The adapter types rows by position, so the banner entry goes first.
        HomeRecommendModel recommendModel=new HomeRecommendModel();
        recommendModel.setBannerModel(data);
        // Each call inserts one more entry at index 0. With the three seeded sections, one call
        // gives four rows and a second call gives five.
        mModel.add(0, recommendModel);
        // A full refresh is used because the insert at 0 moves every existing row down by one
        // position.
        mAdapter.notifyDataSetChanged();
    }
}
