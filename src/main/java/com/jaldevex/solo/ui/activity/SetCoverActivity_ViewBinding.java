/*
 * Binds SetCoverActivity's cancel and next buttons, a frame image and two lists, one of them a
 * LocateCenterHorizontalView. Both buttons share onClick, which receives the tapped view so it can
 * tell them apart. A lookup fails in the constructor when an id is missing or has the wrong type.
 * unbind undoes everything once and throws if called again.
 */
package com.jaldevex.solo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevex.solo.R;
import com.jaldevex.solo.custom.LocateCenterHorizontalView;

public class SetCoverActivity_ViewBinding implements Unbinder {
  private SetCoverActivity target;

  /**
   * cancelView and nextView outlive the target's fields so that unbind can still reach them and
   * drop their listeners.
   */
  private View cancelView;

  private View nextView;

  public SetCoverActivity_ViewBinding(SetCoverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetCoverActivity_ViewBinding(final SetCoverActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onClick'");
    target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
    cancelView = view;
    // Debounced, so a fast double tap on cancel runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFrameIv = Utils.findRequiredViewAsType(source, R.id.frame_iv, "field 'mFrameIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'mNext' and method 'onClick'");
    target.mNext = Utils.castView(view, R.id.next, "field 'mNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTopRv = Utils.findRequiredViewAsType(source, R.id.top_rv, "field 'mTopRv'", RecyclerView.class);
    // Typed as LocateCenterHorizontalView, so the layout's bot_rv must be that class or a subclass
    // of it, or the cast check throws.
    target.mBotRv = Utils.findRequiredViewAsType(source, R.id.bot_rv, "field 'mBotRv'", LocateCenterHorizontalView.class);
  }

  @Override
  public void unbind() {
    SetCoverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancel = null;
    target.mFrameIv = null;
    target.mNext = null;
    target.mTopRv = null;
    target.mBotRv = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
