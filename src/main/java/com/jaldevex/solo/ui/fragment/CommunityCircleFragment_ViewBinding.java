/*
 * Binds the mRv field of CommunityCircleFragment to the RecyclerView with id recycler_view found
 * under the given root. unbind clears that field and the stored fragment, and a second unbind
 * throws IllegalStateException.
 */
package com.jaldevex.solo.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevex.solo.R;

public class CommunityCircleFragment_ViewBinding implements Unbinder {
  private CommunityCircleFragment target;

  public CommunityCircleFragment_ViewBinding(CommunityCircleFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommunityCircleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
