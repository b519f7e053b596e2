/*
 * Binds BasePresenter to the ImpCommunityRecommendFragment view and adds no members of its own.
 */
package com.jaldevex.solo.mvp.presenter;

import com.jaldevex.solo.base.BasePresenter;
import com.jaldevex.solo.mvp.view.ImpCommunityRecommendFragment;

public class CommunityRecommendFragmentPresenter extends BasePresenter<ImpCommunityRecommendFragment> {
}
