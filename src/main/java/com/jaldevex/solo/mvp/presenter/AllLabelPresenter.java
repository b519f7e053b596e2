/*
 * Binds BasePresenter to the ImpAllLabel view and adds no members of its own.
 */
package com.jaldevex.solo.mvp.presenter;

import com.jaldevex.solo.base.BasePresenter;
import com.jaldevex.solo.mvp.view.ImpAllLabel;

public class AllLabelPresenter extends BasePresenter<ImpAllLabel> {

}
