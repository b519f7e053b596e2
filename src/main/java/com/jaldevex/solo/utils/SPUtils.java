/*
 * Stores and reads strings in one private preferences file named by SP_NAME, opened through the
 * application context on every call.
 */
package com.jaldevex.solo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jaldevex.solo.common.AppContext;

/**
 * String values in the app's SharedPreferences.
 */
public class SPUtils {

    private static final String SP_NAME = "solo_sp";

    private static SharedPreferences getSp() {
        return AppContext.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void setString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a getString right
        // after sees the new value.
        getSp().edit().putString(key, value).apply();
    }

    /**
     * Returns "" when the key is absent.
     */
    public static String getString(String key) {
        return getSp().getString(key, "");
    }
}
