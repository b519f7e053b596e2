// Stand-in for RichEditor (com.yuruiyin.richeditor): the image of one image block, holding the
// block's BlockImageSpanVm.
package com.yuruiyin.richeditor.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.style.ImageSpan;

import com.yuruiyin.richeditor.model.BlockImageSpanVm;

public class BlockImageSpan extends ImageSpan {

    private final BlockImageSpanVm blockImageSpanVm;

    public BlockImageSpan(Context context, Bitmap bitmap, BlockImageSpanVm blockImageSpanVm) {
        super(context, bitmap);
        this.blockImageSpanVm = blockImageSpanVm;
    }

    public BlockImageSpanVm getBlockImageSpanVm() {
        return blockImageSpanVm;
    }
}
