// Stand-in for RichEditor (com.yuruiyin.richeditor): holds the object of one image block.
package com.yuruiyin.richeditor.model;

public class BlockImageSpanVm<T extends IBlockImageSpanObtainObject> {

    private final T spanObject;
    private boolean isFromDraft;

    public BlockImageSpanVm(T spanObject) {
        this.spanObject = spanObject;
    }

    public T getSpanObject() {
        return spanObject;
    }

    public void setFromDraft(boolean fromDraft) {
        isFromDraft = fromDraft;
    }
}
