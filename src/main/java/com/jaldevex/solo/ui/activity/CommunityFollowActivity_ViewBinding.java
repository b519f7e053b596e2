/*
 * Binds the activity's single RecyclerView from a layout root that defaults to the window's decor
 * view, and unbind clears it. A missing or wrongly typed view fails in the constructor, and a
 * second unbind throws.
 */
package com.jaldevex.solo.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevex.solo.R;

public class CommunityFollowActivity_ViewBinding implements Unbinder {
  private CommunityFollowActivity target;

  public CommunityFollowActivity_ViewBinding(CommunityFollowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommunityFollowActivity_ViewBinding(CommunityFollowActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommunityFollowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first sends any second unbind down the throwing path.
    this.target = null;

    target.mRecyclerView = null;
  }
}
