/*
 * Opens the task list through its router route and checks that the route resolves to
 * TaskListActivity. It then builds that activity from the captured intent and visits every tab.
 * Each of the six indicator titles must select its pager page and turn black. Each tab must show a
 * TaskListFragment whose list has 15 rows. The helpers from MainScreenTest find the titles and
 * read the page shown.
 */
package com.jaldevex.solo.ui;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jaldevex.solo.R;
import com.jaldevex.solo.Wait;
import com.jaldevex.solo.common.RouterUrlManager;
import com.jaldevex.solo.ui.activity.TaskListActivity;
import com.jaldevex.solo.ui.fragment.TaskListFragment;
import com.jaldevex.solo.utils.RouterUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The task list route, six tabs over TaskListFragment pages of 15 rows each. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class TaskListTest {

    @Test
    public void sixTabsOfFifteenTasks() throws Exception {
        RouterUtil.goToActivity(RouterUrlManager.TASK_LIST);
        Intent intent = Wait.nextStarted();
        assertEquals(TaskListActivity.class.getName(), intent.getComponent().getClassName());
        // Building from the captured intent hands the activity whatever extras the route put into
        // it.
        TaskListActivity list = Robolectric.buildActivity(TaskListActivity.class, intent).setup().get();
        Wait.idle();
        assertEquals("任务列表", ((TextView) list.findViewById(R.id.title)).getText().toString());
        ViewPager pager = list.findViewById(R.id.view_pager);
        View indicator = list.findViewById(R.id.indicator);
        String[] titles = {"全部", "手游", "测评", "分享", "原创", "视频"};
        assertEquals(6, pager.getAdapter().getCount());
        Set<Fragment> pages = new HashSet<>();
        // Walking from the last tab down to the first means every click moves the pager, the final
        // one included, from position 1 to 0.
        for (int i = 5; i >= 0; i--) {
            TextView title = MainScreenTest.text(indicator, titles[i]);
            title.performClick();
            Wait.idle();
            assertEquals(i, pager.getCurrentItem());
            assertEquals(Color.BLACK, title.getCurrentTextColor());
            Fragment page = MainScreenTest.page(pager);
            assertTrue(page instanceof TaskListFragment);
            pages.add(page);
            RecyclerView rows = page.getView().findViewById(R.id.recycler_view);
            assertEquals(15, rows.getAdapter().getItemCount());
        }
        // Six distinct fragments prove that each tab has its own page rather than one page reused.
        assertEquals(6, pages.size());
    }
}
