/*
 * Logs a message at error level under the given tag.
 */
package com.jaldevex.solo.utils;

import android.util.Log;

/**
 * Log shortcut.
 */
public class L {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
