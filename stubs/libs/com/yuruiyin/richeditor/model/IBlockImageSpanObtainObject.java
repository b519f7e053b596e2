// Stand-in for RichEditor (com.yuruiyin.richeditor): the object behind an image block, which
// names the block's type.
package com.yuruiyin.richeditor.model;

public interface IBlockImageSpanObtainObject {
    String getType();
}
