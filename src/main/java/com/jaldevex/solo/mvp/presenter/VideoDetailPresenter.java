/*
 * Fixes BasePresenter's view type to ImpVideoDetailActivity and adds no members.
 */
package com.jaldevex.solo.mvp.presenter;

import com.jaldevex.solo.base.BasePresenter;
import com.jaldevex.solo.mvp.view.ImpVideoDetailActivity;

public class VideoDetailPresenter extends BasePresenter<ImpVideoDetailActivity> {
}
