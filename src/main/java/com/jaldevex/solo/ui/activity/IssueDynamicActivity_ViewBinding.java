/*
 * Finds the grid, the top and bottom included bars, the back icon and the add icon of an
 * IssueDynamicActivity by layout id and assigns them to its fields. unbind nulls them again.
 * findRequiredViewAsType throws if an id is absent or has another view type, so the layout must
 * contain all five views.
 */
package com.jaldevex.solo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevex.solo.R;

public class IssueDynamicActivity_ViewBinding implements Unbinder {
  private IssueDynamicActivity target;

  public IssueDynamicActivity_ViewBinding(IssueDynamicActivity target) {
    // The decor view is searched, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public IssueDynamicActivity_ViewBinding(IssueDynamicActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRlv_issue_more, "field 'mRv'", RecyclerView.class);
    target.inclue_one = Utils.findRequiredViewAsType(source, R.id.in_top_dynamic, "field 'inclue_one'", RelativeLayout.class);
    target.inclue_buttom = Utils.findRequiredViewAsType(source, R.id.in_buttom_dynamic, "field 'inclue_buttom'", RelativeLayout.class);
    target.dynamicReturn = Utils.findRequiredViewAsType(source, R.id.iv_issue_dynamic_return, "field 'dynamicReturn'", ImageView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_issue_dynamic_add, "field 'iv_add'", ImageView.class);
  }

  @Override
  public void unbind() {
    IssueDynamicActivity target = this.target;
    // Clearing target first makes any later unbind throw rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.inclue_one = null;
    target.inclue_buttom = null;
    target.dynamicReturn = null;
    target.iv_add = null;
  }
}
