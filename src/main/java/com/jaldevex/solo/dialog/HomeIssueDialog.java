/*
 * Bottom dialog offering three kinds of post. A tap on one opens its publish route with an integer
 * "type" in a bundle, and every tap, including close, then dismisses the dialog.
 */
package com.jaldevex.solo.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldevex.solo.R;
import com.jaldevex.solo.base.BaseDialogFragment;
import com.jaldevex.solo.common.RouterUrlManager;
import com.jaldevex.solo.utils.DpUtil;
import com.jaldevex.solo.utils.RouterUtil;

public class HomeIssueDialog extends BaseDialogFragment {


    /**
     * ButterKnife binds these four fields. clickIssue only reads the tapped view's id, not these
     * fields.
     */
    @BindView(R.id.close)
    ImageView mClose;
    @BindView(R.id.issue_dynamic)
    ImageView mDynamic;
    @BindView(R.id.issue_text)
    ImageView mText;
    @BindView(R.id.issue_video)
    ImageView mVideo;

    @Override
    protected int getLayoutId() {
        return R.layout.home_issue_dialog;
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
        // Fixed height of 210 dp, converted to pixels for the window, pinned to the bottom at full
        // width.
        params.height = DpUtil.dp2px(210);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @OnClick({R.id.issue_dynamic, R.id.issue_text, R.id.issue_video, R.id.close})
    public void clickIssue(View view) {
        Bundle bundle = new Bundle();
        // Close opens nothing and falls through to the dismiss at the end.
        if (view.getId() == R.id.close) {
        } else if (view.getId() == R.id.issue_text) {
            // Type codes sent under key "type": 0 long text, 1 dynamic, 2 video.
            bundle.putInt("type", 0);
            RouterUtil.goToActivity(RouterUrlManager.ISSUE_LONG_TEXT, bundle);
        } else if (view.getId() == R.id.issue_dynamic) {
            bundle.putInt("type", 1);
            RouterUtil.goToActivity(RouterUrlManager.ISSUE_DYNAMIC, bundle);
        } else if (view.getId() == R.id.issue_video) {
            bundle.putInt("type", 2);
            RouterUtil.goToActivity(RouterUrlManager.ISSUE_VIDEO, bundle);
        }
        // Runs for every bound view, so the dialog closes after any choice as well as after close.
        dismiss();
    }
}
