/*
 * Shows the "me" tab, whose only wired control is a login button. initView attaches a click
 * listener to btn_login, and the listener calls RouterUtil.getFragment with the login activity
 * path. initData is empty.
 */
package com.jaldevex.solo.ui.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaldevex.solo.R;
import com.jaldevex.solo.base.BaseFragment;
import com.jaldevex.solo.common.RouterUrlManager;
import com.jaldevex.solo.mvp.presenter.MeFragmentPresenter;
import com.jaldevex.solo.mvp.view.ImpMeFragment;
import com.jaldevex.solo.utils.RouterUtil;

@Route(path = RouterUrlManager.ME_FRAGMENT)
public class MeFragment extends BaseFragment<ImpMeFragment, MeFragmentPresenter> implements ImpMeFragment {

    /**
     * Assigned by MeFragment_ViewBinding from R.id.btn_login_jump. The field is package-visible so
     * that the binding class can set it directly.
     */
    @BindView(R.id.btn_login_jump)
    Button btn_login;

    @Override
    public int getViewLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void initView() {
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtil.getFragment("/activity/LoginActivity");
            }
        });
    }

    @Override
    public void initData() {

    }
}
