/*
 * Fixes BasePresenter's view type to ImpCommunityFollow and adds no members.
 */
package com.jaldevex.solo.mvp.presenter;

import com.jaldevex.solo.base.BasePresenter;
import com.jaldevex.solo.mvp.view.ImpCommunityFollow;

public class CommunityFollowPresenter extends  BasePresenter<ImpCommunityFollow>{
}
