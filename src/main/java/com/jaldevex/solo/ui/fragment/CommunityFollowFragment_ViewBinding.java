/*
 * ButterKnife binding for CommunityFollowFragment. The constructor finds both RecyclerViews in the
 * inflated view and writes them into the fragment's package-private fields. unbind nulls those
 * fields and its own target reference.
 */
package com.jaldevex.solo.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevex.solo.R;

public class CommunityFollowFragment_ViewBinding implements Unbinder {
  private CommunityFollowFragment target;

  public CommunityFollowFragment_ViewBinding(CommunityFollowFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the quoted field when the id is missing from source.
    target.mRlv_follow = Utils.findRequiredViewAsType(source, R.id.mRlv_community_follow, "field 'mRlv_follow'", RecyclerView.class);
    target.mRlv_dynamic = Utils.findRequiredViewAsType(source, R.id.mRlv_community_follow_dynamic, "field 'mRlv_dynamic'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommunityFollowFragment target = this.target;
    // Since target is nulled below, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlv_follow = null;
    target.mRlv_dynamic = null;
  }
}
