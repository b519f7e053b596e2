/*
 * Groups four parts in one object: a list of HRBannerModel plus single HRRecommendModel,
 * HRAppraisalModel and HRHandpickModel values, each with its own getter and setter. All four
 * fields start null. Each setter stores the reference it is given, so the object and its caller
 * share the same instances.
 */
package com.jaldevex.solo.mvp.model;

import java.util.List;

public class HomeRecommendModel {

    /**
     * Holds the caller's own list, so later changes to that list show through getBannerModel.
     */
    private List<HRBannerModel> mBannerModel;
    private HRRecommendModel mHRRecommendModel;
    private HRAppraisalModel mHRAppraisalModel;
    private HRHandpickModel mHRHandpickModel;

    public List<HRBannerModel> getBannerModel() {
        return mBannerModel;
    }

    public void setBannerModel(List<HRBannerModel> bannerModel) {
        mBannerModel = bannerModel;
    }

    public HRRecommendModel getHRRecommendModel() {
        return mHRRecommendModel;
    }

    public void setHRRecommendModel(HRRecommendModel HRRecommendModel) {
        mHRRecommendModel = HRRecommendModel;
    }

    public HRAppraisalModel getHRAppraisalModel() {
        return mHRAppraisalModel;
    }

    public void setHRAppraisalModel(HRAppraisalModel HRAppraisalModel) {
        mHRAppraisalModel = HRAppraisalModel;
    }

    public HRHandpickModel getHRHandpickModel() {
        return mHRHandpickModel;
    }

    public void setHRHandpickModel(HRHandpickModel HRHandpickModel) {
        mHRHandpickModel = HRHandpickModel;
    }
}
