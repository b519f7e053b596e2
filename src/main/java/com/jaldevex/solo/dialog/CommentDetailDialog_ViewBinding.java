/*
 * Binds the comment dialog's list view into its field and clears it on unbind. The constructor
 * must run before unbind, and a second unbind throws.
 */
package com.jaldevex.solo.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevex.solo.R;

public class CommentDetailDialog_ViewBinding implements Unbinder {
  private CommentDetailDialog target;

  @UiThread
  public CommentDetailDialog_ViewBinding(CommentDetailDialog target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a RecyclerView.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field is reset, so a repeated call fails at the check above.
    this.target = null;

    target.mRv = null;
  }
}
