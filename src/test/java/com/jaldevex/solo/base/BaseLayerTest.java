/*
 * Opens MainActivity and reaches the recommend fragment through two nested pagers, checking that
 * each holds a presenter whose view points back to it. It then checks that HomeSearchActivity has
 * none, and that DateUtil handles one parsable and one unparsable date.
 */
package com.jaldevex.solo.base;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jaldevex.solo.R;
import com.jaldevex.solo.Wait;
import com.jaldevex.solo.mvp.presenter.HomeRecommendPresenter;
import com.jaldevex.solo.mvp.presenter.MainActivityPresenter;
import com.jaldevex.solo.ui.activity.HomeSearchActivity;
import com.jaldevex.solo.ui.activity.MainActivity;
import com.jaldevex.solo.util.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The base layer: presenters from @CreatePresenter; DateUtil's parsing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class BaseLayerTest {

    @Test
    public void presenterOnlyWhereAnnotated() throws Exception {
        // Started before MainActivity so that its requests are answered.
        StubServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.idle();
        assertTrue(main.getPresenter() instanceof MainActivityPresenter);
        assertSame(main, main.getPresenter().getView());
        ViewPager tabs = main.findViewById(R.id.view_pager);
        // Page 0 of the main pager is a fragment whose own view holds a second pager.
        ViewPager home = ((Fragment) tabs.getAdapter().instantiateItem(tabs, 0)).getView().findViewById(R.id.view_pager);
        // instantiateItem hands back the page fragment, here the one at index 1 of the inner
        // pager.
        BaseFragment<?, ?> recommend = (BaseFragment<?, ?>) home.getAdapter().instantiateItem(home, 1);
        assertTrue(recommend.getPresenter() instanceof HomeRecommendPresenter);
        assertSame(recommend, recommend.getPresenter().getView());

        // Expected to have no presenter, as a screen without the annotation.
        assertNull(Robolectric.buildActivity(HomeSearchActivity.class).setup().get().getPresenter());
    }

    @Test
    public void dateThatDoesNotParseGivesNull() {
        // The expected 0 means the text is read as 08:00 in a zone eight hours ahead of UTC, which
        // is the epoch.
        assertEquals(Long.valueOf(0), DateUtil.getDateToTime("1970-01-01 08:00", null));
        // Text that is not a date gives null rather than an exception.
        assertNull(DateUtil.getDateToTime("昨天", null));
    }
}
