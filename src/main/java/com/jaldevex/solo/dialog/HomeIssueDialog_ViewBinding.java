/*
 * Looks up the dialog's four image views, stores them in its fields, and sends taps on each to
 * clickIssue through a debouncing listener. Each view is also kept here so unbind can detach its
 * listener. The constructor must come first, and unbind succeeds only once.
 */
package com.jaldevex.solo.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevex.solo.R;

public class HomeIssueDialog_ViewBinding implements Unbinder {
  private HomeIssueDialog target;

  /**
   * Kept only so unbind can remove the close view's listener. The other three view fields serve
   * the same role for their buttons.
   */
  private View view7f0900ed;

  private View view7f09019e;

  private View view7f0901a0;

  private View view7f0901a1;

  @UiThread
  public HomeIssueDialog_ViewBinding(HomeIssueDialog target, View source) {
    this.target = target;

    View view;
    // Construction throws if the layout lacks this id. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.close, "field 'mClose' and method 'clickIssue'");
    // castView throws if the found view is not an ImageView.
    target.mClose = Utils.castView(view, R.id.close, "field 'mClose'", ImageView.class);
    view7f0900ed = view;
    // The debouncing listener swallows a rapid second tap, so one press calls clickIssue once
    // rather than opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.issue_dynamic, "field 'mDynamic' and method 'clickIssue'");
    target.mDynamic = Utils.castView(view, R.id.issue_dynamic, "field 'mDynamic'", ImageView.class);
    view7f09019e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.issue_text, "field 'mText' and method 'clickIssue'");
    target.mText = Utils.castView(view, R.id.issue_text, "field 'mText'", ImageView.class);
    view7f0901a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.issue_video, "field 'mVideo' and method 'clickIssue'");
    target.mVideo = Utils.castView(view, R.id.issue_video, "field 'mVideo'", ImageView.class);
    view7f0901a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeIssueDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind fails at the check above instead of touching nulled views.
    this.target = null;

    target.mClose = null;
    target.mDynamic = null;
    target.mText = null;
    target.mVideo = null;

    // Removing the listeners stops the views from calling back into a dialog whose fields are now
    // null.
    view7f0900ed.setOnClickListener(null);
    view7f0900ed = null;
    view7f09019e.setOnClickListener(null);
    view7f09019e = null;
    view7f0901a0.setOnClickListener(null);
    view7f0901a0 = null;
    view7f0901a1.setOnClickListener(null);
    view7f0901a1 = null;
  }
}
