/*
 * Creates on demand a presenter whose type is tied to one kind of view.
 */
package com.jaldevex.solo.base.factory;

import com.jaldevex.solo.base.BasePresenter;
import com.jaldevex.solo.base.BaseView;

public interface IPresenterFactory<V extends BaseView, P extends BasePresenter<V>> {
    P createPresenter();
}
