/*
 * Requests the home banner list through apiUtil.getHomeBanner and hands the resulting list to the
 * view's onBannerData.
 */
package com.jaldevex.solo.mvp.presenter;

import android.content.Context;

import com.jaldevex.solo.base.BasePresenter;
import com.jaldevex.solo.http.ApiRetrofit;
import com.jaldevex.solo.http.subscriber.SubscriberObserverProgress;
import com.jaldevex.solo.mvp.model.HRBannerModel;
import com.jaldevex.solo.mvp.view.ImpHomeRecommend;

import java.util.List;

public class HomeRecommendPresenter extends BasePresenter<ImpHomeRecommend> {

    /**
     * 获取首页轮播图
     */
    public void getBannerList(Context context) {
        // Only the success callback is overridden, so other outcomes are left to
        // SubscriberObserverProgress.
        ApiRetrofit.setObservableSubscribe(apiUtil.getHomeBanner(), new SubscriberObserverProgress<List<HRBannerModel>>(context) {
            @Override
            public void onSuccess(List<HRBannerModel> data) {
                // getView() is looked up when the result arrives, not when the request starts.
                getView().onBannerData(data);
            }
        });
    }

}
