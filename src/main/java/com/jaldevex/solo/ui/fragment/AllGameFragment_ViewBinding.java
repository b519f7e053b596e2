/*
 * Connects AllGameFragment to its view. The constructor finds the RecyclerView with id
 * mRlv_all_game under the given root and stores it in all_game, and unbind clears that field
 * again.
 */
package com.jaldevex.solo.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevex.solo.R;

public class AllGameFragment_ViewBinding implements Unbinder {
  private AllGameFragment target;

  public AllGameFragment_ViewBinding(AllGameFragment target, View source) {
    this.target = target;

    target.all_game = Utils.findRequiredViewAsType(source, R.id.mRlv_all_game, "field 'all_game'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllGameFragment target = this.target;
    // The first unbind nulls target, so a second call throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.all_game = null;
  }
}
