/*
 * Reads the presenter class from the view class's @CreatePresenter annotation once, in
 * createFactory, and builds a new presenter from it on each createPresenter call.
 */
package com.jaldevex.solo.base.factory;

import com.jaldevex.solo.base.BasePresenter;
import com.jaldevex.solo.base.BaseView;
import com.jaldevex.solo.base.CreatePresenter;

/**
 * Creates the presenter named by the view class's @CreatePresenter annotation.
 */
public class PresenterFactory<V extends BaseView, P extends BasePresenter<V>> implements IPresenterFactory<V, P> {

    private final Class<P> mPresenterClass;

    private PresenterFactory(Class<P> presenterClass) {
        this.mPresenterClass = presenterClass;
    }

    /**
     * Returns null when the view class carries no @CreatePresenter.
     */
    @SuppressWarnings("unchecked")
    public static <V extends BaseView, P extends BasePresenter<V>> PresenterFactory<V, P> createFactory(Class<?> viewClass) {
        // The annotation is looked up on the class passed in, which BaseFragment passes as its
        // runtime subclass.
        CreatePresenter annotation = viewClass.getAnnotation(CreatePresenter.class);
        if (annotation == null) {
            return null;
        }
        return new PresenterFactory<>((Class<P>) annotation.value());
    }

    @Override
    public P createPresenter() {
        try {
            // This needs an accessible no-argument constructor; the reflection failures are
            // rethrown unchecked with the class name attached.
            return mPresenterClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("Presenter creation failed: " + mPresenterClass.getName(), e);
        }
    }
}
