/*
 * Shows a vertical task list that is filled with placeholder rows when the view is set up.
 * initView sets a linear layout manager, creates the adapter, attaches it, and then passes it
 * fifteen default-built TaskListFragmentModel objects. initData is empty, so nothing is loaded
 * after the view setup.
 */
package com.jaldevex.solo.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaldevex.solo.R;
import com.jaldevex.solo.adapter.task.TaskListFragmentAdapter;
import com.jaldevex.solo.base.BaseFragment;
import com.jaldevex.solo.common.RouterUrlManager;
import com.jaldevex.solo.mvp.model.TaskListFragmentModel;
import com.jaldevex.solo.mvp.presenter.TaskListFragmentPresenter;
import com.jaldevex.solo.mvp.view.ImpTaskListFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = RouterUrlManager.TASK_LIST_FRAGMENT)
public class TaskListFragment extends BaseFragment<ImpTaskListFragment, TaskListFragmentPresenter> implements ImpTaskListFragment {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private TaskListFragmentAdapter mAdapter;

    @Override
    public int getViewLayoutId() {
        return R.layout.fragment_task_list;
    }

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // The adapter is created with no list and gets its rows afterwards through setList.
        mAdapter=new TaskListFragmentAdapter();
        mRecyclerView.setAdapter(mAdapter);

        List<TaskListFragmentModel> list=new ArrayList<>();
        // Runs for i from 0 to 14, adding fifteen TaskListFragmentModel objects built with the
        // no-argument constructor.
        for(int i=0;i<15;i++){
            list.add(new TaskListFragmentModel());
        }
        mAdapter.setList(list);
    }

    @Override
    public void initData() {

    }
}
