/*
 * Marks an image block in the rich editor by reporting the IMAGE span type, and keeps the path it
 * was built with.
 */
package com.jaldevex.solo.richeditor;

import com.yuruiyin.richeditor.model.IBlockImageSpanObtainObject;

public class ImageVm implements IBlockImageSpanObtainObject {
    private String path;

    public ImageVm(String path) {
        this.path = path;
    }

    @Override
    public String getType() {
        return BlockImageSpanType.IMAGE;
    }
}
