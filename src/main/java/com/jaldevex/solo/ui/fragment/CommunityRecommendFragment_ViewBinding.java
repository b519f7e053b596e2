/*
 * ButterKnife binding for CommunityRecommendFragment. The constructor looks up the
 * recently-visited and recommended RecyclerViews in the inflated view and stores them in the
 * fragment's package-private fields. unbind clears both fields and its target reference.
 */
package com.jaldevex.solo.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevex.solo.R;

public class CommunityRecommendFragment_ViewBinding implements Unbinder {
  private CommunityRecommendFragment target;

  public CommunityRecommendFragment_ViewBinding(CommunityRecommendFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the quoted field when the id is not found in source.
    target.mRlv_recently = Utils.findRequiredViewAsType(source, R.id.mRlv_community_recommend_recently, "field 'mRlv_recently'", RecyclerView.class);
    target.mRlv_recommend = Utils.findRequiredViewAsType(source, R.id.mRlv_community_recommend, "field 'mRlv_recommend'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommunityRecommendFragment target = this.target;
    // Because target is nulled just below, calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlv_recently = null;
    target.mRlv_recommend = null;
  }
}
