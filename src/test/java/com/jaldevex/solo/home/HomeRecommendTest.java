/*
 * Starts the stub server, builds MainActivity and finds the Recommend fragment nested in the home
 * fragment's child manager. It waits until the adapter holds four rows, then checks the row types
 * in order and the banner URLs built from the server's base URL. It also checks that the banner
 * pager has one page per image and that every attached page gets a drawable. Finally it checks the
 * card counts of the three sections below and that a handpick card opens a detail. Rows are
 * reached through FollowFeedsTest.row.
 */
package com.jaldevex.solo.home;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jaldevex.solo.R;
import com.jaldevex.solo.Wait;
import com.jaldevex.solo.adapter.home.HomeRecommendAdapter;
import com.jaldevex.solo.feed.FollowFeedsTest;
import com.jaldevex.solo.mvp.model.HRBannerModel;
import com.jaldevex.solo.ui.activity.MainActivity;
import com.jaldevex.solo.ui.activity.VideoDetailActivity;
import com.jaldevex.solo.ui.fragment.HomeFragment;
import com.jaldevex.solo.ui.fragment.HomeRecommendFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/** The Recommend page of the Home tab with the server's banner list. */
@RunWith(RobolectricTestRunner.class)
public class HomeRecommendTest {

    @Test
    public void bannerRowShowsServerImagesAboveTheSections() throws Exception {
        StubServer server = StubServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = find(main.getSupportFragmentManager().getFragments(), HomeFragment.class);
        Fragment recommend = find(home.getChildFragmentManager().getFragments(), HomeRecommendFragment.class);
        RecyclerView rows = recommend.getView().findViewById(R.id.recycler_view);
        HomeRecommendAdapter adapter = (HomeRecommendAdapter) rows.getAdapter();
        // Polls instead of a single idle, because the fourth row appears only once the banner row
        // has arrived.
        Wait.until(() -> adapter.getItemCount() == 4);

        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            types.add(adapter.getItemViewType(i));
        }
        assertEquals(Arrays.asList(HomeRecommendAdapter.BANNER, HomeRecommendAdapter.RECOMMEND,
                HomeRecommendAdapter.APPRAISAL, HomeRecommendAdapter.HANDPICK), types);
        List<String> urls = new ArrayList<>();
        // Row 0's model carries the banner list; its img values are the server's base URL plus
        // banner/1.png to banner/3.png, in that order.
        for (HRBannerModel banner : adapter.getData().get(0).getBannerModel()) {
            urls.add(banner.getImg());
        }
        assertEquals(Arrays.asList(server.baseUrl() + "banner/1.png", server.baseUrl() + "banner/2.png",
                server.baseUrl() + "banner/3.png"), urls);

        // The banner row's pager holds one page per server image, and Glide fills the shown one.
        Wait.until(() -> rows.findViewHolderForAdapterPosition(0) != null);
        ViewGroup banner = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.banner);
        // The banner's first child is its ViewPager.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());
        // Passes only when at least one page is attached and every attached page's ImageView has a
        // drawable; the final count check keeps an empty pager from passing.
        Wait.until(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (((ImageView) pager.getChildAt(i)).getDrawable() == null) {
                    return false;
                }
            }
            return pager.getChildCount() > 0;
        });

        // The sections under it: 7 recommend, 6 appraisal and 8 handpick cards; a handpick tap opens a detail.
        int[] cards = {7, 6, 8};
        // i runs from 1 to 3, so cards[i - 1] pairs the section rows with their counts: row 1 has
        // 7, row 2 has 6 and row 3 has 8.
        for (int i = 1; i <= 3; i++) {
            RecyclerView section = FollowFeedsTest.row(rows, i).findViewById(R.id.recycler_view);
            // Rows 1 and 2 expect exactly one decoration, while the handpick row at 3 expects
            // none.
            assertEquals(cards[i - 1], section.getAdapter().getItemCount());
            // Bound again when the banner row arrived, the card rows keep one spacing decoration.
            assertEquals(i < 3 ? 1 : 0, section.getItemDecorationCount());
        }
        RecyclerView handpick = FollowFeedsTest.row(rows, 3).findViewById(R.id.recycler_view);
        // Tapping the second handpick card, position 1, opens VideoDetailActivity.
        FollowFeedsTest.row(handpick, 1).performClick();
        assertEquals(VideoDetailActivity.class.getName(), Wait.nextStarted().getComponent().getClassName());
    }

    /**
     * The same lookup as CirclesTest's find, but over a plain list, so it serves both the
     * activity's fragments and the home fragment's child fragments; it fails with the type's name
     * when none matches.
     */
    private static Fragment find(List<Fragment> fragments, Class<?> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
