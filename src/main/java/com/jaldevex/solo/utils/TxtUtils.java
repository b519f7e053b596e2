/*
 * A single static helper that writes text into a TextView while tolerating missing input.
 */
package com.jaldevex.solo.utils;

import android.widget.TextView;

public class TxtUtils {

    /**
     * Sets the text when the view exists; a null text shows as empty.
     */
    public static void setTextView(TextView textView, String text) {
        if (textView != null) {
            textView.setText(text == null ? "" : text);
        }
    }
}
