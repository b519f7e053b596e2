/*
 * Binds the title field and the two included bars of an IssueLongTextActivity by layout id, and
 * routes clicks on the photo, video and link icons to its clickIssue method. The three icon views
 * are kept in fields so that unbind can take their listeners off as well as null the activity's
 * fields. Each lookup throws if its id is missing from the layout.
 */
package com.jaldevex.solo.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevex.solo.R;

public class IssueLongTextActivity_ViewBinding implements Unbinder {
  private IssueLongTextActivity target;

  /**
   * Held only so that unbind can remove the click listeners set in the constructor.
   */
  private View photoView;
  private View videoView;
  private View linkView;

  public IssueLongTextActivity_ViewBinding(IssueLongTextActivity target) {
    // The decor view is searched, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public IssueLongTextActivity_ViewBinding(IssueLongTextActivity target, View source) {
    this.target = target;

    target.inclue_one = Utils.findRequiredViewAsType(source, R.id.in_long_top, "field 'inclue_one'", RelativeLayout.class);
    target.inclue_buttom = Utils.findRequiredViewAsType(source, R.id.in_long_buttom, "field 'inclue_buttom'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.et_issue_long_txt_title, "field 'title'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_issue_photo, "method 'clickIssue'");
    photoView = view;
    // DebouncingOnClickListener ignores further clicks until the pending one has been handled, so
    // a quick double tap calls clickIssue once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_issue_video, "method 'clickIssue'");
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_issue_link, "method 'clickIssue'");
    linkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IssueLongTextActivity target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inclue_one = null;
    target.inclue_buttom = null;
    target.title = null;

    // Each listener captures target, so removing it stops the views from keeping the activity
    // reachable after unbind.
    photoView.setOnClickListener(null);
    photoView = null;
    videoView.setOnClickListener(null);
    videoView = null;
    linkView.setOnClickListener(null);
    linkView = null;
  }
}
