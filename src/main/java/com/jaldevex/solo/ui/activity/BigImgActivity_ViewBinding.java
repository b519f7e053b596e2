/*
 * Binds BigImgActivity's four views from a root view. The return and download text views are wired
 * to the activity's onClick(View), each through a debouncing listener that passes the clicked view
 * so onClick can switch on its id. unbind nulls all four fields and removes both listeners, and
 * throws IllegalStateException if the bindings were already cleared.
 */
package com.jaldevex.solo.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldevex.solo.R;

public class BigImgActivity_ViewBinding implements Unbinder {
  private BigImgActivity target;

  private View view7f090429;

  private View view7f090427;

  /**
   * Uses the decor view as the lookup root, so call it only after setContentView.
   */
  public BigImgActivity_ViewBinding(BigImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BigImgActivity_ViewBinding(final BigImgActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txt_big_img_return, "field 'txtReturn' and method 'onClick'");
    target.txtReturn = Utils.castView(view, R.id.txt_big_img_return, "field 'txtReturn'", TextView.class);
    // Kept so unbind can clear this listener; view7f090427 holds the download view for the same
    // purpose.
    view7f090429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtPage = Utils.findRequiredViewAsType(source, R.id.txt_big_img_page, "field 'txtPage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_big_img_down, "field 'txtDown' and method 'onClick'");
    target.txtDown = Utils.castView(view, R.id.txt_big_img_down, "field 'txtDown'", TextView.class);
    view7f090427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_big_img, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BigImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a repeated unbind fail at the check above
    // instead of touching the activity again.
    this.target = null;

    target.txtReturn = null;
    target.txtPage = null;
    target.txtDown = null;
    target.viewPager = null;

    view7f090429.setOnClickListener(null);
    view7f090429 = null;
    view7f090427.setOnClickListener(null);
    view7f090427 = null;
  }
}
