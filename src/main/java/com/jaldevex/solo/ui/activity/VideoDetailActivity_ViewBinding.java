/*
 * Connects VideoDetailActivity's view fields and its title bar click handler to views found under
 * a layout root, and undoes both in unbind.
 */
package com.jaldevex.solo.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.jaldevex.solo.R;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  private VideoDetailActivity target;

  private View view7f0903b6;

  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    // The one-argument form searches the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view is of another type.
    target.mCommentContainer = Utils.findRequiredViewAsType(source, R.id.comment_container, "field 'mCommentContainer'", FrameLayout.class);
    target.mUserContainer = Utils.findRequiredViewAsType(source, R.id.user_container, "field 'mUserContainer'", FrameLayout.class);
    target.mActionContainer = Utils.findRequiredViewAsType(source, R.id.action_container, "field 'mActionContainer'", FrameLayout.class);
    target.mPlayContainer = Utils.findRequiredViewAsType(source, R.id.play_container, "field 'mPlayContainer'", FrameLayout.class);
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
    target.showDetailReplay = Utils.findRequiredViewAsType(source, R.id.show_detail_replay, "field 'showDetailReplay'", ImageView.class);
    target.showDetailPlay = Utils.findRequiredViewAsType(source, R.id.show_detail_play, "field 'showDetailPlay'", ImageView.class);
    // The title bar's left view is the only one given a click listener here.
    view = Utils.findRequiredView(source, R.id.title_bar_left, "method 'onViewClicked'");
    // Kept so unbind can detach the listener.
    view7f0903b6 = view;
    // DebouncingOnClickListener drops a click that follows too soon after one it has just handled,
    // so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoDetailActivity target = this.target;
    // target is the marker for a live binding, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call hits the check above even if the code below
    // throws.
    this.target = null;

    target.mCommentContainer = null;
    target.mUserContainer = null;
    target.mActionContainer = null;
    target.mPlayContainer = null;
    target.mAliyunVodPlayerView = null;
    target.showDetailReplay = null;
    target.showDetailPlay = null;

    // Removes the listener so the view stops forwarding clicks to the released activity.
    view7f0903b6.setOnClickListener(null);
    view7f0903b6 = null;
  }
}
