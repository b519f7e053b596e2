package com.jaldevex.solo;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * ARouter keeps the Application of its first init in a static field, and later inits in the same
 * Robolectric sandbox are skipped; this points it at the current test's Application, as a device's
 * one process has one.
 */
public final class RouterContext {
    private RouterContext() {
    }

    public static void current() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }
}
