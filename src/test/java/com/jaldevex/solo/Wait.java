/*
 * Polls conditions while idling the main looper, sleeping briefly between rounds so other threads
 * can make progress. nextStarted and idle both build on this same idle-and-sleep loop.
 */
package com.jaldevex.solo;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Lets the app's background work (ARouter's interceptor pool, Rx io threads, OSS, Glide) run while the
 * main looper is idled, as a device would.
 */
public final class Wait {
    private Wait() {
    }

    /** Idles the main looper until the condition holds, failing after ten seconds. */
    public static void until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // Checked after the condition, so a condition that becomes true at the deadline still
            // passes.
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Waits for the next activity the app starts (ARouter navigates off the main thread). */
    public static Intent nextStarted() throws Exception {
        Intent[] next = new Intent[1];
        // The one-slot array carries the intent out of the lambda. getNextStartedActivity also
        // removes the intent from the queue, so each started activity is returned once.
        until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Idles the main looper a few rounds, for work that has no visible end. */
    public static void idle() throws Exception {
        // Ten rounds of 20 ms give background work roughly 200 ms.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
