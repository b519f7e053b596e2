/*
 * Multi-type list item whose getItemType returns the layoutType fixed at construction, since no
 * setter exists.
 */
package com.jaldevex.solo.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class VideoDetailModel implements MultiItemEntity {


    private int layoutType;

    public VideoDetailModel(int layoutType) {
        this.layoutType = layoutType;
    }

    @Override
    public int getItemType() {
        return layoutType;
    }
}
