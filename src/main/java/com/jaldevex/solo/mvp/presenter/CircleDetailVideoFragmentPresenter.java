/*
 * Binds BasePresenter to the ImpCircleDetailVideoFragment view and adds no members of its own.
 */
package com.jaldevex.solo.mvp.presenter;

import com.jaldevex.solo.base.BasePresenter;
import com.jaldevex.solo.mvp.view.ImpCircleDetailVideoFragment;

public class CircleDetailVideoFragmentPresenter extends BasePresenter<ImpCircleDetailVideoFragment> {
}
