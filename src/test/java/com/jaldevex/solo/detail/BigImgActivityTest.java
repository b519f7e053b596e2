/*
 * Opens BigImgActivity with a "data" bundle holding a "postion" index and three image URLs. It
 * then checks the pager, the one-based page label and the return view. An index equal to the list
 * size makes the activity show a toast instead.
 */
package com.jaldevex.solo.detail;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jaldevex.solo.R;
import com.jaldevex.solo.Wait;
import com.jaldevex.solo.ui.activity.BigImgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The big image viewer as a grid image opens it. */
@RunWith(RobolectricTestRunner.class)
public class BigImgActivityTest {

    @Test
    public void opensAtThePositionAndFollowsSwipes() throws Exception {
        BigImgActivity viewer = open(1);
        ViewPager pager = viewer.findViewById(R.id.viewPager_big_img);
        TextView page = viewer.findViewById(R.id.txt_big_img_page);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // The label is one-based: position 1 shows "2".
        assertEquals("2", page.getText().toString());
        pager.setCurrentItem(2);
        // Once the main looper is idle after the page change, the label follows the pager to
        // position 2 and shows "3".
        Wait.idle();
        assertEquals("3", page.getText().toString());
        viewer.findViewById(R.id.txt_big_img_return).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void positionPastTheListToasts() throws Exception {
        // Position 3 is one past the last valid index (0..2) of the three URLs.
        open(3);
        assertEquals("当前图片的位置越界", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Packs the bundle the same way the feed grid does, including the key spelled "postion", and
     * builds the activity from the resulting intent.
     */
    private static BigImgActivity open(int position) {
        Bundle data = new Bundle();
        data.putInt("postion", position);
        data.putStringArrayList("urls", new ArrayList<>(Arrays.asList("http://img/a.jpg", "http://img/b.jpg", "http://img/c.jpg")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BigImgActivity.class).putExtra("data", data);
        return Robolectric.buildActivity(BigImgActivity.class, intent).setup().get();
    }
}
