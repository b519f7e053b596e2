/*
 * Fixes BasePresenter's view type to ImpCommunityFragment and adds no members.
 */
package com.jaldevex.solo.mvp.presenter;

import com.jaldevex.solo.base.BasePresenter;
import com.jaldevex.solo.mvp.view.ImpCommunityFragment;

public class CommunityFragmentPresenter extends BasePresenter<ImpCommunityFragment> {
}
