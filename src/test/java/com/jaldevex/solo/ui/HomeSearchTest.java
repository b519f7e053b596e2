/*
 * Drives the hot-term search screen and the label detail feed under Robolectric at a 360×640 dp
 * xxhdpi size, checking what each list binds and which activity each tap starts. Each test builds
 * its activity with setup() and calls Wait.idle() before reading any views. The intent of each
 * started activity is read back through Wait.nextStarted(). The second test uses reflection to
 * reach the private list behind LabelDetailsActivity, so it can add a row of a type its starting
 * data lacks.
 */
package com.jaldevex.solo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevex.solo.R;
import com.jaldevex.solo.Wait;
import com.jaldevex.solo.adapter.LabelDetailsAdapter;
import com.jaldevex.solo.mvp.model.HomeFollowModel;
import com.jaldevex.solo.ui.activity.BigImgActivity;
import com.jaldevex.solo.ui.activity.DynamicDetailActivity;
import com.jaldevex.solo.ui.activity.HomeSearchActivity;
import com.jaldevex.solo.ui.activity.LabelDetailsActivity;
import com.jaldevex.solo.ui.activity.VideoDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The hot-term search page and the label detail feed it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class HomeSearchTest {

    @Test
    public void hotTermsRankedAndOpenLabelDetails() throws Exception {
        HomeSearchActivity search = Robolectric.buildActivity(HomeSearchActivity.class).setup().get();
        Wait.idle();
        RecyclerView grid = search.findViewById(R.id.mRv_home_search);
        ViewGroup cloud = search.findViewById(R.id.flow_layout);
        // Expected names in rank order, with duplicates on purpose: one term sits at ranks 2 and
        // 8, another at ranks 1, 9 and 10, so the checks also prove the list is not de-duplicated.
        String[] terms = {"王者荣耀", "和平精英", "元神", "绝地求生2", "英雄联盟手游", "提灯", "大秦帝国", "和平精英", "王者荣耀", "王者荣耀"};
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(10, grid.getAdapter().getItemCount());
        assertEquals(10, cloud.getChildCount());
        int theme = ContextCompat.getColor(search, R.color.theme_color);
        int grey = ContextCompat.getColor(search, R.color.textColor2);
        for (int i = 0; i < 10; i++) {
            // findViewHolderForAdapterPosition returns only rows that are bound. All ten rows,
            // five lines of two columns, must be laid out in the 640 dp window, or row is null and
            // the loop fails with a NullPointerException.
            RecyclerView.ViewHolder row = grid.findViewHolderForAdapterPosition(i);
            TextView rank = row.itemView.findViewById(R.id.mTv_home_search_num);
            assertEquals(String.valueOf(i + 1), rank.getText().toString());
            // The first four ranks use theme_color and the rest use textColor2. For example, rank
            // 4 (i = 3) is theme-coloured and rank 5 (i = 4) is grey.
            assertEquals(i < 4 ? theme : grey, rank.getCurrentTextColor());
            assertEquals(terms[i], ((TextView) row.itemView.findViewById(R.id.mTv_home_search_name)).getText().toString());
            // The flow layout must show the same ten terms in the same order as the grid,
            // duplicates included.
            assertEquals(terms[i], ((TextView) cloud.getChildAt(i).findViewById(R.id.liable_tv)).getText().toString());
        }

        // Taps a grey-ranked row (rank 6), so opening label details is shown not to depend on the
        // highlighted ranks.
        grid.findViewHolderForAdapterPosition(5).itemView.performClick();
        assertEquals(LabelDetailsActivity.class.getName(), Wait.nextStarted().getComponent().getClassName());
        // Cancel finishes the search activity instead of starting another one.
        search.findViewById(R.id.mTv_home_search_cancel).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void labelDetailFeedOpensVideoAndBigImage() throws Exception {
        LabelDetailsActivity label = Robolectric.buildActivity(LabelDetailsActivity.class).setup().get();
        Wait.idle();
        RecyclerView feed = label.findViewById(R.id.mRlv_label_details);
        // The feed starts with exactly two posts: one with a four-image grid at position 0 and one
        // with a video content view at position 1.
        assertEquals(2, feed.getAdapter().getItemCount());

        ViewGroup images = feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mNi_lable_details);
        assertEquals(4, images.getChildCount());
        // Tapping the third cell (index 2) must pass that index and all four URLs in the "data"
        // bundle, so a tap cannot open the gallery on the wrong image or on a partial list.
        images.getChildAt(2).performClick();
        Intent big = Wait.nextStarted();
        assertEquals(BigImgActivity.class.getName(), big.getComponent().getClassName());
        Bundle data = big.getBundleExtra("data");
        assertEquals(2, data.getInt("postion"));
        assertEquals(4, data.getStringArrayList("urls").size());

        feed.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mTv_lable_details_video_content).performClick();
        assertEquals(VideoDetailActivity.class.getName(), Wait.nextStarted().getComponent().getClassName());

        // An atlas post (model type 2) binds as a video row; its content opens the dynamic detail.
        Field field = LabelDetailsActivity.class.getDeclaredField("list");
        // The backing list is private, so the third post is added by reflection. The adapter has
        // to read this same list instance for notifyItemInserted(2) to bind the new row.
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<HomeFollowModel.DataBean> list = (List<HomeFollowModel.DataBean>) field.get(label);
        // The third argument is the text the content view shows, as the check of that same text
        // below proves.
        list.add(new HomeFollowModel.DataBean("3", "http://fengmian.jpg", "小友", "1", "图集", "http://touxiang.jpg", "3分钟前", 100, 100, LabelDetailsAdapter.ALTAS));
        feed.getAdapter().notifyItemInserted(2);
        // Scrolling lays out position 2, so its view holder exists once Wait.idle() returns.
        feed.scrollToPosition(2);
        Wait.idle();
        TextView atlas = feed.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.mTv_lable_details_video_content);
        assertEquals("小友", atlas.getText().toString());
        atlas.performClick();
        assertEquals(DynamicDetailActivity.class.getName(), Wait.nextStarted().getComponent().getClassName());

        // The back icon finishes the label activity.
        label.findViewById(R.id.mIv_lable_details_finsh).performClick();
        assertTrue(label.isFinishing());
    }
}
