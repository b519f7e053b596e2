/*
 * Fills the three FrameLayout containers of LongTextDetailActivity from a root view and clears
 * them on unbind. Construction throws if any id is missing. The containers must be bound before
 * initData hands them to the holders, or the holders receive null parents.
 */
package com.jaldevex.solo.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevex.solo.R;

public class LongTextDetailActivity_ViewBinding implements Unbinder {
  private LongTextDetailActivity target;

  public LongTextDetailActivity_ViewBinding(LongTextDetailActivity target) {
    // Uses the window's decor view as the root, so the lookup searches the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public LongTextDetailActivity_ViewBinding(LongTextDetailActivity target, View source) {
    this.target = target;

    target.mCommentContainer = Utils.findRequiredViewAsType(source, R.id.comment_container, "field 'mCommentContainer'", FrameLayout.class);
    target.mUserContainer = Utils.findRequiredViewAsType(source, R.id.user_container, "field 'mUserContainer'", FrameLayout.class);
    target.mActionContainer = Utils.findRequiredViewAsType(source, R.id.action_container, "field 'mActionContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LongTextDetailActivity target = this.target;
    // Unbinding is allowed only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the containers its holders were
    // built on.
    target.mCommentContainer = null;
    target.mUserContainer = null;
    target.mActionContainer = null;
  }
}
