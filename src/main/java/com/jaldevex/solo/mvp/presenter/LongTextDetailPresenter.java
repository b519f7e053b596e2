/*
 * Binds BasePresenter to the ImpLongTextDetailActivity view and adds no members of its own.
 */
package com.jaldevex.solo.mvp.presenter;

import com.jaldevex.solo.base.BasePresenter;
import com.jaldevex.solo.mvp.view.ImpLongTextDetailActivity;

public class LongTextDetailPresenter extends BasePresenter<ImpLongTextDetailActivity> {
}
