/*
 * Reports the screen height in pixels from the application's display metrics, through one instance
 * created on first use.
 */
package com.jaldevex.solo.utils;

import com.jaldevex.solo.common.AppContext;

public class ScreenUtil {

    private static ScreenUtil sInstance;

    private ScreenUtil() {
    }

    public static ScreenUtil getInstance() {
        if (sInstance == null) {
            sInstance = new ScreenUtil();
        }
        return sInstance;
    }

    /**
     * Screen height in px.
     */
    public int getScreenHeight() {
        // Read on every call, not cached.
        return AppContext.getInstance().getResources().getDisplayMetrics().heightPixels;
    }
}
