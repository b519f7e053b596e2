/*
 * Navigates to the publish-video route and checks that the router started IssueVideoActivity. It
 * then builds that activity from the same intent and expects exactly one view in its window with
 * the text 发布视频.
 */
package com.jaldevex.solo.issue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldevex.solo.Wait;
import com.jaldevex.solo.ui.activity.IssueVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

/** The publish-video route opens its layout. */
@RunWith(RobolectricTestRunner.class)
public class IssueVideoTest {
    @Test
    public void publishVideoLayoutOpens() throws Exception {
        ARouter.getInstance().build("/activity/IssueVideoActivity").navigation();
        Intent intent = Wait.nextStarted();
        assertEquals(IssueVideoActivity.class.getName(), intent.getComponent().getClassName());
        Activity issue = Robolectric.buildActivity(IssueVideoActivity.class, intent).setup().get();
        ArrayList<View> found = new ArrayList<>();
        // Searches the whole decor view, so the text counts wherever it appears in the layout, and
        // a second match would fail the test.
        issue.getWindow().getDecorView().findViewsWithText(found, "发布视频", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }
}
