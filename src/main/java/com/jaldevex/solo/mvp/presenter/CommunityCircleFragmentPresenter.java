/*
 * Fixes BasePresenter's view type to ImpCommunityCircleFragment and adds no members.
 */
package com.jaldevex.solo.mvp.presenter;

import com.jaldevex.solo.base.BasePresenter;
import com.jaldevex.solo.mvp.view.ImpCommunityCircleFragment;

public class CommunityCircleFragmentPresenter extends BasePresenter<ImpCommunityCircleFragment> {
}
