// Stand-in for RichEditor (com.yuruiyin.richeditor): one paragraph or image block of the
// editor's content.
package com.yuruiyin.richeditor.model;

import java.util.ArrayList;
import java.util.List;

public class RichEditorBlock {

    private String blockType;
    private String text;
    private List<InlineStyleEntity> inlineStyleEntityList = new ArrayList<>();
    private IBlockImageSpanObtainObject blockImageSpanObtainObject;

    public String getBlockType() {
        return blockType;
    }

    public void setBlockType(String blockType) {
        this.blockType = blockType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<InlineStyleEntity> getInlineStyleEntityList() {
        return inlineStyleEntityList;
    }

    public IBlockImageSpanObtainObject getBlockImageSpanObtainObject() {
        return blockImageSpanObtainObject;
    }

    public void setBlockImageSpanObtainObject(IBlockImageSpanObtainObject blockImageSpanObtainObject) {
        this.blockImageSpanObtainObject = blockImageSpanObtainObject;
    }

    // A styled range inside a text block; this editor offers no inline styles, so lists stay empty.
    public static class InlineStyleEntity {
    }
}
