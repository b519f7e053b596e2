package com.jaldevex.solo.base;

import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jaldevex.solo.R;
import com.jaldevex.solo.Wait;
import com.jaldevex.solo.dialog.CommentDetailDialog;
import com.jaldevex.solo.event.VideoListenerEvent;
import com.jaldevex.solo.mvp.model.Event;
import com.jaldevex.solo.mvp.presenter.HomeRecommendPresenter;
import com.jaldevex.solo.mvp.presenter.MainActivityPresenter;
import com.jaldevex.solo.ui.activity.HomeSearchActivity;
import com.jaldevex.solo.ui.activity.MainActivity;
import com.jaldevex.solo.utils.DpUtil;
import com.jaldevex.solo.utils.RxBus;
import com.jaldevex.solo.utils.ScreenUtil;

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

/** The base layer the jobs rest on: presenters from @CreatePresenter and the sticky video-height event. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class BaseLayerTest {

    @Test
    public void presenterOnlyWhereAnnotated() throws Exception {
        StubServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.idle();
        assertTrue(main.getPresenter() instanceof MainActivityPresenter);
        assertSame(main, main.getPresenter().getView());
        ViewPager tabs = main.findViewById(R.id.view_pager);
        ViewPager home = ((Fragment) tabs.getAdapter().instantiateItem(tabs, 0)).getView().findViewById(R.id.view_pager);
        BaseFragment<?, ?> recommend = (BaseFragment<?, ?>) home.getAdapter().instantiateItem(home, 1);
        assertTrue(recommend.getPresenter() instanceof HomeRecommendPresenter);
        assertSame(recommend, recommend.getPresenter().getView());

        assertNull(Robolectric.buildActivity(HomeSearchActivity.class).setup().get().getPresenter());
    }

    @Test
    public void commentSheetTakesVideoHeightFromStickyEvent() throws Exception {
        HomeSearchActivity host = Robolectric.buildActivity(HomeSearchActivity.class).setup().get();
        int screen = ScreenUtil.getInstance().getScreenHeight();
        assertEquals(screen, sheetHeight(host, "before"));

        RxBus.getDefault().postSticky(new Event<>(Event.DETAIL_VIDEO_HEIGHT, new VideoListenerEvent(1, 200)));
        assertEquals(screen - DpUtil.dp2px(200), sheetHeight(host, "after"));
    }

    private static int sheetHeight(HomeSearchActivity host, String tag) throws Exception {
        CommentDetailDialog sheet = new CommentDetailDialog();
        sheet.show(host.getSupportFragmentManager(), tag);
        Wait.idle();
        Dialog dialog = sheet.getDialog();
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getAttributes().height;
    }
}
