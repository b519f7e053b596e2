/*
 * Runs the normal application start, then overwrites three static fields by reflection so each
 * test begins with fresh process-wide state.
 */
package com.jaldevex.solo.common;

import com.jaldevex.solo.utils.RxBus;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

/**
 * The application Robolectric makes for each test (found by its name, "Test" + AppContext). A device
 * starts every run in a new process; here the JVM keeps static state from test to test, so the
 * process-wide singletons start over: ARouter (its routes are loaded once) would keep navigating
 * with the first test's application, RxBus would replay an earlier test's sticky events, and a
 * ButterKnife click whose re-enabling post was dropped with an earlier test's looper would block
 * every later click.
 */
public class TestAppContext extends AppContext {
    @Override
    public void onCreate() {
        // The app's own start runs first, so the resets come after anything it sets up.
        super.onCreate();
        try {
            // Points ARouter's stored context at this test's application.
            reset(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", this);
            // Null makes the next getDefault build a new bus with no sticky events.
            reset(RxBus.class, "sInstance", null);
            reset(DebouncingOnClickListener.class, "enabled", true);
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field stops the application from starting instead of leaving
            // old state in place.
            throw new IllegalStateException(e);
        }
    }

    private static void reset(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        // The null receiver works because all three fields are static.
        field.set(null, value);
    }
}
