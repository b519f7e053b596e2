/*
 * Tests the long-text editor, with setUp leaving one paragraph and the cursor at its end for every
 * test to build on. One test picks an image through ACTION_PICK, then reads the editor's content
 * back as JSON from the log written by the video button. Another follows the bind buttons of the
 * two included bars to the game list and the label list. The last fills the link dialog and checks
 * both the saved preferences and the inserted link span.
 */
package com.jaldevex.solo.issue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaldevex.solo.R;
import com.jaldevex.solo.Wait;
import com.jaldevex.solo.ui.activity.AllGameActivity;
import com.jaldevex.solo.ui.activity.AllLabelActivity;
import com.jaldevex.solo.ui.activity.IssueLongTextActivity;
import com.jaldevex.solo.utils.SPUtils;
import com.yuruiyin.richeditor.RichEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The long-text editor and its link dialog. */
@RunWith(RobolectricTestRunner.class)
public class IssueLongTextTest {
    private IssueLongTextActivity activity;
    private RichEditText editor;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(IssueLongTextActivity.class).setup().get();
        editor = activity.findViewById(R.id.richEditText);
        // The trailing newline puts the cursor on an empty second line, so anything inserted
        // starts at offset 4: three characters of 第一段 plus the newline.
        editor.setText("第一段\n");
        editor.setSelection(editor.length());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedImageBecomesBlockAndVideoButtonLogsContentAsJson() throws Exception {
        click(activity.findViewById(R.id.iv_issue_photo));
        Intent pick = Wait.nextStarted();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        File image = new File(activity.getCacheDir(), "shot.png");
        // A real PNG from the stub server's files is copied into the cache, so the picked Uri
        // points at a readable image.
        Files.copy(Paths.get("stubs/server/banner/1.png"), image.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // The result carries a file Uri, and the image block's path must come out as that file's
        // path.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));

        click(activity.findViewById(R.id.iv_issue_video));
        // Takes the last entry logged under MainActivity, which is the one written by the video
        // click.
        String logged = ShadowLog.getLogsForTag("MainActivity").get(ShadowLog.getLogsForTag("MainActivity").size() - 1).msg;
        // A newline followed by two spaces shows the JSON was pretty-printed rather than written
        // on one line.
        assertTrue(logged, logged.contains("\n  "));
        JsonArray blocks = new JsonParser().parse(logged).getAsJsonArray();
        // Two blocks: the typed paragraph without its newline, then the image.
        assertEquals(2, blocks.size());
        assertEquals("normal", blocks.get(0).getAsJsonObject().get("blockType").getAsString());
        assertEquals("第一段", blocks.get(0).getAsJsonObject().get("text").getAsString());
        JsonObject block = blocks.get(1).getAsJsonObject();
        assertEquals("image", block.get("blockType").getAsString());
        assertEquals(image.getPath(), block.getAsJsonObject("image").get("path").getAsString());
    }

    @Test
    public void bindGameAndLabelOpenTheirLists() throws Exception {
        // Both bars include the same layout, so the bind button is looked up inside each include:
        // the top one opens the game list and the bottom one the label list.
        activity.findViewById(R.id.in_long_top).findViewById(R.id.iv_issue_dynamic_binding).performClick();
        assertEquals(AllGameActivity.class.getName(), Wait.nextStarted().getComponent().getClassName());
        activity.findViewById(R.id.in_long_buttom).findViewById(R.id.iv_issue_dynamic_binding).performClick();
        assertEquals(AllLabelActivity.class.getName(), Wait.nextStarted().getComponent().getClassName());
    }

    @Test
    public void linkDialogSavesAndInsertsLinkButNeedsOne() {
        click(activity.findViewById(R.id.iv_issue_link));
        // The dialog is found by the tag it was shown with.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("IssueLongTextDiaLog");
        View add = dialog.getDialog().findViewById(R.id.btn_dialog_long_text_link_add);
        ((EditText) dialog.getDialog().findViewById(R.id.et_dialog_long_text_link_title)).setText("攻略");
        // A title with no link is refused with a toast, and the dialog stays open.
        click(add);
        assertEquals("链接不可以为空", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.getDialog().isShowing());

        ((EditText) dialog.getDialog().findViewById(R.id.et_dialog_long_text_link)).setText("https://example.com/guide");
        click(add);
        // Once both fields are filled, the add button dismisses the dialog.
        assertFalse(dialog.isAdded());
        // Title and link are also persisted in preferences under the keys title and link.
        assertEquals("攻略", SPUtils.getString("title"));
        assertEquals("https://example.com/guide", SPUtils.getString("link"));
        Editable text = editor.getText();
        assertEquals("第一段\n攻略", text.toString());
        // 攻略 occupies offsets 4 to 6 after 第一段 and the newline, and must carry exactly one URLSpan
        // holding the link.
        URLSpan[] links = text.getSpans(4, 6, URLSpan.class);
        assertEquals(1, links.length);
        assertEquals("https://example.com/guide", links[0].getURL());
    }

    // ButterKnife's click listeners take the next click only once the main looper has run.
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
