/*
 * A HomeRecommendModel subclass that keeps the item type given at construction.
 */
package com.jaldevex.solo.mvp.model;

public class HRHandpickModel extends HomeRecommendModel {
    private int itemType;

    public HRHandpickModel(int itemType) {
        this.itemType = itemType;
    }

    public static class DataBean {
    }
}
