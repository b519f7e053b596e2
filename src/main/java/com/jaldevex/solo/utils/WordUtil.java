/*
 * Reads app strings and colours through the application context, so callers need no Context of
 * their own.
 */
package com.jaldevex.solo.utils;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.jaldevex.solo.common.AppContext;

/**
 * Reads string and colour resources of the app.
 */
public class WordUtil {

    public static String getString(@StringRes int res) {
        return AppContext.getInstance().getString(res);
    }

    public static int getColor(@ColorRes int res) {
        // ContextCompat resolves the colour the same way on every API level.
        return ContextCompat.getColor(AppContext.getInstance(), res);
    }
}
