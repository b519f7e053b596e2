/*
 * Looks up the search view, the cancel text and the result list of a HomeSearchActivity by their
 * layout ids, stores them in its fields, and clears those fields again in unbind. The one-argument
 * constructor searches the window's decor view, so the content view must be set before it runs.
 */
package com.jaldevex.solo.ui.activity;

import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevex.solo.R;

public class HomeSearchActivity_ViewBinding implements Unbinder {
  private HomeSearchActivity target;

  public HomeSearchActivity_ViewBinding(HomeSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeSearchActivity_ViewBinding(HomeSearchActivity target, View source) {
    this.target = target;

    target.mSearch = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearch'", SearchView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.mTv_home_search_cancel, "field 'cancel'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.mRv_home_search, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeSearchActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearch = null;
    target.cancel = null;
    target.mRv = null;
  }
}
