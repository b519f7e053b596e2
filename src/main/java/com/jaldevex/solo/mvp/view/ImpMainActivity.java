/*
 * Adds to BaseView a single logout callback that carries a Boolean result.
 */
package com.jaldevex.solo.mvp.view;

import com.jaldevex.solo.base.BaseView;

public interface ImpMainActivity extends BaseView {
    void onLogoutSuccess(Boolean model);
}
