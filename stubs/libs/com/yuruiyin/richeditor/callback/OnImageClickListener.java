// Stand-in for RichEditor (com.yuruiyin.richeditor): called when an image block is tapped.
package com.yuruiyin.richeditor.callback;

import com.yuruiyin.richeditor.span.BlockImageSpan;

public interface OnImageClickListener {
    void onClick(BlockImageSpan blockImageSpan);
}
