/*
 * Fixes BasePresenter's view type to ImpHomeFragment and adds no members.
 */
package com.jaldevex.solo.mvp.presenter;

import com.jaldevex.solo.base.BasePresenter;
import com.jaldevex.solo.mvp.view.ImpHomeFragment;

public class HomeFragmentPresenter extends BasePresenter<ImpHomeFragment> {
}
