/*
 * Multi-type list item whose getItemType returns layoutType, which the constructor sets and
 * setLayoutType can change later.
 */
package com.jaldevex.solo.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DynamicDetailModel implements MultiItemEntity {

    private int layoutType;

    public DynamicDetailModel(int layoutType) {
        this.layoutType = layoutType;
    }

    @Override
    public int getItemType() {
        return layoutType;
    }

    public int getLayoutType() {
        return layoutType;
    }

    /**
     * getItemType reads this same field, so calling this changes the type an item reports.
     */
    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }
}
