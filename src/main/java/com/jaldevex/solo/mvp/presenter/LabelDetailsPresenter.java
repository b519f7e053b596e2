/*
 * Binds BasePresenter to the ImpLabelDetailsActivity view and adds no members of its own.
 */
package com.jaldevex.solo.mvp.presenter;

import com.jaldevex.solo.base.BasePresenter;
import com.jaldevex.solo.mvp.view.ImpLabelDetailsActivity;

public class LabelDetailsPresenter extends BasePresenter<ImpLabelDetailsActivity> {

}
