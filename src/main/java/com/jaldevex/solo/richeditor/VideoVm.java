/*
 * Marks a video block in the rich editor by reporting the VIDEO span type, and keeps the path
 * passed to its constructor.
 */
package com.jaldevex.solo.richeditor;

import com.yuruiyin.richeditor.model.IBlockImageSpanObtainObject;

public class VideoVm implements IBlockImageSpanObtainObject {
    private String path;

    public VideoVm(String path) {
        this.path = path;
    }

    @Override
    public String getType() {
        return BlockImageSpanType.VIDEO;
    }
}
