/*
 * Drives the circle detail screen end to end. Glide's url loading is replaced by CoverHost, so the
 * cover and shade come out in COVER's colour. The test then collapses the app bar, checks the
 * title bar's colour and icons, taps rows in the post lists and walks the four tabs. The tall 2400
 * dp screen lets the lists lay out enough rows for the taps, and activities opened through ARouter
 * are caught with Wait.nextStarted.
 */
package com.jaldevex.solo.community;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.material.appbar.AppBarLayout;
import com.jaldevex.solo.R;
import com.jaldevex.solo.Wait;
import com.jaldevex.solo.ui.activity.BigImgActivity;
import com.jaldevex.solo.ui.activity.CircleDetailActivity;
import com.jaldevex.solo.ui.activity.DynamicDetailActivity;
import com.jaldevex.solo.ui.activity.VideoDetailActivity;
import com.jaldevex.solo.ui.fragment.CircleDetailAllFragment;
import com.jaldevex.solo.ui.fragment.CircleDetailEssenceFragment;
import com.jaldevex.solo.ui.fragment.CircleDetailPostFragment;
import com.jaldevex.solo.ui.fragment.CircleDetailVideoFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Circle detail, its cover and shade colour, four tabs, and content taps of the post lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CircleDetailTest {
    /**
     * Fully opaque, so it compares equal to pixels read back with their alpha forced to FF.
     */
    private static final int COVER = 0xFFCC6633;

    /** The image host of the cover url: answers every url with a plain image of one colour. */
    private static class CoverHost implements ModelLoader<GlideUrl, InputStream>, ModelLoaderFactory<GlideUrl, InputStream> {
        private final byte[] png;

        /**
         * Encodes one 8 × 8 PNG filled with COVER a single time; every load returns a new stream
         * over the same bytes.
         */
        CoverHost() {
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(COVER);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            png = out.toByteArray();
        }

        @Override
        public LoadData<InputStream> buildLoadData(@NonNull GlideUrl url, int width, int height, @NonNull Options options) {
            // Keyed by the url, so Glide's caches tell different urls apart.
            return new LoadData<>(new ObjectKey(url), new DataFetcher<InputStream>() {
                @Override
                public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
                    // The bytes are delivered at once, with no network.
                    callback.onDataReady(new ByteArrayInputStream(png));
                }

                @Override
                public void cleanup() {
                }

                @Override
                public void cancel() {
                }

                @NonNull
                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @NonNull
                @Override
                public DataSource getDataSource() {
                    // Reported as remote so that Glide applies the same cache rules as for a real
                    // download.
                    return DataSource.REMOTE;
                }
            });
        }

        @Override
        public boolean handles(@NonNull GlideUrl url) {
            return true;
        }

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory factory) {
            // The factory and the loader are the same object, since the loader keeps no
            // per-registry state.
            return this;
        }

        @Override
        public void teardown() {
        }
    }

    @After
    public void dropGlide() {
        // Tearing Glide down after each test drops the replaced loader and Glide's threads, so the
        // next test gets a default Glide.
        Glide.tearDown();
    }

    private static View row(Fragment page, int position, int id) {
        RecyclerView rv = page.getView().findViewById(R.id.recycler_view);
        // The position must already be laid out and bound. Otherwise
        // findViewHolderForAdapterPosition returns null and this line throws.
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static Bitmap draw(View view) {
        // The view must be laid out, since a zero width or height makes createBitmap throw.
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        return drawn;
    }

    /**
     * Returns the intent of the activity the click opens, and fails after Wait's timeout if none
     * starts.
     */
    private static Intent tap(View view) throws Exception {
        view.performClick();
        return Wait.nextStarted();
    }

    @Test
    public void circleDetailTabsAndContentTaps() throws Exception {
        // Glide is torn down first so that the registry change applies to a new instance rather
        // than one built by an earlier test.
        Glide.tearDown();
        // Every GlideUrl load, the cover included, is then served by CoverHost.
        Glide.get(RuntimeEnvironment.getApplication()).getRegistry()
                .replace(GlideUrl.class, InputStream.class, new CoverHost());
        ARouter.getInstance().build("/activity/CircleDetailActivity").navigation();
        // The screen is built from the intent ARouter produced, so it receives whatever extras the
        // route carries.
        CircleDetailActivity detail = Robolectric.buildActivity(CircleDetailActivity.class, Wait.nextStarted()).setup().get();

        ImageView cover = detail.findViewById(R.id.cover);
        View shade = detail.findViewById(R.id.cds_view);
        Wait.until(() -> {
            Bitmap drawn = draw(shade);
            // The shade's bottom-left pixel, with its alpha forced to FF, must carry the cover
            // colour: 0x80CC6633 becomes 0xFFCC6633 and matches.
            return cover.getDrawable() != null && (drawn.getPixel(0, drawn.getHeight() - 1) | 0xFF000000) == COVER;
        });
        ((AppBarLayout) detail.findViewById(R.id.appBarLayout)).setExpanded(false, false);
        Wait.until(() -> detail.findViewById(R.id.title_rl).getBackground() instanceof ColorDrawable
                && ((ColorDrawable) detail.findViewById(R.id.title_rl).getBackground()).getColor() == COVER);
        // The title bar's icons show over the collapsed (lifted) app bar: hiding one changes what is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int id : new int[]{R.id.back, R.id.search, R.id.menu}) {
            Bitmap shown = draw(detail.getWindow().getDecorView());
            // Hiding one icon must change the drawn window, which proves the icon was visible on
            // top.
            detail.findViewById(id).setVisibility(View.INVISIBLE);
            assertFalse(shown.sameAs(draw(detail.getWindow().getDecorView())));
            detail.findViewById(id).setVisibility(View.VISIBLE);
        }

        ViewPager pager = detail.findViewById(R.id.view_pager);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        Fragment all = pages.getItem(0);
        // The text content of row 1 opens the dynamic detail screen.
        Intent dynamic = tap(row(all, 1, R.id.mTv_home_follow_atlas_content));
        assertEquals(DynamicDetailActivity.class.getName(), dynamic.getComponent().getClassName());
        // The fourth image of row 0's grid opens the big image screen, with the url list and index
        // 3 under "postion".
        Intent big = tap(((ViewGroup) row(all, 0, R.id.mNi_home_follow)).getChildAt(3));
        assertEquals(BigImgActivity.class.getName(), big.getComponent().getClassName());
        assertNotNull(big.getBundleExtra("data").getStringArrayList("urls"));
        assertEquals(3, big.getBundleExtra("data").getInt("postion"));

        // The navigator is the indicator's first child, and its title container holds one view per
        // tab, in order.
        ViewGroup titles = ((CommonNavigator) ((MagicIndicator) detail.findViewById(R.id.indicator)).getChildAt(0)).getTitleContainer();
        String[] names = {"全部", "精华", "帖子", "视频"};
        Class<?>[] types = {CircleDetailAllFragment.class, CircleDetailEssenceFragment.class,
                CircleDetailPostFragment.class, CircleDetailVideoFragment.class};
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], ((TextView) titles.getChildAt(i)).getText().toString());
            // A title click moves the pager to that page.
            titles.getChildAt(i).performClick();
            Wait.idle();
            assertEquals(i, pager.getCurrentItem());
            assertEquals(types[i], pages.getItem(i).getClass());
            // The first three tabs have a video post at position 2; the video tab's list is
            // checked by its size below.
            if (i < 3) {
                Intent video = tap(row(pages.getItem(i), 2, R.id.mTv_home_follow_video_content));
                assertEquals(VideoDetailActivity.class.getName(), video.getComponent().getClassName());
            }
        }
        RecyclerView videos = pages.getItem(3).getView().findViewById(R.id.recycler_view);
        // The video tab lists six items.
        assertEquals(6, videos.getAdapter().getItemCount());
    }
}
