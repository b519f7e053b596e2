/*
 * Binds the link dialog's two text fields and its add button, and sends taps on add and close to
 * clickIssue with debouncing. Unbind clears the fields and listeners once and throws if called
 * again.
 */
package com.jaldevex.solo.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevex.solo.R;

public class IssueLongTextDiaLog_ViewBinding implements Unbinder {
  private IssueLongTextDiaLog target;

  private View view7f0900c1;

  private View view7f0901bd;

  @UiThread
  public IssueLongTextDiaLog_ViewBinding(IssueLongTextDiaLog target, View source) {
    this.target = target;

    View view;
    // Both text fields must exist as EditText in the layout, or construction throws.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.et_dialog_long_text_link_title, "field 'tv_title'", EditText.class);
    target.tv_link = Utils.findRequiredViewAsType(source, R.id.et_dialog_long_text_link, "field 'tv_link'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_dialog_long_text_link_add, "field 'btn_add' and method 'clickIssue'");
    target.btn_add = Utils.castView(view, R.id.btn_dialog_long_text_link_add, "field 'btn_add'", Button.class);
    view7f0900c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    // The close view has no field in the dialog. It is kept only in view7f0901bd so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_dialog_long_text_close, "method 'clickIssue'");
    view7f0901bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueLongTextDiaLog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails at the check above.
    this.target = null;

    target.tv_title = null;
    target.tv_link = null;
    target.btn_add = null;

    // Removing the listeners stops the views from calling clickIssue on a dialog whose fields are
    // null.
    view7f0900c1.setOnClickListener(null);
    view7f0900c1 = null;
    view7f0901bd.setOnClickListener(null);
    view7f0901bd = null;
  }
}
