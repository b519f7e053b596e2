/*
 * Two calls, each handing one apiUtil request to ApiRetrofit.setObservableSubscribe and passing
 * the ReturnSucessModel from a success to a matching view method. onIssueDynamic sends the given
 * RequestBody and reports through onLoadSuccess. onGetSts takes no input and reports through
 * onGetSts.
 */
package com.jaldevex.solo.mvp.presenter;

import android.content.Context;

import com.jaldevex.solo.base.BasePresenter;
import com.jaldevex.solo.http.ApiRetrofit;
import com.jaldevex.solo.http.subscriber.SubscriberObserverProgress;
import com.jaldevex.solo.mvp.model.ReturnSucessModel;
import com.jaldevex.solo.mvp.view.ImpIssueDynamicActivity;

import okhttp3.RequestBody;

public class IssueDynamicPresenter extends BasePresenter<ImpIssueDynamicActivity<ReturnSucessModel>> {
    /**
     * 发布动态
     */
    public void onIssueDynamic(Context context, RequestBody requestBody) {
        // The caller builds requestBody, and it goes to apiUtil.onIssueDynamic unchanged.
        ApiRetrofit.setObservableSubscribe(
                apiUtil.onIssueDynamic(requestBody),
                new SubscriberObserverProgress<ReturnSucessModel>(context) {
                    @Override
                    public void onSuccess(ReturnSucessModel returnSucessModel) {
                        getView().onLoadSuccess(returnSucessModel);
                    }
                }
        );

    }

    /**
     * 获取STS凭证
     */
    public void onGetSts(Context context) {
        // Both calls share one result type, so the view tells the results apart only by which
        // method it receives.
        ApiRetrofit.setObservableSubscribe(
                apiUtil.onGetSts(),
                new SubscriberObserverProgress<ReturnSucessModel>(context) {
                    @Override
                    public void onSuccess(ReturnSucessModel returnSucessModel) {
                        getView().onGetSts(returnSucessModel);
                    }
                }
        );

    }
}
