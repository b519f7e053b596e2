/*
 * Holds at most one presenter for a view, creating it lazily from the factory and tracking whether
 * it is bound to the view. The host restores the saved bundle first, then calls onCreate to create
 * and bind the presenter, onSaveInstanceState to store its state, and onDestroy to unbind and drop
 * it.
 */
package com.jaldevex.solo.base.proxy;

import android.os.Bundle;

import com.jaldevex.solo.base.BasePresenter;
import com.jaldevex.solo.base.BaseView;
import com.jaldevex.solo.base.factory.IPresenterFactory;

/**
 * Creates, binds, saves and destroys the presenter for a view. With no factory there is no
 * presenter and every call does nothing.
 */
public class PresenterProxy<V extends BaseView, P extends BasePresenter<V>> implements IPresenterProxy<V, P> {

    private static final String PRESENTER_KEY = "presenter_key";
    private IPresenterFactory<V, P> mFactory;
    private P mPresenter;
    private Bundle mBundle;
    private boolean mIsBindView;

    public PresenterProxy(IPresenterFactory<V, P> presenterFactory) {
        this.mFactory = presenterFactory;
    }

    @Override
    public void setPresenterFactory(IPresenterFactory<V, P> presenterFactory) {
        this.mFactory = presenterFactory;
    }

    @Override
    public IPresenterFactory<V, P> getPresenterFactory() {
        return mFactory;
    }

    @Override
    public P getPresenter() {
        if (mFactory != null && mPresenter == null) {
            mPresenter = mFactory.createPresenter();
            // The presenter receives its own sub-bundle from the restored state, or null on a
            // first start or when nothing was restored before this call.
            mPresenter.onCreatePresenter(mBundle == null ? null : mBundle.getBundle(PRESENTER_KEY));
        }
        return mPresenter;
    }

    public void onCreate(V view) {
        getPresenter();
        // The flag keeps a repeated onCreate from binding the view twice.
        if (mPresenter != null && !mIsBindView) {
            mPresenter.onBindView(view);
            mIsBindView = true;
        }
    }

    private void onUnbindView() {
        if (mPresenter != null && mIsBindView) {
            mPresenter.onUnbindView();
            mIsBindView = false;
        }
    }

    public void onDestroy() {
        if (mPresenter != null) {
            onUnbindView();
            mPresenter.onDestroyPresenter();
            // Clearing the field makes a later getPresenter build a new presenter.
            mPresenter = null;
        }
    }

    public Bundle onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // This creates the presenter if needed, so whenever a factory exists the bundle holds a
        // presenter entry.
        getPresenter();
        if (mPresenter != null) {
            Bundle presenterBundle = new Bundle();
            mPresenter.onSaveInstanceState(presenterBundle);
            bundle.putBundle(PRESENTER_KEY, presenterBundle);
        }
        return bundle;
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        mBundle = savedInstanceState;
    }
}
