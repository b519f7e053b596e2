/*
 * Fixes BasePresenter's view type to ImpHomeFollowFragment and adds no members.
 */
package com.jaldevex.solo.mvp.presenter;

import com.jaldevex.solo.base.BasePresenter;
import com.jaldevex.solo.mvp.view.ImpHomeFollowFragment;

public class HomeFollowPresenter extends BasePresenter<ImpHomeFollowFragment> {
}
