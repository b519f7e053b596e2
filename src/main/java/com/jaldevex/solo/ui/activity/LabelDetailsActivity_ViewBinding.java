/*
 * Fills LabelDetailsActivity's RecyclerView field from a root view and clears it again on unbind.
 * Construction throws if the id is missing, so it can only run after the activity's layout is set.
 */
package com.jaldevex.solo.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevex.solo.R;

public class LabelDetailsActivity_ViewBinding implements Unbinder {
  private LabelDetailsActivity target;

  public LabelDetailsActivity_ViewBinding(LabelDetailsActivity target) {
    // Uses the window's decor view as the root, so the lookup searches the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public LabelDetailsActivity_ViewBinding(LabelDetailsActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRlv_label_details, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LabelDetailsActivity target = this.target;
    // Unbinding is allowed only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
