/*
 * Opens the all-games screen through its router path, then walks each of the seven vertical tabs
 * in order. For each tab it checks the title, taps it and lets the main looper run. It then checks
 * that the pager moved to the same index, that the tab is selected, and that the page's list holds
 * 21 games whose first row shows a fixed name, score and synopsis. Tab index, pager index and
 * fragment index are therefore expected to line up one to one.
 */
package com.jaldevex.solo.issue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldevex.solo.R;
import com.jaldevex.solo.Wait;
import com.jaldevex.solo.custom.MyViewPager;
import com.jaldevex.solo.ui.activity.AllGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The game list, seven categories in vertical tabs over pages of 21 games. */
@RunWith(RobolectricTestRunner.class)
public class AllGameTest {

    /**
     * Reads the text of the view with the given id inside a list row; a view of another type fails
     * the test with a ClassCastException.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void categoriesShowTheirGames() throws Exception {
        ARouter.getInstance().build("/activity/AllGameActivity").navigation();
        // The intent the router started is passed to Robolectric, so the activity is built as the
        // route launched it, extras included.
        AllGameActivity games = Robolectric.buildActivity(AllGameActivity.class, Wait.nextStarted()).setup().get();
        MyViewPager pager = games.findViewById(R.id.view_pager_all_game);
        // The tab widget keeps its tab views inside its first child, so that group's children are
        // the tabs themselves, one per category.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) games.findViewById(R.id.mTab_type)).getChildAt(0);
        String[] names = {"热门游戏", "电子竞技", "棋牌游戏", "脚色扮演", "单机游戏", "休闲游戏", "单机游戏"};
        assertEquals(names.length, tabs.getChildCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) tabs.getChildAt(i)).getText().toString());
            tabs.getChildAt(i).performClick();
            // Idling lets the tab click's page switch and the page fragment's view creation finish
            // before the pager and list are read.
            Wait.idle();
            assertEquals(i, pager.getCurrentItem());
            assertTrue(tabs.getChildAt(i).isSelected());
            // The list is reached through the adapter's fragment for page i, so getItem must
            // return the attached fragment; an unattached one has no view and this line would
            // throw.
            RecyclerView list = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.mRlv_all_game);
            assertEquals(21, list.getAdapter().getItemCount());
            // Only the first row is checked, and every category is expected to show the same first
            // game, score and synopsis.
            View row = list.getChildAt(0);
            assertEquals("王者荣耀", text(row, R.id.tv_all_game_name));
            assertEquals("4.7", text(row, R.id.tv_all_game_sorce));
            assertEquals("多人对战·MOBA", text(row, R.id.tv_all_game_synopsis));
        }
        assertEquals("mipmap", games.getResources().getResourceTypeName(2131624041));
    }
}
