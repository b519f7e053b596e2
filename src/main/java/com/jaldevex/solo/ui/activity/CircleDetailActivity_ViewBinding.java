/*
 * Binds CircleDetailActivity's views from its layout and wires three clicks to its onClick,
 * following the ButterKnife Unbinder pattern. The one-argument constructor uses the window's decor
 * view as the root. The other constructor looks up each id under the given root and fails at once
 * if a view is missing or has the wrong type. unbind must be called exactly once after use: it
 * clears the target's fields and the listeners, and a second call throws.
 */
package com.jaldevex.solo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.jaldevex.solo.R;
import com.jaldevex.solo.custom.CircleDetailShadeView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CircleDetailActivity_ViewBinding implements Unbinder {
  private CircleDetailActivity target;

  /**
   * backView, menuView and searchView keep the clicked views so that unbind can still detach their
   * listeners after the target's own fields have been nulled.
   */
  private View backView;

  private View menuView;

  private View searchView;

  public CircleDetailActivity_ViewBinding(CircleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CircleDetailActivity_ViewBinding(final CircleDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", ImageView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    // Calling findRequiredView and then castView, instead of findRequiredViewAsType, keeps the raw
    // View for the listener and names both the field and the method in any error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores a second click that arrives before its posted reset runs,
    // so a quick double tap reaches onClick only once. The view is passed on so that onClick can
    // tell back, menu and search apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu, "field 'mMenu' and method 'onClick'");
    target.mMenu = Utils.castView(view, R.id.menu, "field 'mMenu'", ImageView.class);
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'mSearch' and method 'onClick'");
    target.mSearch = Utils.castView(view, R.id.search, "field 'mSearch'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mShadeView = Utils.findRequiredViewAsType(source, R.id.cds_view, "field 'mShadeView'", CircleDetailShadeView.class);
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CircleDetailActivity target = this.target;
    // A null target means unbind has already run; throwing makes a double call visible instead of
    // letting it pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCover = null;
    target.mAppBarLayout = null;
    target.mViewPager = null;
    target.mIndicator = null;
    target.mBack = null;
    target.mMenu = null;
    target.mSearch = null;
    target.mShadeView = null;
    target.mTitleRl = null;

    backView.setOnClickListener(null);
    backView = null;
    menuView.setOnClickListener(null);
    menuView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
