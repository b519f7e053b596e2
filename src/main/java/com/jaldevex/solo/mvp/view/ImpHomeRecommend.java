/*
 * Extends BaseView with one callback that receives a list of HRBannerModel banner entries.
 */
package com.jaldevex.solo.mvp.view;

import com.jaldevex.solo.base.BaseView;
import com.jaldevex.solo.mvp.model.HRBannerModel;

import java.util.List;

public interface ImpHomeRecommend extends BaseView {
    void onBannerData(List<HRBannerModel> model);
}
