/*
 * Binds MainActivity's tab group, pager and issue icon, and routes taps on the icon to
 * onIssueClick through a debouncing listener. unbind clears the fields, detaches the listener
 * through the kept issueIvView, and must be called only once.
 */
package com.jaldevex.solo.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevex.solo.R;
import com.jaldevex.solo.custom.TabButtonGroup;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View issueIvView;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mTabButtonGroup = Utils.findRequiredViewAsType(source, R.id.tab_group, "field 'mTabButtonGroup'", TabButtonGroup.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.issue_iv, "field 'mIssueIv' and method 'onIssueClick'");
    target.mIssueIv = Utils.castView(view, R.id.issue_iv, "field 'mIssueIv'", ImageView.class);
    issueIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because onIssueClick takes no arguments, so this
        // listener serves issue_iv alone.
        target.onIssueClick();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabButtonGroup = null;
    target.mViewPager = null;
    target.mIssueIv = null;

    // The listener is removed through issueIvView because target.mIssueIv was nulled just above;
    // removing it stops the view from holding the activity after unbind.
    issueIvView.setOnClickListener(null);
    issueIvView = null;
  }
}
