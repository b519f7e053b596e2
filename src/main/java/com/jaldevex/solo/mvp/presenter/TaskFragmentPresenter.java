/*
 * Fixes BasePresenter's view type to ImpTaskFragment and adds no members.
 */
package com.jaldevex.solo.mvp.presenter;

import com.jaldevex.solo.base.BasePresenter;
import com.jaldevex.solo.mvp.view.ImpTaskFragment;

public class TaskFragmentPresenter extends BasePresenter<ImpTaskFragment> {
}
