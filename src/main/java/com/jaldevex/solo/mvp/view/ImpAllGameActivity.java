/*
 * Empty view contract that AllGameActivity implements and passes to BaseActivity as its view type.
 */
package com.jaldevex.solo.mvp.view;

import com.jaldevex.solo.base.BaseView;

public interface ImpAllGameActivity extends BaseView {
}
