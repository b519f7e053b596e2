/*
 * Fixes BasePresenter's view type to ImpCommunityFollowFragment and adds no members.
 */
package com.jaldevex.solo.mvp.presenter;

import com.jaldevex.solo.base.BasePresenter;
import com.jaldevex.solo.mvp.view.ImpCommunityFollowFragment;

public class CommunityFollowFragmentPresenter extends BasePresenter<ImpCommunityFollowFragment>{
}
