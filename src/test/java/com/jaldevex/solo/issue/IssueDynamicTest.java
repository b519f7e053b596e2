/*
 * Exercises the new-dynamic screen against a local StubServer started fresh for each test. setUp
 * opens the screen and waits for the credentials toast before any step runs. Picked images are fed
 * straight into onActivityResult as the picture selector returns them. Each image is then uploaded
 * and its URL appended to the activity's private list, which urls reads by reflection. The
 * server's stored objects, accepted tokens and received posts are inspected to check uploads, a
 * failed upload, the image cap and publishing.
 */
package com.jaldevex.solo.issue;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldevex.solo.R;
import com.jaldevex.solo.Wait;
import com.jaldevex.solo.mvp.model.ReturnSucessModel;
import com.jaldevex.solo.mvp.presenter.IssueDynamicPresenter;
import com.jaldevex.solo.mvp.view.ImpIssueDynamicActivity;
import com.jaldevex.solo.ui.activity.IssueDynamicActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Images of a new dynamic uploaded through OSS and publishing a dynamic. */
@RunWith(RobolectricTestRunner.class)
public class IssueDynamicTest {
    /**
     * Its objects map is keyed by the object path found inside each URL; emptying stsTokens makes
     * uploads fail with InvalidAccessKeyId, as the third test shows.
     */
    private StubServer server;
    private IssueDynamicActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        activity = Robolectric.buildActivity(IssueDynamicActivity.class).setup().get();
        // onGetSts has the server's credentials once its toast shows them.
        Wait.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("key:STS."));
    }

    @Test
    public void pickedImagesShowAndUploadThroughOss() throws Exception {
        // Runs one second of main-looper time so that anything posted after the credentials toast
        // has run before the add button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.iv_issue_dynamic_add).performClick();
        // The add button starts PictureSelectorActivity; the test answers it through pick instead
        // of running the picker.
        Intent picker = Wait.nextStarted();
        assertEquals(PictureSelectorActivity.class.getName(), picker.getComponent().getClassName());

        // Two separate results of two images each, so the grid must append to the earlier pick
        // rather than replace it: 2 + 2 gives 4 cells.
        pick(image("a.png", "first"), image("b.png", "second"));
        pick(image("c.png", "third"), image("d.png", "fourth"));
        RecyclerView grid = activity.findViewById(R.id.mRlv_issue_more);
        assertEquals(4, grid.getAdapter().getItemCount());
        // Uploads finish away from the test's own steps, so the URL list is polled until all four
        // URLs are in.
        Wait.until(() -> urls().size() == 4);
        for (String url : urls()) {
            // The server keys each object by the part of its URL from solo233/dongtai/ onward, so
            // each URL must contain that path.
            String key = url.substring(url.indexOf("solo233/dongtai/"));
            assertTrue(key, server.objects.containsKey(key));
        }
        List<String> stored = new ArrayList<>();
        // Contents are gathered first and compared as a set, because uploads may finish in any
        // order.
        for (String url : urls()) {
            stored.add(new String(server.objects.get(url.substring(url.indexOf("solo233/"))), StandardCharsets.UTF_8));
        }
        assertTrue(stored.containsAll(Arrays.asList("first", "second", "third", "fourth")));

        // A tap on an image toggles its delete icon; the icon removes the image and its URL.
        layOut(grid);
        // The grid has to be measured and laid out by hand before getChildAt returns a cell.
        View cell = grid.getChildAt(0);
        View delete = cell.findViewById(R.id.iv_issue_dynamic_delete_item);
        cell.findViewById(R.id.iv_issue_dynamic_phone).performClick();
        assertEquals(View.VISIBLE, delete.getVisibility());
        cell.findViewById(R.id.iv_issue_dynamic_phone).performClick();
        assertEquals(View.GONE, delete.getVisibility());
        // A third tap shows the icon again, so the delete click below acts on a visible icon.
        cell.findViewById(R.id.iv_issue_dynamic_phone).performClick();
        delete.performClick();
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(3, urls().size());
    }

    @Test
    public void eightImagesAreTheMostTheAddButtonTakes() throws Exception {
        // Eight images go in a single pick; the next tap on add is refused with a toast and starts
        // no picker.
        File[] files = new File[8];
        for (int i = 0; i < 8; i++) {
            files[i] = image(i + ".png", "image " + i);
        }
        pick(files);
        activity.findViewById(R.id.iv_issue_dynamic_add).performClick();
        assertEquals("最多有9张图片", ShadowToast.getTextOfLatestToast());
        // Idling first means a picker start posted by the click would already be visible before
        // the test asserts that none was started.
        Wait.idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void rejectedUploadAddsNoUrlAndItsRemovalKeepsTheOthers() throws Exception {
        // The accepted tokens are saved and the list is emptied, so the next upload's credentials
        // are refused; they are restored before the second pick.
        List<String> tokens = new ArrayList<>(server.stsTokens);
        server.stsTokens.clear();
        pick(image("c.png", "third"));
        // The failed upload logs its error code under the tag ErrorCode, and the first such entry
        // is checked.
        Wait.until(() -> !ShadowLog.getLogsForTag("ErrorCode").isEmpty());
        assertEquals("InvalidAccessKeyId", ShadowLog.getLogsForTag("ErrorCode").get(0).msg);
        assertTrue(urls().isEmpty());

        // Removing the image whose upload failed keeps the URL of a later finished upload.
        server.stsTokens.addAll(tokens);
        // The failed image still holds cell 0 but has no URL, so the second image's URL is the
        // only entry in the list.
        pick(image("d.png", "fourth"));
        Wait.until(() -> urls().size() == 1);
        String url = urls().get(0);
        RecyclerView grid = activity.findViewById(R.id.mRlv_issue_more);
        layOut(grid);
        View cell = grid.getChildAt(0);
        // Removing cell 0 by its index into the URL list would drop the second image's URL; the
        // assertions below require that URL to stay.
        cell.findViewById(R.id.iv_issue_dynamic_phone).performClick();
        cell.findViewById(R.id.iv_issue_dynamic_delete_item).performClick();
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(Arrays.asList(url), urls());
    }

    @Test
    public void publishedBodyReachesServerAndSuccessTheView() throws Exception {
        // A one-slot array lets the anonymous view record the model it receives from its callback.
        ReturnSucessModel[] answer = new ReturnSucessModel[1];
        IssueDynamicPresenter presenter = new IssueDynamicPresenter();
        presenter.onBindView(new ImpIssueDynamicActivity<ReturnSucessModel>() {
            @Override
            public void onGetSts(ReturnSucessModel model) {
            }

            @Override
            public void onLoadSuccess(ReturnSucessModel model) {
                answer[0] = model;
            }
        });
        // System.nanoTime makes the body unique, so the match below can only find the post this
        // test sent.
        String body = "{\"content\":\"今天开黑\",\"imgs\":[\"" + System.nanoTime() + "\"]}";
        // The presenter is driven directly with a hand-built view, so the request body reaches the
        // server without the screen in between.
        presenter.onIssueDynamic(activity, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body));
        Wait.until(() -> answer[0] != null);
        assertTrue(server.posts.stream().anyMatch(p -> p.body.equals(body)));
    }

    /**
     * Writes content as UTF-8 into a cache file with the given name; the upload sends those bytes,
     * which is how stored objects are matched back to files.
     */
    private File image(String name, String content) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /**
     * Builds the list the picture selector would return and delivers it to onActivityResult with
     * the choose request code and RESULT_OK.
     */
    private void pick(File... files) {
        List<LocalMedia> media = new ArrayList<>();
        for (File file : files) {
            // As the picker returns it on Android 10 and later: a MediaStore content Uri, the file as the real path.
            LocalMedia m = new LocalMedia();
            // Content ids count from 1 within each pick, so two picks reuse the same Uris and only
            // the real paths differ.
            m.setPath(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, media.size() + 1).toString());
            m.setRealPath(file.getPath());
            media.add(m);
        }
        activity.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, PictureSelector.putIntentResult(media));
    }

    /**
     * Measures exactly 1080 wide and at most 1920 high, then lays out at the measured height so
     * RecyclerView creates its visible children.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    @SuppressWarnings("unchecked")
    private List<String> urls() throws Exception {
        // Returns the object held in the activity's private list field at the moment of the call,
        // so callers call urls again after each change.
        Field field = IssueDynamicActivity.class.getDeclaredField("list");
        field.setAccessible(true);
        return (List<String>) field.get(activity);
    }
}
