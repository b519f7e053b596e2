/*
 * Fixes BasePresenter's view type to ImpCircleDetailActivity and adds no members.
 */
package com.jaldevex.solo.mvp.presenter;

import com.jaldevex.solo.base.BasePresenter;
import com.jaldevex.solo.mvp.view.ImpCircleDetailActivity;

public class CircleDetailPresenter extends BasePresenter<ImpCircleDetailActivity> {
}
