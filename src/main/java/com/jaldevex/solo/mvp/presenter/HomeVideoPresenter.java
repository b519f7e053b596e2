/*
 * Fixes BasePresenter's view type to ImpHomeVideoFragment and adds no members.
 */
package com.jaldevex.solo.mvp.presenter;

import com.jaldevex.solo.base.BasePresenter;
import com.jaldevex.solo.mvp.view.ImpHomeVideoFragment;

public class HomeVideoPresenter extends BasePresenter<ImpHomeVideoFragment> {
}
