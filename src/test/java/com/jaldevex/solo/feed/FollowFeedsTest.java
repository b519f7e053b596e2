/*
 * Reaches three feeds from MainActivity by tapping tabs and indicator titles: the home follow
 * page, the community follow page and the community recommend page. Each feed is checked through
 * checkFeed with the view ids of its own row layouts. Rows come from row, which scrolls to a
 * position and idles so the holder exists. Every tap is checked against the activity class that
 * Wait.nextStarted reports. The community follow page also has a user strip whose badge depends on
 * a type of 1, 2 or 3, and the recommend page has a recent strip and a follow button that hides
 * when tapped.
 */
package com.jaldevex.solo.feed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevex.solo.R;
import com.jaldevex.solo.Wait;
import com.jaldevex.solo.ui.activity.BigImgActivity;
import com.jaldevex.solo.ui.activity.DynamicDetailActivity;
import com.jaldevex.solo.ui.activity.LongTextDetailActivity;
import com.jaldevex.solo.ui.activity.MainActivity;
import com.jaldevex.solo.ui.activity.VideoDetailActivity;
import com.jaldevex.solo.ui.fragment.CommunityFragment;
import com.jaldevex.solo.ui.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The follow and recommend feeds reached from the launcher, and where their taps lead. */
@RunWith(RobolectricTestRunner.class)
public class FollowFeedsTest {
    /**
     * The URL that the third feed row's player shows after the "❚❚ " mark.
     */
    private static final String VIDEO = "http://9890.vod.myqcloud.com/9890_4e292f9a3dd011e6b4078980237cc3d3.f20.mp4";

    @Test
    public void homeFollowFeed() throws Exception {
        StubServer.start();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // HomeFragment is found among the activity's fragments without a tab click; tab finds the
        // title inside that fragment's indicator.
        click(tab(main, HomeFragment.class, "关注"));
        RecyclerView feed = main.findViewById(R.id.mRlv_home_follow);
        // Image index 0 with count 1: the first row's grid has a single cell.
        checkFeed(feed, R.id.mTv_home_follow_content, R.id.mTv_home_follow_atlas_content,
                R.id.mTv_home_follow_video_content, R.id.mV_home_follow_video, R.id.mNi_home_follow, 0, 1);
    }

    @Test
    public void communityFollowStripAndFeed() throws Exception {
        Activity main = communityTab();
        click(tab(main, CommunityFragment.class, "关注"));
        RecyclerView strip = main.findViewById(R.id.mRlv_community_follow_dynamic);
        assertEquals(7, strip.getAdapter().getItemCount());
        // User type per strip position. Type 3 hides the badge, type 1 shows icon_v and type 2
        // shows icon_auther, checked through the resource each drawable was created from.
        int[] types = {1, 2, 1, 3, 2, 3, 1};
        for (int i = 0; i < 7; i++) {
            ImageView badge = row(strip, i).findViewById(R.id.iv_community_follow_dynamic_v);
            assertEquals(types[i] == 3 ? View.GONE : View.VISIBLE, badge.getVisibility());
            if (types[i] != 3) {
                assertEquals(types[i] == 1 ? R.mipmap.icon_v : R.mipmap.icon_auther, shadowOf(badge.getDrawable()).getCreatedFromResId());
            }
        }
        // A type-1 user bound to the recycled view of a type-2 one shows the type-1 badge.
        row(strip, 1);
        // row(strip, 1) is called first so that the holder at position 1 is attached. It is a
        // type-2 user, and it is bound with position 0's type-1 data, so the badge it showed
        // before must be replaced by icon_v.
        RecyclerView.ViewHolder recycled = strip.findViewHolderForAdapterPosition(1);
        strip.getAdapter().bindViewHolder(recycled, 0);
        ImageView badge = recycled.itemView.findViewById(R.id.iv_community_follow_dynamic_v);
        assertEquals(R.mipmap.icon_v, shadowOf(badge.getDrawable()).getCreatedFromResId());
        // The community follow feed's first row has four grid cells; cell 2 is tapped.
        checkFeed(main.findViewById(R.id.mRlv_community_follow), R.id.mTv_community_follow_content,
                R.id.mTv_community_follow_atlas_content, R.id.mTv_community_follow_video_content,
                R.id.mV_community_follow_video, R.id.mNi_community_follow, 2, 4);
    }

