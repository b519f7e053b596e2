/*
 * Callbacks mirroring activity lifecycle steps; BaseActivity calls each one from the matching
 * lifecycle method for every registered listener, in the order they were added.
 */
package com.jaldevex.solo.base;

/**
 * activity fragment 生命周期监听,用于内存释放比如 rxjava等
 */
public interface LifeCycleListener {

    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onReStart();

    void onDestroy();
}
