/*
 * Router interceptor that lets most navigations pass. When a postcard carries the login flag, it
 * lets the route through only if the postcard's extras report a logged-in user. Otherwise it opens
 * the login route and interrupts the original one.
 */
package com.jaldevex.solo.common;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.jaldevex.solo.utils.RouterUtil;

/**
 * 用户登录拦截器
 */

@Interceptor(priority = 9, name = Constant.LOGIN_INTERCEPTOR)
public class BaseLoginInterceptor implements IInterceptor {

    @Override
    public void process(final Postcard postcard, final InterceptorCallback callback) {
        // The postcard's integer extra acts as a flag and is compared with LOGIN_EXTRA. Routes
        // without that flag are never checked for login.
        if (postcard.getExtra() == Constant.LOGIN_EXTRA) {
            // A missing IS_LOGIN key reads as false with Bundle.getBoolean, so a flagged route
            // that sends no login state is blocked.
            boolean isLogin = postcard.getExtras().getBoolean(Constant.IS_LOGIN);
            if (isLogin) {
                callback.onContinue(postcard);
            } else {
                // The requested route is interrupted, so its navigation ends now; the login page
                // opens instead.
                RouterUtil.goToActivity(RouterUrlManager.LOGIN);
                callback.onInterrupt(new RuntimeException("未登录"));
            }
        } else {
            callback.onContinue(postcard);
        }
    }


    /**
     * No setup is needed because the interceptor keeps no state.
     */
    @Override
    public void init(Context context) {

    }
}
