/*
 * Binds CommunityFragment's search icon, pager and indicator from the view passed in. Unlike the
 * activity bindings, it has no decor-view constructor, so the caller must supply the fragment's
 * inflated root. Each lookup is required and typed, so a missing id or a wrong class fails during
 * construction. unbind clears the three fields and throws when called twice.
 */
package com.jaldevex.solo.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaldevex.solo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CommunityFragment_ViewBinding implements Unbinder {
  private CommunityFragment target;

  public CommunityFragment_ViewBinding(CommunityFragment target, View source) {
    this.target = target;

    target.mSearchIv = Utils.findRequiredViewAsType(source, R.id.mIv_search, "field 'mSearchIv'", ImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    CommunityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchIv = null;
    target.mViewPager = null;
    target.mIndicator = null;
  }
}
