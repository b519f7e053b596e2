/*
 * Base for a screen section with its own layout. The constructor inflates the content view and
 * runs init; the owner later calls addToParent and optionally loadData. subscribeActivityLifeCycle
 * registers the holder for its activity's lifecycle callbacks, whose default bodies do nothing.
 */
package com.jaldevex.solo.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A block of a screen built from its own layout. The content view is inflated and init() runs in
 * the constructor; addToParent puts it into the parent view.
 */
public abstract class BaseViewHolder implements LifeCycleListener {

    protected Context mContext;
    protected ViewGroup mParentView;
    protected View mContentView;

    public BaseViewHolder(Context context, ViewGroup parentView) {
        mContext = context;
        mParentView = parentView;
        mContentView = LayoutInflater.from(context).inflate(getLayoutId(), parentView, false);
        // init runs inside this constructor, before a subclass's own field initializers, so init
        // must not rely on fields set in their declarations.
        init();
    }

    protected abstract int getLayoutId();

    protected abstract void init();

    public void loadData() {
    }

    protected View findViewById(int id) {
        return mContentView.findViewById(id);
    }

    public void addToParent() {
        mParentView.addView(mContentView);
    }

    public void subscribeActivityLifeCycle() {
        // Only a BaseActivity context is registered; with any other context the lifecycle
        // callbacks are never delivered.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).addLifeCycleListener(this);
        }
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onReStart() {
    }

    @Override
    public void onDestroy() {
    }
}
