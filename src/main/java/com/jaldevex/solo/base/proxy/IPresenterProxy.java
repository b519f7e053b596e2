/*
 * Declares how a view-side holder gets and replaces its presenter factory, and reads the presenter
 * for its view type.
 */
package com.jaldevex.solo.base.proxy;

import com.jaldevex.solo.base.BasePresenter;
import com.jaldevex.solo.base.BaseView;
import com.jaldevex.solo.base.factory.IPresenterFactory;

public interface IPresenterProxy<V extends BaseView, P extends BasePresenter<V>> {
    IPresenterFactory<V, P> getPresenterFactory();

    void setPresenterFactory(IPresenterFactory<V, P> presenterFactory);

    P getPresenter();
}
