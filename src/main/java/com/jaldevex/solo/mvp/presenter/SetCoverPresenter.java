/*
 * Fixes BasePresenter's view type to ImpSetCover and adds no members.
 */
package com.jaldevex.solo.mvp.presenter;

import com.jaldevex.solo.base.BasePresenter;
import com.jaldevex.solo.mvp.view.ImpSetCover;

public class SetCoverPresenter extends BasePresenter<ImpSetCover> {
}
