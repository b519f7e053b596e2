/*
 * Fixes BasePresenter's view type to ImpAllGameFragment and adds no members.
 */
package com.jaldevex.solo.mvp.presenter;

import com.jaldevex.solo.base.BasePresenter;
import com.jaldevex.solo.mvp.view.ImpAllGameFragment;

public class AllGameFragmentPresenter extends BasePresenter<ImpAllGameFragment> {


}
