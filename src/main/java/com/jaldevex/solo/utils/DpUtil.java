/*
 * Converts dp to px with the display density, rounded to the nearest pixel: 10 dp at density 2.75
 * gives 27.5 + 0.5, so 28.
 */
package com.jaldevex.solo.utils;

import com.jaldevex.solo.common.AppContext;

public class DpUtil {

    public static int dp2px(int dp) {
        float scale = AppContext.getInstance().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
