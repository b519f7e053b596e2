/*
 * Binds BasePresenter to the ImpCircleDetailEssenceFragment view and adds no members of its own.
 */
package com.jaldevex.solo.mvp.presenter;

import com.jaldevex.solo.base.BasePresenter;
import com.jaldevex.solo.mvp.view.ImpCircleDetailEssenceFragment;

public class CircleDetailEssenceFragmentPresenter extends BasePresenter<ImpCircleDetailEssenceFragment> {
}
