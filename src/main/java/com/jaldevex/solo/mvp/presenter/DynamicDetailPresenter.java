/*
 * Fixes BasePresenter's view type to ImpDynamicDetailActivity and adds no members.
 */
package com.jaldevex.solo.mvp.presenter;

import com.jaldevex.solo.base.BasePresenter;
import com.jaldevex.solo.mvp.view.ImpDynamicDetailActivity;

public class DynamicDetailPresenter extends BasePresenter<ImpDynamicDetailActivity> {
}
