/*
 * Application class that stores itself in a static field when created and initialises ARouter;
 * getInstance returns null before onCreate runs.
 */
package com.jaldevex.solo.common;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The application. Its instance is the Context the static helpers use.
 */
public class AppContext extends Application {

    private static AppContext sInstance;

    public static AppContext getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        ARouter.init(this);
    }
}
