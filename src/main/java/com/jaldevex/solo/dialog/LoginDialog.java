/*
 * Shows a layout as a cancellable dialog pinned to the bottom of the screen, as wide as the screen
 * and only as tall as its content, with a window animation set when it opens. BaseDialogFragment
 * drives the hooks: it reads the layout id, the style and the cancel flag, and hands the window to
 * setWindowAttributes. Once the activity exists, a click on the close view dismisses the dialog.
 */
package com.jaldevex.solo.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.jaldevex.solo.R;
import com.jaldevex.solo.base.BaseDialogFragment;

/**
 * Bottom sheet of the other login options.
 */
public class LoginDialog extends BaseDialogFragment implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_login;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.TottomToTop);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        findViewById(R.id.close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the close view is wired to this listener, so any other view id falls through and
        // nothing happens.
        if (v.getId() == R.id.close) {
            dismiss();
        }
    }
}
