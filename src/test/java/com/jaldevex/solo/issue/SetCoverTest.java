package com.jaldevex.solo.issue;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldevex.solo.R;
import com.jaldevex.solo.Wait;
import com.jaldevex.solo.ui.activity.SetCoverActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J29: cover frames of the device's first video. */
@RunWith(RobolectricTestRunner.class)
public class SetCoverTest {
    @Test
    public void firstVideoGivesAFrameEveryTwoSecondsToBothStrips() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The device's videos are MediaStore rows; only the first one has frames.
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        for (String name : Arrays.asList("clip.mp4", "other.mp4")) {
            ContentValues row = new ContentValues();
            row.put(MediaStore.Video.Media.DISPLAY_NAME, name);
            row.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        }
        String first;
        try (Cursor videos = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Video.Media.DATA}, null, null, null)) {
            videos.moveToFirst();
            first = videos.getString(0);
        }
        ShadowMediaMetadataRetriever.addMetadata(first, MediaMetadataRetriever.METADATA_KEY_DURATION, "6000");
        for (long s = 0; s < 6; s++) {
            ShadowMediaMetadataRetriever.addFrame(first, s * 1000000, Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888));
        }

        // Frames reach the strips through the main looper, which create() leaves unrun.
        ActivityController<SetCoverActivity> controller = Robolectric.buildActivity(SetCoverActivity.class).create();
        SetCoverActivity activity = controller.get();
        RecyclerView top = activity.findViewById(R.id.top_rv);
        RecyclerView bottom = activity.findViewById(R.id.bot_rv);
        List<Integer> topInserted = inserted(top);
        List<Integer> bottomInserted = inserted(bottom);
        controller.start().postCreate(null).resume().visible();
        Wait.until(() -> top.getAdapter().getItemCount() == 3);
        Wait.idle();
        assertEquals(3, top.getAdapter().getItemCount());
        assertEquals(3, bottom.getAdapter().getItemCount());
        assertEquals(Arrays.asList(0, 1, 2), topInserted);
        assertEquals(Arrays.asList(0, 1, 2), bottomInserted);

        activity.findViewById(R.id.cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedStorageToastsAndShowsNoFrames() throws Exception {
        SetCoverActivity activity = Robolectric.buildActivity(SetCoverActivity.class).setup().get();
        assertEquals(activity.getString(R.string.get_storage), ShadowToast.getTextOfLatestToast());
        Wait.idle();
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.top_rv)).getAdapter().getItemCount());
    }

    private static List<Integer> inserted(RecyclerView view) {
        List<Integer> positions = new ArrayList<>();
        view.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                positions.add(positionStart);
            }
        });
        return positions;
    }
}
