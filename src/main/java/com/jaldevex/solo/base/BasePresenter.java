/*
 * Base presenter that holds its view between onBindView and onUnbindView, so getView returns null
 * outside that span and callers must check it. Each instance gets an ApiUtil from ApiFactory when
 * it is constructed. The remaining lifecycle hooks are empty or only log, for subclasses to
 * override.
 */
package com.jaldevex.solo.base;

import android.os.Bundle;

import com.jaldevex.solo.http.ApiFactory;
import com.jaldevex.solo.http.ApiUtil;
import com.jaldevex.solo.utils.L;

public abstract class BasePresenter<V extends BaseView> {
    private static final String TAG = "basePresenter";
    private V baseView;
    protected ApiUtil apiUtil= ApiFactory.getApiUtil();
    public void onCreatePresenter(Bundle savedState) {

    }

    public void onBindView(V view) {
        baseView = view;
    }

    public void onUnbindView() {
        baseView = null;
    }


    public void onDestroyPresenter() {
        L.e(TAG,"-------> onDestroyPresenter");
    }

    public void onSaveInstanceState(Bundle outState) {
        L.e(TAG,"-------> onSaveInstanceState");
    }

    public V getView() {
        return baseView;
    }

}
