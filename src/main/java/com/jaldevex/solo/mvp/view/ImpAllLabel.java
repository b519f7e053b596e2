/*
 * View type AllLabelActivity implements; it adds nothing to BaseView's contract.
 */
package com.jaldevex.solo.mvp.view;

import com.jaldevex.solo.base.BaseView;

public interface ImpAllLabel extends BaseView {
}
