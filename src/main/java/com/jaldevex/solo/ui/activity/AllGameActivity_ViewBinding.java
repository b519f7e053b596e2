/*
 * Butter Knife binding that finds the tab layout and view pager by id, in the activity's decor
 * view or a given source view, and assigns them to the activity's fields. unbind sets those fields
 * back to null.
 */
package com.jaldevex.solo.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevex.solo.R;
import com.jaldevex.solo.custom.MyViewPager;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class AllGameActivity_ViewBinding implements Unbinder {
  private AllGameActivity target;

  public AllGameActivity_ViewBinding(AllGameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllGameActivity_ViewBinding(AllGameActivity target, View source) {
    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, R.id.mTab_type, "field 'mTab'", VerticalTabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.view_pager_all_game, "field 'mVp'", MyViewPager.class);
  }

  @Override
  public void unbind() {
    AllGameActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mVp = null;
  }
}
