/*
 * Opens activities and builds fragments from their ARouter route paths, so callers need no
 * reference to the target classes.
 */
package com.jaldevex.solo.utils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Navigation by ARouter path.
 */
public class RouterUtil {

    public static void goToActivity(String path) {
        // The path must be a registered route for ARouter to resolve it.
        ARouter.getInstance().build(path).navigation();
    }

    /**
     * The bundle's entries arrive as the started activity's intent extras.
     */
    public static void goToActivity(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation();
    }

    /**
     * A new fragment instance on every call.
     */
    public static Fragment getFragment(String path) {
        // navigation returns Object, and the cast fails when the route's target is an object other
        // than a Fragment.
        return (Fragment) ARouter.getInstance().build(path).navigation();
    }
}
