/*
 * Drives the app under Robolectric with the stub server running. It starts MainActivity, taps the
 * second child of tab_group, then taps the third title of the community fragment's indicator to
 * reach the circle page. The page's recycler is then walked row by row: item counts are checked,
 * and each tapped view must start the expected activity with the expected "target" extra, read
 * through Wait.nextStarted. The tall w360dp-h2400dp screen leaves room for every page row to be
 * laid out, so getChildAt(i) lines up with adapter position i. A second test builds the circle
 * list from the intent that an ARouter navigation started.
 */
package com.jaldevex.solo.community;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldevex.solo.R;
import com.jaldevex.solo.Wait;
import com.jaldevex.solo.ui.activity.CircleDetailActivity;
import com.jaldevex.solo.ui.activity.CommunityFollowActivity;
import com.jaldevex.solo.ui.activity.MainActivity;
import com.jaldevex.solo.ui.fragment.CommunityCircleFragment;
import com.jaldevex.solo.ui.fragment.CommunityFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The circles page from the Community tab and the circle list it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class CirclesTest {

    /**
     * Returns the first fragment of the given type that the manager holds; when none matches, the
     * test fails with an AssertionError naming the type rather than with a NullPointerException
     * further on.
     */
    private static Fragment find(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Clicks the view, then checks both the component class and the "target" string extra of the
     * next started intent; a null target asserts that the intent carries no such extra.
     */
    private static void assertOpens(View view, Class<?> activity, String target) throws Exception {
        view.performClick();
        Intent intent = Wait.nextStarted();
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        assertEquals(target, intent.getStringExtra("target"));
    }

    @Test
    public void circlePageOpensDetailAndListsBySection() throws Exception {
        // The server is started before MainActivity is built, so it is already up when the
        // activity's setup runs.
        StubServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tab_group)).getChildAt(1).performClick();
        // Lets the tab switch settle before the community fragment is looked up among the
        // activity's fragments.
        Wait.idle();
        Fragment community = find(main.getSupportFragmentManager(), CommunityFragment.class);
        MagicIndicator indicator = community.getView().findViewById(R.id.indicator);
        ((CommonNavigator) indicator.getChildAt(0)).getTitleContainer().getChildAt(2).performClick();
        Wait.idle();
        // The circle fragment is a child of the community fragment, so it is found through that
        // fragment's child manager, not the activity's.
        RecyclerView page = find(community.getChildFragmentManager(), CommunityCircleFragment.class).getView().findViewById(R.id.recycler_view);
        // Four rows, indexed below as: header at 0, the hot section at 1, and two titled sections
        // at 2 and 3.
        assertEquals(4, page.getAdapter().getItemCount());

        // The header row holds its own nested recycler; its last item, index 5 of 6, opens the
        // follow list with the "我的关注" target.
        RecyclerView header = page.getChildAt(0).findViewById(R.id.recycler_view);
        assertEquals(6, header.getAdapter().getItemCount());
        assertOpens(header.getChildAt(5), CommunityFollowActivity.class, "我的关注");

        View hot = page.getChildAt(1);
        RecyclerView hotRows = hot.findViewById(R.id.recycler_view);
        assertEquals(3, hotRows.getAdapter().getItemCount());
        // A circle row opens the detail screen without any target extra, hence null.
        assertOpens(hotRows.getChildAt(0), CircleDetailActivity.class, null);
        assertOpens(hot.findViewById(R.id.more), CommunityFollowActivity.class, "热门圈子");

        // Both lower sections use the same views, so one loop checks page row 2 + i against
        // titles[i]; in each grid the last cell, index 8 of 9, opens a detail.
        String[] titles = {"官方圈子", "其他圈子"};
        for (int i = 0; i < 2; i++) {
            View section = page.getChildAt(2 + i);
            assertEquals(titles[i], ((TextView) section.findViewById(R.id.title)).getText().toString());
            RecyclerView grid = section.findViewById(R.id.recycler_view);
            assertEquals(9, grid.getAdapter().getItemCount());
            assertOpens(grid.getChildAt(8), CircleDetailActivity.class, null);
            assertOpens(section.findViewById(R.id.more), CommunityFollowActivity.class, titles[i]);
        }

        // Rows bound again keep one spacing decoration each.
        hotRows.getAdapter().notifyDataSetChanged();
        // Lets the rebind run before the decoration counts are read; a count of 2 would mean each
        // bind added one more decoration.
        Wait.idle();
        for (int i = 0; i < 3; i++) {
            assertEquals(1, ((RecyclerView) hotRows.getChildAt(i).findViewById(R.id.recycler_view)).getItemDecorationCount());
        }
        page.getAdapter().notifyDataSetChanged();
        Wait.idle();
        // These are the rows that hold their own nested recycler; the hot row at position 1 was
        // checked above through its inner rows.
        for (int i : new int[]{0, 2, 3}) {
            assertEquals(1, ((RecyclerView) page.getChildAt(i).findViewById(R.id.recycler_view)).getItemDecorationCount());
        }
    }

    @Test
    public void circleListTitledByTarget() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("target", "官方圈子");
        // Navigates by ARouter path with a bundle carrying the target; Wait.nextStarted returns
        // the intent that navigation started, so the activity is built with the same extras a real
        // launch would give it.
        ARouter.getInstance().build("/activity/CommunityFollowActivity").with(bundle).navigation();
        CommunityFollowActivity list = Robolectric.buildActivity(CommunityFollowActivity.class, Wait.nextStarted()).setup().get();
        assertEquals("官方圈子", ((TextView) list.findViewById(R.id.title)).getText().toString());
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The adapter has five rows, and all five are attached as children of the recycler.
        assertEquals(5, rows.getAdapter().getItemCount());
        assertEquals(5, rows.getChildCount());
        list.findViewById(R.id.back).performClick();
        assertTrue(list.isFinishing());
    }
}
