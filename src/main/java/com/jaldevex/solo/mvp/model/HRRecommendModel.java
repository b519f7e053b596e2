/*
 * A HomeRecommendModel subclass holding the item type it was built with.
 */
package com.jaldevex.solo.mvp.model;

public class HRRecommendModel extends HomeRecommendModel {
    private int itemType;

    public HRRecommendModel(int itemType) {
        this.itemType = itemType;
    }

    public static class DataBean {
    }
}
