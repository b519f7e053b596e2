/*
 * Fixes BasePresenter's view type to ImpTaskListActivity and adds no members.
 */
package com.jaldevex.solo.mvp.presenter;

import com.jaldevex.solo.base.BasePresenter;
import com.jaldevex.solo.mvp.view.ImpTaskListActivity;

public class TaskListActivityPresenter extends BasePresenter<ImpTaskListActivity> {
}
