/*
 * Decides whether a click may go ahead, using one static timestamp shared by every caller.
 */
package com.jaldevex.solo.utils;

/**
 * Click debounce: a click within MIN_INTERVAL ms of the last accepted one is refused.
 */
public class ClickUtil {

    private static final long MIN_INTERVAL = 500;
    private static long sLastClickTime;

    public static boolean canClick() {
        long now = System.currentTimeMillis();
        // For clicks at t, t+300 and t+600 ms, the second is refused and leaves the stamp at t, so
        // the third passes.
        if (now - sLastClickTime < MIN_INTERVAL) {
            return false;
        }
        sLastClickTime = now;
        return true;
    }
}
