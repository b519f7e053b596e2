/*
 * Shows a post's video on a detail page. init finds the player view in item_detail_video, and
 * loadData configures that view and hands it a fixed url source.
 */
package com.jaldevex.solo.ui.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.aliyun.player.alivcplayerexpand.theme.Theme;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.source.UrlSource;
import com.jaldevex.solo.R;
import com.jaldevex.solo.base.BaseViewHolder;

/**
 * The video player block of a detail page; loadData starts the post's video.
 */
public class VideoViewHolder extends BaseViewHolder {
    private AliyunVodPlayerView mVideoView;

    public VideoViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_detail_video;
    }

    @Override
    protected void init() {
        // loadData uses this field, so it works only after init has run; before that mVideoView is
        // null.
        mVideoView = (AliyunVodPlayerView) findViewById(R.id.video_view);
    }

    @Override
    public void loadData() {
        mVideoView.setKeepScreenOn(true);
        mVideoView.setTheme(Theme.Blue);
        // Autoplay is set before the source, so playback starts once the source loads, without a
        // separate start call.
        mVideoView.setAutoPlay(true);
        UrlSource urlSource = new UrlSource();
        urlSource.setUri("http://9890.vod.myqcloud.com/9890_4e292f9a3dd011e6b4078980237cc3d3.f20.mp4");
        mVideoView.setLocalSource(urlSource);
    }
}
