/*
 * Fixes BasePresenter's view type to ImpTaskListFragment and adds no members.
 */
package com.jaldevex.solo.mvp.presenter;

import com.jaldevex.solo.base.BasePresenter;
import com.jaldevex.solo.mvp.view.ImpTaskListFragment;

public class TaskListFragmentPresenter extends BasePresenter<ImpTaskListFragment> {
}
