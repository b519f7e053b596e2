/*
 * Binds an AllLabelActivity's views by id from a root view into the activity's fields, and sends
 * clicks on the append view to the activity's no-argument onClick through a debouncing listener.
 * unbind reverses this: it nulls the fields and detaches that listener. A second unbind throws,
 * because the target reference is cleared first.
 */
package com.jaldevex.solo.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevex.solo.R;
import com.jaldevex.solo.custom.TagFlowLayout;

public class AllLabelActivity_ViewBinding implements Unbinder {
  private AllLabelActivity target;

  private View view7f090090;

  /**
   * The one-argument form uses the window's decor view as the lookup root, so it must run after
   * the content view is set, or the required lookups fail.
   */
  public AllLabelActivity_ViewBinding(AllLabelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllLabelActivity_ViewBinding(final AllLabelActivity target, View source) {
    this.target = target;

    View view;
    target.mTopFl = Utils.findRequiredViewAsType(source, R.id.top_fl, "field 'mTopFl'", TagFlowLayout.class);
    target.mBottomFl = Utils.findRequiredViewAsType(source, R.id.bottom_fl, "field 'mBottomFl'", TagFlowLayout.class);
    target.mLengthTv = Utils.findRequiredViewAsType(source, R.id.length_tv, "field 'mLengthTv'", TextView.class);
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", EditText.class);
    // This one view is both a field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.append, "field 'mAppend' and method 'onClick'");
    target.mAppend = Utils.castView(view, R.id.append, "field 'mAppend'", TextView.class);
    // Kept so unbind can remove the click listener later.
    view7f090090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AllLabelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopFl = null;
    target.mBottomFl = null;
    target.mLengthTv = null;
    target.mEdit = null;
    target.mAppend = null;

    view7f090090.setOnClickListener(null);
    view7f090090 = null;
  }
}