    @Test
    public void communityRecommendStripFeedAndFollowButton() throws Exception {
        Activity main = communityTab();
        // The recommend page is already showing on the community tab, with no title tap.
        RecyclerView recently = main.findViewById(R.id.mRlv_community_recommend_recently);
        assertEquals(6, recently.getAdapter().getItemCount());
        assertEquals("元神", ((TextView) row(recently, 0).findViewById(R.id.tv_community_recommend_recently_name)).getText().toString());
        RecyclerView feed = main.findViewById(R.id.mRlv_community_recommend);
        View follow = row(feed, 1).findViewById(R.id.btn_community_follow_atlas_attention);
        assertEquals(View.VISIBLE, follow.getVisibility());
        // The atlas row's attention button hides itself on click at once, with no idle in between.
        follow.performClick();
        assertEquals(View.GONE, follow.getVisibility());
        // The phone row's attention button stays visible, and its badge is the type-1 icon_v.
        assertEquals(View.VISIBLE, row(feed, 0).findViewById(R.id.btn_community_follow_phone_attention).getVisibility());
        ImageView badge = row(feed, 0).findViewById(R.id.iv_community_follow_phone_v);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(R.mipmap.icon_v, shadowOf(badge.getDrawable()).getCreatedFromResId());
        // Cell 3 of 4 is tapped, the last one in the grid.
        checkFeed(feed, R.id.mTv_community_follow_content, R.id.mTv_community_follow_atlas_content,
                R.id.mTv_community_follow_video_content, R.id.mV_community_follow_video, R.id.mNi_community_follow, 3, 4);
    }

    /**
     * Starts the stub server, builds MainActivity, taps the second tab_group child and idles, then
     * returns the activity.
     */
    private static Activity communityTab() throws Exception {
        StubServer.start();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(((ViewGroup) main.findViewById(R.id.tab_group)).getChildAt(1));
        return main;
    }

    /** Rows by type 1/2/3; a content tap routes by type; a grid image opens the viewer at that image. */
    private static void checkFeed(RecyclerView feed, int phoneText, int atlasText, int videoText, int video,
                                  int grid, int image, int imageCount) throws Exception {
        // Three rows, one per type: 0 is a phone row with the image grid, 1 is an atlas row and 2
        // is a video row.
        assertEquals(3, feed.getAdapter().getItemCount());
        ViewGroup cells = row(feed, 0).findViewById(grid);
        assertEquals(imageCount, cells.getChildCount());
        assertTrue(row(feed, 1).findViewById(atlasText) != null);
        TextView player = (TextView) ((ViewGroup) row(feed, 2).findViewById(video)).getChildAt(0);
        assertEquals("❚❚ " + VIDEO, player.getText().toString());

        // A tap on a row's content opens a different detail screen for each row type.
        assertOpens(row(feed, 0).findViewById(phoneText), LongTextDetailActivity.class);
        assertOpens(row(feed, 1).findViewById(atlasText), DynamicDetailActivity.class);
        assertOpens(row(feed, 2).findViewById(videoText), VideoDetailActivity.class);

        ((ViewGroup) row(feed, 0).findViewById(grid)).getChildAt(image).performClick();
        // A grid cell opens BigImgActivity. Its "data" bundle holds the tapped index under
        // "postion" and one URL per cell under "urls".
        Intent big = Wait.nextStarted();
        assertEquals(BigImgActivity.class.getName(), big.getComponent().getClassName());
        Bundle data = big.getBundleExtra("data");
        assertEquals(image, data.getInt("postion"));
        assertEquals(imageCount, data.getStringArrayList("urls").size());
    }

    private static void assertOpens(View content, Class<?> screen) throws Exception {
        content.performClick();
        assertEquals(screen.getName(), Wait.nextStarted().getComponent().getClassName());
    }

    /**
     * Public so HomeRecommendTest can reuse it. Scrolling first lets the holder at that position
     * be laid out during idle; if it still is not, the lookup returns null and itemView throws.
     */
    public static View row(RecyclerView rv, int position) throws Exception {
        rv.scrollToPosition(position);
        Wait.idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View tab(Activity main, Class<?> page, String title) {
        ArrayList<View> found = new ArrayList<>();
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                // findViewsWithText with FIND_VIEWS_WITH_TEXT collects views whose text contains
                // the title, ignoring case, inside the indicator of every fragment of the given
                // type.
                f.getView().findViewById(R.id.indicator).findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
            }
        }
        // The first match wins; if nothing matched, get(0) throws IndexOutOfBoundsException.
        return found.get(0);
    }

    private static void click(View v) throws Exception {
        v.performClick();
        Wait.idle();
    }
}
