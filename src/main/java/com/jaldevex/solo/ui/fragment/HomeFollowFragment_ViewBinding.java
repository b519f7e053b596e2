/*
 * ButterKnife binding for HomeFollowFragment. The constructor finds the RecyclerView in the
 * inflated view and stores it in the fragment field. unbind nulls that field and the target
 * reference.
 */
package com.jaldevex.solo.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevex.solo.R;

public class HomeFollowFragment_ViewBinding implements Unbinder {
  private HomeFollowFragment target;

  public HomeFollowFragment_ViewBinding(HomeFollowFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field when the id is missing.
    target.mRlv_home_follow = Utils.findRequiredViewAsType(source, R.id.mRlv_home_follow, "field 'mRlv_home_follow'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeFollowFragment target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlv_home_follow = null;
  }
}
