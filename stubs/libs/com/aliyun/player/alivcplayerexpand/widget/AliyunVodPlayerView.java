// Stand-in for the Aliyun player view (com.aliyun.player.alivcplayerexpand.widget): no video
// renderer is available, so this view keeps the source, theme, auto-play and play state and shows
// them as text: "▶ <url>" while playing, "❚❚ <url>" while not, then the danmaku text if any.
// A tap starts or pauses playback of the set source.
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.player.alivcplayerexpand.theme.Theme;
import com.aliyun.player.source.UrlSource;

public class AliyunVodPlayerView extends RelativeLayout {

    private final TextView mStateView;
    private Theme mTheme;
    private boolean mAutoPlay;
    private boolean mOnlyFullScreenPlay;
    private UrlSource mSource;
    private boolean mPlaying;
    private String mDanmaku;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mStateView = new TextView(context);
        mStateView.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(mStateView, lp);
        setOnClickListener(v -> {
            if (mSource != null) {
                mPlaying = !mPlaying;
                showState();
            }
        });
        showState();
    }

    public void setTheme(Theme theme) {
        mTheme = theme;
        showState();
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
    }

    public void needOnlyFullScreenPlay(boolean onlyFullScreenPlay) {
        // Only stored and never read in this stub, unlike the Aliyun view, where it locks playback
        // to full screen.
        mOnlyFullScreenPlay = onlyFullScreenPlay;
    }

    public void setLocalSource(UrlSource source) {
        mSource = source;
        mPlaying = mAutoPlay;
        showState();
    }

    public void setmDanmaku(String danmaku) {
        mDanmaku = danmaku;
        showState();
    }

    private void showState() {
        mStateView.setTextColor(mTheme == Theme.Blue ? Color.rgb(0x33, 0x99, 0xFF) : Color.WHITE);
        if (mSource == null) {
            mStateView.setText("");
            return;
        }
        String text = (mPlaying ? "▶ " : "❚❚ ") + mSource.getUri();
        if (mDanmaku != null) {
            text += "\n" + mDanmaku;
        }
        mStateView.setText(text);
    }
}
