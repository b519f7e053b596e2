/*
 * Fixes BasePresenter's view type to ImpCircleDetailAllFragment and adds no members.
 */
package com.jaldevex.solo.mvp.presenter;

import com.jaldevex.solo.base.BasePresenter;
import com.jaldevex.solo.mvp.view.ImpCircleDetailAllFragment;

public class CircleDetailAllFragmentPresenter extends BasePresenter<ImpCircleDetailAllFragment> {
}
