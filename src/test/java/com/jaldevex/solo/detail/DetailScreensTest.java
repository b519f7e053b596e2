/*
 * Builds each detail activity on its own and checks that its user, action and comment containers
 * hold one child each. It then walks the comment list: five comments, each with four reply rows,
 * the fourth carrying a comment_more view. Tapping that view shows CommentDetailDialog, found by
 * fragment tag. The sheet's window height depends on whether a video detail is open: the full
 * display height without one, and the display height less 200dp while one is open. The video
 * screen also posts its player height on RxBus.
 */
package com.jaldevex.solo.detail;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevex.solo.R;
import com.jaldevex.solo.Wait;
import com.jaldevex.solo.adapter.VideoDetailAdapter;
import com.jaldevex.solo.dialog.CommentDetailDialog;
import com.jaldevex.solo.event.VideoListenerEvent;
import com.jaldevex.solo.mvp.model.Event;
import com.jaldevex.solo.mvp.model.VideoDetailModel;
import com.jaldevex.solo.ui.activity.DynamicDetailActivity;
import com.jaldevex.solo.ui.activity.LongTextDetailActivity;
import com.jaldevex.solo.ui.activity.VideoDetailActivity;
import com.jaldevex.solo.utils.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The detail screens, their holders, and the comment replies sheet they open. */
@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {

    @Test
    public void dynamicDetailShowsHoldersAndCommentsWithReplies() throws Exception {
        Activity detail = Robolectric.buildActivity(DynamicDetailActivity.class).setup().get();
        assertEquals("动态详情", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertHolders(detail);
        RecyclerView comments = detail.findViewById(R.id.comment_container).findViewById(R.id.recycler_view);
        // All five comments are attached rows. Each nested reply list has four children, and the
        // last one holds the "more" view.
        assertEquals(5, comments.getChildCount());
        for (int i = 0; i < 5; i++) {
            RecyclerView replies = comments.getChildAt(i).findViewById(R.id.recycler_view);
            assertEquals(4, replies.getChildCount());
            assertTrue(replies.getChildAt(3).findViewById(R.id.comment_more) != null);
        }
        CommentDetailDialog sheet = openReplies(detail);
        // The sheet opened from the first comment lists four replies.
        assertEquals(4, ((RecyclerView) sheet.getDialog().findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void longTextDetailShowsTheSameHolders() throws Exception {
        Activity detail = Robolectric.buildActivity(LongTextDetailActivity.class).setup().get();
        assertHolders(detail);
        RecyclerView comments = detail.findViewById(R.id.comment_container).findViewById(R.id.recycler_view);
        assertEquals(5, comments.getChildCount());
    }

    @Test
    public void videoDetailPlaysAndPostsItsHeight() throws Exception {
        Activity detail = Robolectric.buildActivity(VideoDetailActivity.class).setup().get();
        Wait.idle();
        // After idle, the video view's first child is a TextView whose text is a play mark
        // followed by the URL, and the show_detail_play overlay is gone.
        TextView state = (TextView) ((ViewGroup) detail.findViewById(R.id.video_view)).getChildAt(0);
        assertEquals("▶ http://9890.vod.myqcloud.com/9890_4e292f9a3dd011e6b4078980237cc3d3.f20.mp4", state.getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.show_detail_play).getVisibility());
        assertHolders(detail);
        List<Event> events = new ArrayList<>();
        // The listener registers only after the activity was set up. events.get(0) therefore
        // exists only if the bus hands earlier events to a new listener at registration,
        // synchronously.
        RxBus.getDefault().register(Event.class, events::add);
        assertEquals(Event.DETAIL_VIDEO_HEIGHT, events.get(0).getCode());
        assertEquals(200, ((VideoListenerEvent) events.get(0).getData()).getHeight());
        // title_bar_left finishes the activity.
        detail.findViewById(R.id.title_bar_left).performClick();
        assertTrue(detail.isFinishing());
    }

    /** VideoDetailAdapter's comment row keeps one comment block when it is bound again. */
    @Test
    public void videoDetailCommentRowBoundAgainKeepsOneBlock() {
        Activity detail = Robolectric.buildActivity(VideoDetailActivity.class).setup().get();
        // A standalone recycler in the activity's context hosts a single COMMENT row.
        RecyclerView list = new RecyclerView(detail);
        list.setLayoutManager(new LinearLayoutManager(detail));
        List<VideoDetailModel> rows = new ArrayList<>();
        rows.add(new VideoDetailModel(VideoDetailAdapter.COMMENT));
        list.setAdapter(new VideoDetailAdapter(rows));
        // Measuring and laying out by hand attaches the row's holder without a window: width
        // exactly 1080 px, height at most 1920 px.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        // Binds the same holder a second time; container must still hold only one child, so the
        // bind must not append a second block.
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals(1, ((ViewGroup) row.itemView.findViewById(R.id.container)).getChildCount());
    }

    /** Full screen height without a video, also after a video detail was closed; below the video while one is open. */
    @Test
    public void repliesSheetHeightFollowsTheVideo() throws Exception {
        Activity dynamic = Robolectric.buildActivity(DynamicDetailActivity.class).setup().get();
        // The display height in pixels is the baseline for the sheet's window height.
        int screen = dynamic.getResources().getDisplayMetrics().heightPixels;
        CommentDetailDialog sheet = openReplies(dynamic);
        WindowManager.LayoutParams params = sheet.getDialog().getWindow().getAttributes();
        assertEquals(screen, params.height);
        assertEquals(Gravity.BOTTOM, params.gravity);
        sheet.getDialog().findViewById(R.id.close).performClick();
        Wait.idle();
        // After close and idle, no fragment is left under the sheet's tag.
        assertNull(((FragmentActivity) dynamic).getSupportFragmentManager().findFragmentByTag("CommentDetailDialog"));

        ActivityController<VideoDetailActivity> video = Robolectric.buildActivity(VideoDetailActivity.class).setup();
        Wait.idle();
        float density = video.get().getResources().getDisplayMetrics().density;
        sheet = openReplies(video.get());
        // 200dp is converted to pixels with rounding; for example, at density 2.625 it is (int)
        // (525 + 0.5) = 525, so the height must be screen − 525.
        assertEquals(screen - (int) (200 * density + 0.5f), sheet.getDialog().getWindow().getAttributes().height);

        video.get().findViewById(R.id.title_bar_left).performClick();
        // Full teardown of the video activity; a new dynamic detail's sheet must then return to
        // full height, so no video height may outlive the closed screen.
        video.pause().stop().destroy();
        Activity after = Robolectric.buildActivity(DynamicDetailActivity.class).setup().get();
        assertEquals(screen, openReplies(after).getDialog().getWindow().getAttributes().height);
    }

    /**
     * Each detail screen holds exactly one child in each of its three holder containers.
     */
    private static void assertHolders(Activity detail) {
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.user_container)).getChildCount());
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.action_container)).getChildCount());
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.comment_container)).getChildCount());
    }

    /** Taps the first comment's "more" row. */
    private static CommentDetailDialog openReplies(Activity detail) throws Exception {
        // Uses comment 0's nested reply list; its fourth child, index 3, holds the more view.
        RecyclerView comments = detail.findViewById(R.id.comment_container).findViewById(R.id.recycler_view);
        RecyclerView replies = comments.getChildAt(0).findViewById(R.id.recycler_view);
        View more = replies.getChildAt(3).findViewById(R.id.comment_more);
        more.performClick();
        Wait.idle();
        // Looked up by tag after idle; if the tag is missing, sheet is null and the next line
        // fails.
        CommentDetailDialog sheet = (CommentDetailDialog) ((FragmentActivity) detail).getSupportFragmentManager()
                .findFragmentByTag("CommentDetailDialog");
        assertTrue(sheet.getDialog().isShowing());
        return sheet;
    }
}
