/*
 * Fixes BasePresenter's view type to ImpHomeSearchActivity and adds no members.
 */
package com.jaldevex.solo.mvp.presenter;

import com.jaldevex.solo.base.BasePresenter;
import com.jaldevex.solo.mvp.view.ImpHomeSearchActivity;

public class HomeSearchPresenter extends BasePresenter<ImpHomeSearchActivity> {
}
