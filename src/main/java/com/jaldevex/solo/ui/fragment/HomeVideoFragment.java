/*
 * A routed fragment tied to HomeVideoPresenter. It inflates R.layout.activity_label_details, and
 * its initView and initData are empty, so the layout appears as inflated with nothing bound or
 * loaded.
 */
package com.jaldevex.solo.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaldevex.solo.R;
import com.jaldevex.solo.base.BaseFragment;
import com.jaldevex.solo.common.RouterUrlManager;
import com.jaldevex.solo.mvp.presenter.HomeVideoPresenter;
import com.jaldevex.solo.mvp.view.ImpHomeVideoFragment;

@Route(path = RouterUrlManager.HOME_VIDEO_FRAGMENT)
public class HomeVideoFragment extends BaseFragment<ImpHomeVideoFragment,HomeVideoPresenter> implements ImpHomeVideoFragment  {

    @Override
    public int getViewLayoutId() {
        return R.layout.activity_label_details;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
