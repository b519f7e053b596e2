/*
 * Drives the label picker. Preset labels sit in the bottom layout, chosen labels appear as views
 * in the top layout, and a counter shows how many of five slots are taken. Each test opens the
 * screen fresh through its router path, then chooses labels by tapping presets or by typing into
 * the input and pressing append. assertChosen checks the top layout's texts in order together with
 * the counter, so both order and count are verified after every step.
 */
package com.jaldevex.solo.issue;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldevex.solo.R;
import com.jaldevex.solo.Wait;
import com.jaldevex.solo.ui.activity.AllLabelActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Choosing labels from the presets and by typing, capped at five; removing a chosen one. */
@RunWith(RobolectricTestRunner.class)
public class AllLabelTest {
    /**
     * Rebuilt before every test, so each test starts with nothing chosen.
     */
    private AllLabelActivity labels;
    /**
     * Holds the chosen labels in the order they were chosen; tapping one of them removes it.
     */
    private ViewGroup top;
    /**
     * Holds the presets; a preset's selected state tracks whether it is currently chosen.
     */
    private ViewGroup bottom;

    @Before
    public void open() throws Exception {
        ARouter.getInstance().build("/activity/AllLabelActivity").navigation();
        labels = Robolectric.buildActivity(AllLabelActivity.class, Wait.nextStarted()).setup().get();
        top = labels.findViewById(R.id.top_fl);
        bottom = labels.findViewById(R.id.bottom_fl);
    }

    /**
     * Adds a label through the input field rather than the presets; an empty string is passed
     * unchanged to check that append ignores it.
     */
    private void type(String label) {
        ((EditText) labels.findViewById(R.id.edit)).setText(label);
        labels.findViewById(R.id.append).performClick();
        // the append button's click handler takes one tap per frame
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Collects each chosen view's content text in layout order and compares it with expected,
     * along with the counter; for example, two labels must read 2/5.
     */
    private void assertChosen(String... expected) {
        List<String> chosen = new ArrayList<>();
        for (int i = 0; i < top.getChildCount(); i++) {
            chosen.add(((TextView) top.getChildAt(i).findViewById(R.id.content)).getText().toString());
        }
        assertEquals(Arrays.asList(expected), chosen);
        assertEquals(expected.length + "/5", ((TextView) labels.findViewById(R.id.length_tv)).getText().toString());
    }

    @Test
    public void presetAndTypedLabelsAreChosen() {
        // Thirteen presets: index 0 is 英雄联盟, and index 2 turns out to be 王者荣耀 once it is chosen
        // below.
        assertEquals(13, bottom.getChildCount());
        assertEquals("英雄联盟", ((TextView) bottom.getChildAt(0)).getText().toString());
        bottom.getChildAt(2).performClick();
        assertTrue(bottom.getChildAt(2).isSelected());
        type("自定义");
        assertChosen("王者荣耀", "自定义");
        // Tapping a chosen preset again unselects it and drops it from the top list, while the
        // typed label stays.
        bottom.getChildAt(2).performClick();
        assertFalse(bottom.getChildAt(2).isSelected());
        assertChosen("自定义");
    }

    @Test
    public void emptyInputIgnoredAndSixthLabelRefused() {
        // An empty input adds nothing and shows no toast at all.
        type("");
        assertChosen();
        assertNull(ShadowToast.getTextOfLatestToast());
        bottom.getChildAt(0).performClick();
        type("a");
        type("b");
        type("c");
        type("d");
        assertChosen("英雄联盟", "a", "b", "c", "d");
        // With all five slots taken, a sixth typed label is refused with the limit toast and the
        // input is cleared.
        type("e");
        assertEquals("最多只能添加5个标签", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) labels.findViewById(R.id.edit)).getText().toString());
        // A preset tapped while the list is full is not selected either, and the chosen list stays
        // as it was.
        bottom.getChildAt(1).performClick();
        assertFalse(bottom.getChildAt(1).isSelected());
        assertChosen("英雄联盟", "a", "b", "c", "d");
    }

    @Test
    public void removingChosenLabelFreesItsSlot() {
        type("a");
        type("b");
        type("c");
        // Tapping a chosen view in the top list removes it, and the remaining labels keep their
        // order.
        top.getChildAt(0).performClick();
        assertChosen("b", "c");
        bottom.getChildAt(0).performClick();
        bottom.getChildAt(1).performClick();
        bottom.getChildAt(2).performClick();
        assertChosen("b", "c", "英雄联盟", "CF", "王者荣耀");
        // Top index 2 is the preset 英雄联盟. Removing it there also clears the preset's selected
        // state, so tapping that preset again re-adds it at the end.
        top.getChildAt(2).performClick();
        assertFalse(bottom.getChildAt(0).isSelected());
        assertChosen("b", "c", "CF", "王者荣耀");
        bottom.getChildAt(0).performClick();
        assertTrue(bottom.getChildAt(0).isSelected());
        assertChosen("b", "c", "CF", "王者荣耀", "英雄联盟");
    }
}
