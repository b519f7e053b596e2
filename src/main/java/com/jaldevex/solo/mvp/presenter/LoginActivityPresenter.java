/*
 * Two requests: onLogin sends the phone, signup type and verification code as a map and reports
 * the LoginAModel through onLoadSuccess. onVerifycode sends only the phone and reports through
 * onCodeSuccess.
 */
package com.jaldevex.solo.mvp.presenter;

import android.content.Context;

import com.jaldevex.solo.base.BasePresenter;
import com.jaldevex.solo.http.ApiRetrofit;
import com.jaldevex.solo.http.subscriber.SubscriberObserverProgress;
import com.jaldevex.solo.mvp.model.LoginAModel;
import com.jaldevex.solo.mvp.view.ImpLoginActivity;

import java.util.HashMap;
import java.util.Map;

public class LoginActivityPresenter extends BasePresenter<ImpLoginActivity> {

    /**
     * 登录
     */
    public void onLogin(Context context, String phone, String signupType, String verify) {
        // The three keys below are what apiUtil.onLogin receives; HashMap accepts null, so a null
        // argument is passed on as a null value.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("signup_type", signupType);
        map.put("verifycode", verify);
        ApiRetrofit.setObservableSubscribe(apiUtil.onLogin(map), new SubscriberObserverProgress<LoginAModel>(context) {
            @Override
            public void onSuccess(LoginAModel loginAModel) {
                getView().onLoadSuccess(loginAModel);
            }
        });

    }

    /**
     * 获取验证码
     */
    public void onVerifycode(Context context, String phone) {
        // Only the phone goes out here, and the code result reuses the LoginAModel type.
        ApiRetrofit.setObservableSubscribe(apiUtil.onVerifycode(phone), new SubscriberObserverProgress<LoginAModel>(context) {
            @Override
            public void onSuccess(LoginAModel loginAModel) {
                getView().onCodeSuccess(loginAModel);
            }
        });

    }
}
