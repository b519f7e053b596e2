/*
 * Wires LoginActivity's views and clicks. It finds six fields in the root view and sends clicks on
 * five views to clickIssue through debouncing listeners. The clickable views are kept in fields so
 * unbind can detach their listeners. unbind then drops every reference, including the activity's
 * fields. Any missing id throws during construction.
 */
package com.jaldevex.solo.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevex.solo.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * This and the four fields below are kept only so unbind can remove their click listeners.
   */
  private View tvCodeView;

  private View etPhoneView;

  private View ivDeleteView;

  private View imgBackView;

  private View tvMoreView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field cast and a click listener.
    View view;
    target.cb_content = Utils.findRequiredViewAsType(source, R.id.cb_login, "field 'cb_content'", CheckBox.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_login_content, "field 'tv_content'", TextView.class);
    // The lookup and the cast are separate steps because the same view also gets a click listener
    // below.
    view = Utils.findRequiredView(source, R.id.tv_login_code, "field 'tv_code' and method 'clickIssue'");
    target.tv_code = Utils.castView(view, R.id.tv_login_code, "field 'tv_code'", TextView.class);
    tvCodeView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls
    // clickIssue once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_login_phone, "field 'et_phone' and method 'clickIssue'");
    target.et_phone = Utils.castView(view, R.id.et_login_phone, "field 'et_phone'", EditText.class);
    etPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    // et_code has no click handler, so a typed lookup is enough.
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_login_delete, "field 'iv_delete' and method 'clickIssue'");
    target.iv_delete = Utils.castView(view, R.id.iv_login_delete, "field 'iv_delete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    // The back and more views are bound only for clicks; they have no activity field.
    view = Utils.findRequiredView(source, R.id.img_login_back, "method 'clickIssue'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_more, "method 'clickIssue'");
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickIssue(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_content = null;
    target.tv_content = null;
    target.tv_code = null;
    target.et_phone = null;
    target.et_code = null;
    target.iv_delete = null;

    // Listeners are detached before the view references are dropped, so the views stop calling
    // back into the activity.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    etPhoneView.setOnClickListener(null);
    etPhoneView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
