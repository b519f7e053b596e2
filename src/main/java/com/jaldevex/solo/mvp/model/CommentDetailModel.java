/*
 * List item with no data whose getItemType always returns 0.
 */
package com.jaldevex.solo.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CommentDetailModel implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 0;
    }
}
