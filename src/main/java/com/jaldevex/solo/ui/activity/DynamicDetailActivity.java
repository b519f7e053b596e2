/*
 * Dynamic detail screen assembled from three view holders, one per container: comments, user info
 * and actions. initView titles the page with back and menu icons and creates each holder against
 * its FrameLayout. It then adds each holder to its parent, subscribes it to this activity's
 * lifecycle and loads its data, in that order. onDestroy drops the holder array after the base
 * class has run its teardown.
 */
package com.jaldevex.solo.ui.activity;

import android.widget.FrameLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaldevex.solo.R;
import com.jaldevex.solo.base.BaseActivity;
import com.jaldevex.solo.base.BaseViewHolder;
import com.jaldevex.solo.common.RouterUrlManager;
import com.jaldevex.solo.mvp.model.DynamicDetailModel;
import com.jaldevex.solo.mvp.presenter.DynamicDetailPresenter;
import com.jaldevex.solo.mvp.view.ImpDynamicDetailActivity;
import com.jaldevex.solo.ui.holder.DetailActionViewHolder;
import com.jaldevex.solo.ui.holder.DetailCommentViewHolder;
import com.jaldevex.solo.ui.holder.DetailUserInfoViewHolder;
import com.jaldevex.solo.utils.WordUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = RouterUrlManager.DYNAMIC_DETAIL)
public class DynamicDetailActivity extends BaseActivity<ImpDynamicDetailActivity, DynamicDetailPresenter> implements ImpDynamicDetailActivity {

    @BindView(R.id.comment_container)
    FrameLayout mCommentContainer;
    
    @BindView(R.id.user_container)
    FrameLayout mUserContainer;
    
    @BindView(R.id.action_container)
    FrameLayout mActionContainer;
    
    /**
     * Fixed at three entries; index 0 is comments, 1 is user info, 2 is actions.
     */
    private BaseViewHolder[] mViewHolders;
    
    private List<DynamicDetailModel> mModel = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic_detail;
    }
    
    @Override
    public void initView() {
        addTopTitleImg(R.mipmap.icon_black_back, WordUtil.getString(R.string.dynamic_detail), R.mipmap.icon_black_menu);
        mViewHolders = new BaseViewHolder[3];
        mViewHolders[0] = new DetailCommentViewHolder(this, mCommentContainer);
        mViewHolders[1] = new DetailUserInfoViewHolder(this, mUserContainer);
        mViewHolders[2] = new DetailActionViewHolder(this, mActionContainer);
        // Every holder goes through add, subscribe and load in this order before the next holder
        // starts.
        for (BaseViewHolder holder : mViewHolders) {
            holder.addToParent();
            holder.subscribeActivityLifeCycle();
            holder.loadData();
        }
    }
    
    @Override
    public void initData() {

    }
    
    @Override
    protected void topMenu() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mViewHolders != null) {
            mViewHolders = null;
        }
    }
}
