/*
 * Fixes BasePresenter's view type to ImpMeFragment and adds no members.
 */
package com.jaldevex.solo.mvp.presenter;

import com.jaldevex.solo.base.BasePresenter;
import com.jaldevex.solo.mvp.view.ImpMeFragment;

public class MeFragmentPresenter extends BasePresenter<ImpMeFragment> {
}
