/*
 * initView creates three holders in fixed slots; it attaches each one to its container, ties it to
 * the activity lifecycle and starts its loading, and then sets up the player. After the first
 * layout pass, the player's height in dp is published on RxBus, and onDestroy takes that sticky
 * event back. The presenter and the view interface come from the BaseActivity generics, and
 * initData does nothing.
 */
package com.jaldevex.solo.ui.activity;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aliyun.player.alivcplayerexpand.theme.Theme;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.source.UrlSource;
import com.jaldevex.solo.R;
import com.jaldevex.solo.base.BaseActivity;
import com.jaldevex.solo.base.BaseViewHolder;
import com.jaldevex.solo.common.RouterUrlManager;
import com.jaldevex.solo.event.VideoListenerEvent;
import com.jaldevex.solo.mvp.model.Event;
import com.jaldevex.solo.mvp.presenter.VideoDetailPresenter;
import com.jaldevex.solo.mvp.view.ImpVideoDetailActivity;
import com.jaldevex.solo.ui.holder.DetailActionViewHolder;
import com.jaldevex.solo.ui.holder.DetailCommentViewHolder;
import com.jaldevex.solo.ui.holder.DetailUserInfoViewHolder;
import com.jaldevex.solo.utils.RxBus;

/**
 * Video detail: the player on top, then the same comment, user info and action holders as the
 * dynamic detail. The player's height is posted (sticky, while this screen is open) for the comment sheet.
 */
@Route(path = RouterUrlManager.VIDEO_DETAIL)
public class VideoDetailActivity extends BaseActivity<ImpVideoDetailActivity, VideoDetailPresenter> implements ImpVideoDetailActivity {

    @BindView(R.id.comment_container)
    FrameLayout mCommentContainer;
    @BindView(R.id.user_container)
    FrameLayout mUserContainer;
    @BindView(R.id.action_container)
    FrameLayout mActionContainer;
    @BindView(R.id.play_container)
    FrameLayout mPlayContainer;
    @BindView(R.id.video_view)
    AliyunVodPlayerView mAliyunVodPlayerView;
    @BindView(R.id.show_detail_replay)
    ImageView showDetailReplay;
    @BindView(R.id.show_detail_play)
    ImageView showDetailPlay;

    /**
     * The order in the array is the order in which holders are added and loaded: comment, user
     * info, then action.
     */
    private BaseViewHolder[] mViewHolders;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_detail;
    }

    @Override
    public void initView() {
        mViewHolders = new BaseViewHolder[3];
        mViewHolders[0] = new DetailCommentViewHolder(this, mCommentContainer);
        mViewHolders[1] = new DetailUserInfoViewHolder(this, mUserContainer);
        mViewHolders[2] = new DetailActionViewHolder(this, mActionContainer);
        for (BaseViewHolder holder : mViewHolders) {
            holder.addToParent();
            holder.subscribeActivityLifeCycle();
            holder.loadData();
        }
        initVideo();
    }

    private void initVideo() {
        // Keeps the screen awake while the view is shown; with auto play on, playback starts once
        // the source is set.
        mAliyunVodPlayerView.setKeepScreenOn(true);
        mAliyunVodPlayerView.setTheme(Theme.Blue);
        mAliyunVodPlayerView.setAutoPlay(true);
        UrlSource urlSource = new UrlSource();
        urlSource.setUri("http://9890.vod.myqcloud.com/9890_4e292f9a3dd011e6b4078980237cc3d3.f20.mp4");
        mAliyunVodPlayerView.setLocalSource(urlSource);
        // Posted once the player has its size, as a sticky event so a sheet opened later still gets it.
        mAliyunVodPlayerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed first so the height is posted once, not on every later
                // layout pass.
                mAliyunVodPlayerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                float density = getResources().getDisplayMetrics().density;
                // Converts pixels to dp, rounded to the nearest whole number. For example, 630 px
                // at density 3.0 gives 210.0 + 0.5, truncated to 210; 631 px gives 210.33 + 0.5 =
                // 210.83, truncated to 211.
                int heightDp = (int) (mAliyunVodPlayerView.getHeight() / density + 0.5f);
                // Posted from onGlobalLayout, which runs on the main thread.
                RxBus.getDefault().postSticky(new Event<>(Event.DETAIL_VIDEO_HEIGHT, new VideoListenerEvent(0, heightDp)));
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        // The sticky height lasts only while this screen is open.
        RxBus.getDefault().removeStickyEvent(Event.class);
        super.onDestroy();
    }

    @OnClick(R.id.title_bar_left)
    void onViewClicked(View view) {
        // The title bar's left view closes the screen; onDestroy then drops the sticky height.
        finish();
    }
}
