/*
 * Fixes BasePresenter's view type to ImpCircleDetailPostFragment and adds no members.
 */
package com.jaldevex.solo.mvp.presenter;

import com.jaldevex.solo.base.BasePresenter;
import com.jaldevex.solo.mvp.view.ImpCircleDetailPostFragment;

public class CircleDetailPostFragmentPresenter extends BasePresenter<ImpCircleDetailPostFragment> {
}
