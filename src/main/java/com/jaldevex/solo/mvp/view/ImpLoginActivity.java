/*
 * Generic view contract with code and load callbacks, each passed a T.
 */
package com.jaldevex.solo.mvp.view;

import com.jaldevex.solo.base.BaseView;

public interface ImpLoginActivity<T> extends BaseView {
    void onCodeSuccess(T t);

    void onLoadSuccess(T t);
}
