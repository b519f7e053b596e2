/*
 * BaseView subtype declaring no members, so implementers add nothing extra.
 */
package com.jaldevex.solo.mvp.view;

import com.jaldevex.solo.base.BaseView;

public interface ImpHomeVideoFragment extends BaseView {
}
