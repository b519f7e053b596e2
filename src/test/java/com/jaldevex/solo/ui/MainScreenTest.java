/*
 * Starts whatever activity the package manager resolves as the app's launcher, then drives
 * MainActivity's four bottom tabs, the publish sheet and the pagers nested inside the home and
 * community tabs. StubServer.start() runs before every launch, and each test begins on the home
 * tab with a fresh activity. The static helpers are shared with TaskListTest. page returns the
 * fragment a ViewPager currently shows and asserts it is really on screen. text finds a TextView
 * anywhere under a view by its exact text.
 */
package com.jaldevex.solo.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jaldevex.solo.R;
import com.jaldevex.solo.Wait;
import com.jaldevex.solo.adapter.FragmentsPagerAdapter;
import com.jaldevex.solo.common.RouterUrlManager;
import com.jaldevex.solo.ui.activity.HomeSearchActivity;
import com.jaldevex.solo.ui.activity.IssueDynamicActivity;
import com.jaldevex.solo.ui.activity.IssueLongTextActivity;
import com.jaldevex.solo.ui.activity.IssueVideoActivity;
import com.jaldevex.solo.ui.activity.LoginActivity;
import com.jaldevex.solo.ui.activity.MainActivity;
import com.jaldevex.solo.ui.fragment.CommunityCircleFragment;
import com.jaldevex.solo.ui.fragment.CommunityFollowFragment;
import com.jaldevex.solo.ui.fragment.CommunityFragment;
import com.jaldevex.solo.ui.fragment.CommunityRecommendFragment;
import com.jaldevex.solo.ui.fragment.HomeFollowFragment;
import com.jaldevex.solo.ui.fragment.HomeFragment;
import com.jaldevex.solo.ui.fragment.HomeRecommendFragment;
import com.jaldevex.solo.ui.fragment.MeFragment;
import com.jaldevex.solo.ui.fragment.TaskFragment;
import com.jaldevex.solo.utils.DpUtil;
import com.jaldevex.solo.utils.RouterUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The launcher screen, its bottom tabs, the publish sheet and the tab pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MainScreenTest {
    /**
     * Both are set again by launch() before each test, so tests never see each other's activity.
     */
    private MainActivity main;
    private ViewPager pager;

    @Before
    public void launch() throws Exception {
        StubServer.start();
        // Resolving the launcher from the manifest, instead of naming MainActivity, makes every
        // test fail if MainActivity stops being the launcher, because the cast below then throws
        // ClassCastException.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // Passing the launch intent gives the activity the same intent the home screen would.
        main = (MainActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        pager = main.findViewById(R.id.view_pager);
        Wait.idle();
    }

    /** Taps bottom tab i and returns the page it shows. */
    private Fragment tab(int i) throws Exception {
        ViewGroup tabs = main.findViewById(R.id.tab_group);
        tabs.getChildAt(i).performClick();
        Wait.idle();
        // Reads the outer pager's current page only after the click has been processed.
        return page(pager);
    }

    static Fragment page(ViewPager pager) {
        // Relies on instantiateItem returning the page already added for the current position. If
        // it gives a fragment that is not resumed, visible and attached to this pager, the
        // assertion below fails.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        // All three conditions hold only for the page actually shown: it is resumed, flagged
        // visible, and its view is a direct child of this pager, not of a nested one.
        assertTrue(page.isResumed() && page.getUserVisibleHint() && page.getView().getParent() == pager);
        return page;
    }

    /**
     * Depth-first search in child order. It returns the first TextView whose whole text equals the
     * string, or null if there is none. A title shown with anything appended does not match.
     */
    static TextView text(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void bottomTabsShowTheirPages() throws Exception {
        ViewGroup tabs = main.findViewById(R.id.tab_group);
        assertEquals(4, pager.getAdapter().getCount());
        assertTrue(page(pager) instanceof HomeFragment);
        assertTrue(tabs.getChildAt(0).isSelected());
        Class<?>[] pages = {CommunityFragment.class, TaskFragment.class, MeFragment.class, HomeFragment.class};
        // Visits tabs 1, 2, 3 and then 0, so every tab, the starting one included, is reached by a
        // click. pages[k] is the class expected for tab order[k].
        int[] order = {1, 2, 3, 0};
        for (int k = 0; k < 4; k++) {
            int i = order[k];
            assertTrue(pages[k].isInstance(tab(i)));
            assertEquals(i, pager.getCurrentItem());
            for (int j = 0; j < 4; j++) {
                // Exactly one tab is selected at a time: the one just clicked.
                assertEquals(i == j, tabs.getChildAt(j).isSelected());
            }
        }
    }

    @Test
    public void pagerGivenANewShorterListShowsItsFragment() throws Exception {
        tab(1);
        // Builds the Me page through its route.
        Fragment me = RouterUtil.getFragment(RouterUrlManager.ME_FRAGMENT);
        ((FragmentsPagerAdapter) pager.getAdapter()).setData(Collections.singletonList(me));
        Wait.idle();
        assertEquals(1, pager.getAdapter().getCount());
        assertSame(me, page(pager));
    }

    @Test
    public void publishSheetOpensEachEditorAndCloses() throws Exception {
        int[] buttons = {R.id.issue_dynamic, R.id.issue_text, R.id.issue_video, R.id.close};
        Class<?>[] targets = {IssueDynamicActivity.class, IssueLongTextActivity.class, IssueVideoActivity.class, null};
        // buttons[k] pairs with targets[k] and types[k]. Close has no target and no type, so it
        // only dismisses the sheet. The type extras are 1 for the dynamic editor, 0 for long text
        // and 2 for video.
        int[] types = {1, 0, 2};
        for (int k = 0; k < buttons.length; k++) {
            // The sheet is reopened on each pass because every button, close included, dismisses
            // it.
            main.findViewById(R.id.issue_iv).performClick();
            Wait.idle();
            Dialog sheet = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("HomeIssueDialog")).getDialog();
            assertTrue(sheet.isShowing());
            WindowManager.LayoutParams params = sheet.getWindow().getAttributes();
            assertEquals(Gravity.BOTTOM, params.gravity);
            // The height is compared through DpUtil, so the check follows the configured xxhdpi
            // density rather than a fixed pixel count.
            assertEquals(DpUtil.dp2px(210), params.height);
            sheet.findViewById(buttons[k]).performClick();
            if (targets[k] != null) {
                Intent next = Wait.nextStarted();
                assertEquals(targets[k].getName(), next.getComponent().getClassName());
                // A default of -1 makes a missing extra fail. With a default of 0, a missing type
                // for long text would pass.
                assertEquals(types[k], next.getIntExtra("type", -1));
            }
            Wait.idle();
            // After any button, the dialog fragment must be removed from the manager, not just
            // hidden, or the next pass would find the old fragment.
            assertNull(main.getSupportFragmentManager().findFragmentByTag("HomeIssueDialog"));
            assertTrue(!sheet.isShowing());
        }
    }

    @Test
    public void homeTabOpensOnRecommendAndSearches() throws Exception {
        View home = page(pager).getView();
        ViewPager inner = home.findViewById(R.id.view_pager);
        // The home page's inner pager opens at index 1, the recommend page, not at 0.
        assertEquals(1, inner.getCurrentItem());
        assertTrue(page(inner) instanceof HomeRecommendFragment);
        TextView follow = text(home.findViewById(R.id.indicator), "关注");
        // Indicator titles are told apart by colour: the selected one is black and the others are
        // grey.
        assertEquals(Color.BLACK, text(home.findViewById(R.id.indicator), "推荐").getCurrentTextColor());
        assertEquals(Color.GRAY, follow.getCurrentTextColor());
        // Clicking a title must both switch the inner pager and recolour that title.
        follow.performClick();
        Wait.idle();
        assertTrue(page(inner) instanceof HomeFollowFragment);
        assertEquals(Color.BLACK, follow.getCurrentTextColor());

        home.findViewById(R.id.mIv_search).performClick();
        assertEquals(HomeSearchActivity.class.getName(), Wait.nextStarted().getComponent().getClassName());
    }

    @Test
    public void communityTabHasThreeTabsOnRecommend() throws Exception {
        View community = tab(1).getView();
        ViewPager inner = community.findViewById(R.id.view_pager);
        Class<?>[] pages = {CommunityFollowFragment.class, CommunityRecommendFragment.class, CommunityCircleFragment.class};
        assertEquals(3, inner.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            // Instantiating all three positions checks the page order (follow, recommend, circle),
            // including pages not yet shown.
            assertTrue(pages[i].isInstance(inner.getAdapter().instantiateItem(inner, i)));
        }
        assertEquals(1, inner.getCurrentItem());
        assertTrue(page(inner) instanceof CommunityRecommendFragment);
        View indicator = community.findViewById(R.id.indicator);
        assertEquals(Color.BLACK, text(indicator, "推荐").getCurrentTextColor());
        // The circle title is two positions from the starting page, so this also checks a jump
        // over a page.
        text(indicator, "圈子").performClick();
        Wait.idle();
        assertTrue(page(inner) instanceof CommunityCircleFragment);
    }

    @Test
    public void taskTabAndMeTabLogin() throws Exception {
        View task = tab(2).getView();
        // The task tab is checked only by the presence of its title text.
        assertNotNull(text(task, "任务"));
        View me = tab(3).getView();
        // On the Me tab, the login button must start LoginActivity.
        me.findViewById(R.id.btn_login_jump).performClick();
        Intent next = Wait.nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
