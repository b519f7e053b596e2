/*
 * Centred dialog that asks for a link and an optional title. On add, a non-empty link is stored
 * with the title through SPUtils under the keys "title" and "link", handed to the registered
 * callback, and the dialog closes. An empty link keeps the dialog open and shows a toast.
 */
package com.jaldevex.solo.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldevex.solo.R;
import com.jaldevex.solo.base.BaseDialogFragment;
import com.jaldevex.solo.utils.DpUtil;
import com.jaldevex.solo.utils.SPUtils;

public class IssueLongTextDiaLog extends BaseDialogFragment {

    @BindView(R.id.et_dialog_long_text_link_title)
    EditText tv_title;
    @BindView(R.id.et_dialog_long_text_link)
    EditText tv_link;
    @BindView(R.id.btn_dialog_long_text_link_add)
    Button btn_add;
    /**
     * Called without a null check, so setOnItemclick must run before add is tapped with a link.
     */
    OnItemclick onItemclick;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_issue_long_text;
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
        // Fixed window of 343 by 235 dp, centred on screen.
        params.width = DpUtil.dp2px(343);
        params.height = DpUtil.dp2px(235);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @OnClick({R.id.iv_dialog_long_text_close, R.id.btn_dialog_long_text_link_add})
    public void clickIssue(View view) {
        if (view.getId() == R.id.iv_dialog_long_text_close) {
            dismiss();
        } else if (view.getId() == R.id.btn_dialog_long_text_link_add) {
            String title = tv_title.getText().toString();
            String link = tv_link.getText().toString();
            // Only the link is checked. An empty title is still stored and passed on as "".
            if (link.length() > 0) {
                SPUtils.setString("title", title);
                SPUtils.setString("link", link);
                // Runs after both values are stored, so the caller sees the saved pair when it
                // reacts.
                onItemclick.Itemclick(title, link);
                dismiss();
            } else {
                Toast.makeText(mContext, "链接不可以为空", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void setOnItemclick(OnItemclick onItemclick) {
        this.onItemclick = onItemclick;
    }

    /**
     * Callback that receives the entered title and link once the link is non-empty.
     */
    public interface OnItemclick {
        void Itemclick(String title, String link);
    }
}
