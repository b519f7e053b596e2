/*
 * A HomeRecommendModel subclass that stores the item type passed to its constructor.
 */
package com.jaldevex.solo.mvp.model;

public class HRAppraisalModel extends HomeRecommendModel {
    private int itemType;

    public HRAppraisalModel(int itemType) {
        this.itemType = itemType;
    }

    public static class DataBean {
    }
}
