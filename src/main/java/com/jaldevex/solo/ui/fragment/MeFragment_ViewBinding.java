/*
 * Looks up MeFragment's login button in a root view, stores it in the fragment's field, and nulls
 * that field again on unbind.
 */
package com.jaldevex.solo.ui.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevex.solo.R;

public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  public MeFragment_ViewBinding(MeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if R.id.btn_login_jump is missing from source or
    // is not a Button.
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login_jump, "field 'btn_login'", Button.class);
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    // Nulling target makes a second unbind throw, so unbind must be called once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_login = null;
  }
}
