/*
 * Long-text detail page built from three view holders. initView adds a top bar with back and menu
 * icons. initData gives the comment, user-info and action holders their own FrameLayout
 * containers. For each holder in turn, it adds the holder to its parent, subscribes it to the
 * activity lifecycle and loads its data. topMenu is empty, so the menu icon has no action.
 */
package com.jaldevex.solo.ui.activity;

import android.widget.FrameLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaldevex.solo.R;
import com.jaldevex.solo.base.BaseActivity;
import com.jaldevex.solo.base.BaseViewHolder;
import com.jaldevex.solo.common.RouterUrlManager;
import com.jaldevex.solo.mvp.presenter.LongTextDetailPresenter;
import com.jaldevex.solo.mvp.view.ImpLongTextDetailActivity;
import com.jaldevex.solo.ui.holder.DetailActionViewHolder;
import com.jaldevex.solo.ui.holder.DetailCommentViewHolder;
import com.jaldevex.solo.ui.holder.DetailUserInfoViewHolder;

/**
 * 长文本详情页
 */
@Route(path = RouterUrlManager.LONG_TEXT_DETAIL)
public class LongTextDetailActivity extends BaseActivity<ImpLongTextDetailActivity,LongTextDetailPresenter> implements ImpLongTextDetailActivity{

    @BindView(R.id.comment_container)
    FrameLayout mCommentContainer;
    @BindView(R.id.user_container)
    FrameLayout mUserContainer;
    @BindView(R.id.action_container)
    FrameLayout mActionContainer;

    /**
     * Array order sets the order in which the holders are set up: comment, then user info, then
     * action.
     */
    private BaseViewHolder[] mViewHolders;

    @Override
    public int getLayoutId() {
        return R.layout.activity_long_text_detail;
    }

    @Override
    public void initView() {
        // Empty title, with back and menu icons; the menu icon calls topMenu, which does nothing
        // here.
        addTopTitleImg(R.mipmap.icon_black_back,"",R.mipmap.icon_black_menu);
    }

    @Override
    public void initData() {
        mViewHolders = new BaseViewHolder[3];
        mViewHolders[0] = new DetailCommentViewHolder(this,mCommentContainer);
        mViewHolders[1] = new DetailUserInfoViewHolder(this,mUserContainer);
        mViewHolders[2] = new DetailActionViewHolder(this,mActionContainer);
        // Each holder finishes adding, subscribing and loading before the next one starts; the
        // containers must already be bound.
        for (BaseViewHolder holder : mViewHolders){
            holder.addToParent();
            holder.subscribeActivityLifeCycle();
            holder.loadData();
        }
    }

    @Override
    protected void topMenu() {
    }
}
