/*
 * Marks a divider block in the rich editor by reporting the DIVIDER span type; it carries no data.
 */
package com.jaldevex.solo.richeditor;

import com.yuruiyin.richeditor.model.IBlockImageSpanObtainObject;

public class DividerVm implements IBlockImageSpanObtainObject {

    @Override
    public String getType() {
        return BlockImageSpanType.DIVIDER;
    }
}
