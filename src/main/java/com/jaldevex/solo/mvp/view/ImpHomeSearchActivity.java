/*
 * Empty view contract that requires nothing beyond BaseView's own methods.
 */
package com.jaldevex.solo.mvp.view;

import com.jaldevex.solo.base.BaseView;

public interface ImpHomeSearchActivity extends BaseView {
}
