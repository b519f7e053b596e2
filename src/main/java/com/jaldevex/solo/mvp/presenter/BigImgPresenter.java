/*
 * Fixes BasePresenter's view type to ImpBigImgActivity and adds no members.
 */
package com.jaldevex.solo.mvp.presenter;

import com.jaldevex.solo.base.BasePresenter;
import com.jaldevex.solo.mvp.view.ImpBigImgActivity;

public class BigImgPresenter extends BasePresenter<ImpBigImgActivity> {
}
