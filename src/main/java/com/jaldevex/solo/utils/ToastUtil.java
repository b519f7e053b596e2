/*
 * Shows a short toast with the given text through the application context.
 */
package com.jaldevex.solo.utils;

import android.widget.Toast;

import com.jaldevex.solo.common.AppContext;

public class ToastUtil {

    public static void show(String msg) {
        Toast.makeText(AppContext.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
