/*
 * Tests the cover picker, which first asks for storage through PermissionUtils' activity. Once
 * storage is granted, it takes the first MediaStore video, or the video_address extra when the
 * device lists none, and fills two lists with its frames. The two lists are a top preview
 * RecyclerView and a bottom LocateCenterHorizontalView of thumbnails. ShadowMediaMetadataRetriever
 * is seeded with a duration and one bitmap per second. answer plays the user's reply, inserted
 * records where each insert landed, and assertShown runs the looper and checks that both lists sit
 * on the same frame.
 */
package com.jaldevex.solo.issue;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevex.solo.R;
import com.jaldevex.solo.Wait;
import com.jaldevex.solo.custom.LocateCenterHorizontalView;
import com.jaldevex.solo.ui.activity.SetCoverActivity;
import com.jaldevex.solo.utils.PermissionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Cover frames of the device's first video, after storage is asked for. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SetCoverTest {
    /**
     * The request must list read before write, because answer compares the requested permissions
     * in this order.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void askedStorageGivesAFrameEveryTwoSecondsAndBothListsFollowEachOther() throws Exception {
        // The device's videos are MediaStore rows; only the first one has frames.
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        for (String name : Arrays.asList("clip.mp4", "other.mp4")) {
            ContentValues row = new ContentValues();
            row.put(MediaStore.Video.Media.DISPLAY_NAME, name);
            row.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        }
        String first;
        // Reads the DATA column of the first row, which is the path the seeded metadata and frames
        // are keyed under.
        try (Cursor videos = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Video.Media.DATA}, null, null, null)) {
            videos.moveToFirst();
            first = videos.getString(0);
        }
        // A 10000 ms duration with a frame every 1000000 µs; taking one every two seconds gives
        // frames at 0, 2, 4, 6 and 8 s, five in all.
        ShadowMediaMetadataRetriever.addMetadata(first, MediaMetadataRetriever.METADATA_KEY_DURATION, "10000");
        for (long s = 0; s < 10; s++) {
            ShadowMediaMetadataRetriever.addFrame(first, s * 1000000, Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888));
        }

        // Frames reach the lists through the main looper, which create() leaves unrun.
        ActivityController<SetCoverActivity> controller = Robolectric.buildActivity(SetCoverActivity.class).create();
        SetCoverActivity activity = controller.get();
        RecyclerView top = activity.findViewById(R.id.top_rv);
        LocateCenterHorizontalView bottom = activity.findViewById(R.id.bot_rv);
        // Observers are registered before start, so every insert is recorded; five separate
        // inserts give positions 0 to 4, each once.
        List<Integer> topInserted = inserted(top);
        List<Integer> bottomInserted = inserted(bottom);
        // The lifecycle steps that create() skipped are run by hand only after the observers are
        // in place.
        controller.start().postCreate(null).resume().visible();
        // Granting storage here is what starts frames loading into both lists.
        answer(true);
        Wait.until(() -> top.getAdapter().getItemCount() == 5);
        assertShown(0, top, bottom);
        assertEquals(5, bottom.getAdapter().getItemCount());
        assertEquals(Arrays.asList(0, 1, 2, 3, 4), topInserted);
        assertEquals(Arrays.asList(0, 1, 2, 3, 4), bottomInserted);

        // Dragging either list to a frame, either way, or tapping a thumbnail, brings the other to the same frame.
        for (int frame : new int[]{1, 2, 3, 4, 2, 0}) {
            View target = bottom.getLayoutManager().findViewByPosition(frame);
            // Scrolls so the target thumbnail's centre meets the list's centre; at w360dp xxhdpi
            // the list is 1080 px wide, so a cell from 300 to 500 scrolls by 400 − 540 = −140.
            bottom.smoothScrollBy((target.getLeft() + target.getRight()) / 2 - bottom.getWidth() / 2, 0);
            assertShown(frame, top, bottom);
        }
        for (int frame : new int[]{3, 4, 1}) {
            // Scrolling the top list instead must move the bottom marker to the same frame.
            top.smoothScrollToPosition(frame);
            assertShown(frame, top, bottom);
        }
        // Tapping a thumbnail is the third way to choose a frame.
        bottom.getLayoutManager().findViewByPosition(0).performClick();
        assertShown(0, top, bottom);

        // Cancel finishes the screen once its click has been run on the main looper.
        activity.findViewById(R.id.cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void passedVideoGivesTheFramesWhenTheDeviceListsNone() throws Exception {
        // No MediaStore rows are inserted, so the extra's path is the only source; 4000 ms gives
        // frames at 0 and 2 s, hence two items.
        String passed = "/sdcard/DCIM/passed.mp4";
        ShadowMediaMetadataRetriever.addMetadata(passed, MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        for (long s = 0; s < 4; s++) {
            ShadowMediaMetadataRetriever.addFrame(passed, s * 1000000, Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888));
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SetCoverActivity.class).putExtra("video_address", passed);
        SetCoverActivity activity = Robolectric.buildActivity(SetCoverActivity.class, open).setup().get();
        answer(true);
        RecyclerView top = activity.findViewById(R.id.top_rv);
        Wait.until(() -> top.getAdapter().getItemCount() == 2);
    }

    @Test
    public void deniedStorageToastsAndShowsNoFrames() throws Exception {
        // With storage denied, the toast shows the get_storage string and no frames appear even
        // after the looper has run.
        SetCoverActivity activity = Robolectric.buildActivity(SetCoverActivity.class).setup().get();
        answer(false);
        assertEquals(activity.getString(R.string.get_storage), ShadowToast.getTextOfLatestToast());
        Wait.idle();
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.top_rv)).getAdapter().getItemCount());
    }

    /** The screen asks for storage through PermissionUtils' activity; the user answers. */
    private static void answer(boolean grant) throws Exception {
        // The next started intent must be the permission activity; building it from that intent
        // makes it issue the request itself.
        Intent ask = Wait.nextStarted();
        assertEquals(PermissionUtils.PermissionActivity.class.getName(), ask.getComponent().getClassName());
        PermissionUtils.PermissionActivity dialog = Robolectric.buildActivity(PermissionUtils.PermissionActivity.class, ask).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(dialog).getLastRequestedPermission();
        assertEquals(Arrays.asList(STORAGE), Arrays.asList(request.requestedPermissions));
        int answer = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        // The grant is recorded in the app before the callback, so any permission check made after
        // the answer already sees it.
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        }
        // Both requested permissions get the same answer.
        dialog.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{answer, answer});
        assertTrue(dialog.isFinishing());
    }

    /** Once the scroll and the other list's answer have run, the top preview and the bottom marker show frame. */
    private static void assertShown(int frame, RecyclerView top, RecyclerView bottom) {
        // Runs four one-second slices, so the posted scroll steps and each list's reaction to the
        // other get their turn before the checks.
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // The top list's frame is its first completely visible item, while the bottom list's frame
        // is the child under its centre point.
        assertEquals(frame, ((LinearLayoutManager) top.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
        assertEquals(frame, bottom.getChildAdapterPosition(bottom.findChildViewUnder(bottom.getWidth() / 2f, bottom.getHeight() / 2f)));
    }

    private static List<Integer> inserted(RecyclerView view) {
        List<Integer> positions = new ArrayList<>();
        // Records only the start of each inserted range, so a single insert of five items would
        // show as [0] rather than [0, 1, 2, 3, 4].
        view.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                positions.add(positionStart);
            }
        });
        return positions;
    }
}
