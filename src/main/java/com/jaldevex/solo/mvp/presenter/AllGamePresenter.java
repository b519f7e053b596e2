/*
 * Fixes BasePresenter's view type to ImpAllGameActivity and adds no members.
 */
package com.jaldevex.solo.mvp.presenter;

import com.jaldevex.solo.base.BasePresenter;
import com.jaldevex.solo.mvp.view.ImpAllGameActivity;

public class AllGamePresenter extends BasePresenter<ImpAllGameActivity> {
}
