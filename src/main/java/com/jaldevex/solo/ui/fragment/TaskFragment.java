/*
 * A routed fragment tied to TaskFragmentPresenter. It inflates R.layout.fragment_task, and its
 * initView and initData are empty, so no views are bound and no data is requested.
 */
package com.jaldevex.solo.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaldevex.solo.R;
import com.jaldevex.solo.base.BaseFragment;
import com.jaldevex.solo.common.RouterUrlManager;
import com.jaldevex.solo.mvp.presenter.TaskFragmentPresenter;
import com.jaldevex.solo.mvp.view.ImpTaskFragment;

@Route(path = RouterUrlManager.TASK_FRAGMENT)
public class TaskFragment extends BaseFragment<ImpTaskFragment, TaskFragmentPresenter> implements ImpTaskFragment {

    @Override
    public int getViewLayoutId() {
        return R.layout.fragment_task;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
