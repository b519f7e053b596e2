/*
 * Fixes BasePresenter's view type to ImpMainActivity and adds no members.
 */
package com.jaldevex.solo.mvp.presenter;

import com.jaldevex.solo.base.BasePresenter;
import com.jaldevex.solo.mvp.view.ImpMainActivity;

public class MainActivityPresenter extends BasePresenter<ImpMainActivity> {
}
