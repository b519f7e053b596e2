// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the app only declares a
// field of this type, so a plain container is all it needs.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * There is no pull-to-refresh here: a downward drag does nothing, unlike SmartRefreshLayout, which
 * drags out a header and triggers a refresh.
 */
public class SmartRefreshLayout extends FrameLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
