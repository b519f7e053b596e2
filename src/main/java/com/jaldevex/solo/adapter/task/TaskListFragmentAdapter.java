/*
 * Sets up a multi-type adapter for TaskListFragmentModel items that has one type: the delegate
 * maps every item to type 0, which inflates item_task_list_fragment. convert binds nothing, so
 * each row shows the layout as inflated.
 */
package com.jaldevex.solo.adapter.task;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldevex.solo.R;
import com.jaldevex.solo.mvp.model.TaskListFragmentModel;

import java.util.List;

public class TaskListFragmentAdapter extends BaseDelegateMultiAdapter<TaskListFragmentModel, BaseViewHolder> {
    public TaskListFragmentAdapter() {
        // The delegate is set in the constructor so the type mapping is in place before any row is
        // created.
        setMultiTypeDelegate(new MyMultiTypeDelegate());
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, TaskListFragmentModel taskListFragmentModel) {

    }

    private class MyMultiTypeDelegate extends BaseMultiTypeDelegate<TaskListFragmentModel> {
       public MyMultiTypeDelegate(){
           addItemType(0, R.layout.item_task_list_fragment);
       }

        @Override
        public int getItemType(List<? extends TaskListFragmentModel> list, int i) {
            // Every position maps to 0, the only type registered in the constructor.
            return 0;
        }
    }
}
