/*
 * Declares nothing beyond BaseView; an implementer supplies only the base methods.
 */
package com.jaldevex.solo.mvp.view;

import com.jaldevex.solo.base.BaseView;

public interface ImpCircleDetailActivity extends BaseView {
}
