/*
 * Shows the home follow tab as one vertical list of three fixed sample posts and opens a detail
 * screen by post type when one is tapped. initView only calls initFollow, which sets the layout
 * manager, fills followList, attaches HomeFollowAdapter and registers the click listener. The
 * listener reads followList by the adapter-reported position, so adapter and listener must share
 * this list and its order. mRlv_home_follow must already be set by the generated ViewBinding
 * before initView runs.
 */
package com.jaldevex.solo.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaldevex.solo.R;
import com.jaldevex.solo.adapter.home.HomeFollowAdapter;
import com.jaldevex.solo.base.BaseFragment;
import com.jaldevex.solo.common.RouterUrlManager;
import com.jaldevex.solo.mvp.model.HomeFollowModel;
import com.jaldevex.solo.mvp.presenter.HomeFollowPresenter;
import com.jaldevex.solo.mvp.view.ImpHomeFollowFragment;
import com.jaldevex.solo.utils.RouterUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注
 */
@Route(path = RouterUrlManager.HOME_FOLLOW_FRAGMENT)
public class HomeFollowFragment extends BaseFragment<ImpHomeFollowFragment, HomeFollowPresenter> implements ImpHomeFollowFragment {
    /**
     * Assigned by HomeFollowFragment_ViewBinding from the inflated layout and set to null on
     * unbind.
     */
    @BindView(R.id.mRlv_home_follow)
    RecyclerView mRlv_home_follow;
    private HomeFollowAdapter homeFollowAdapter;

    /**
     * Package-private and assigned in initFollow; the click listener reads it by the position the
     * adapter reports.
     */
    List<HomeFollowModel.DataBean> followList;
    /**
     * Type codes for each post's last argument.
     */
    public static final int PHONE = 1;
    /**
     * Only ALTAS and VIDEO are tested when an item is tapped; PHONE and any other value open
     * LongTextDetailActivity.
     */
    public static final int ALTAS = 2;
    public static final int VIDEO = 3;

    @Override
    public int getViewLayoutId() {
        return R.layout.fragment_home_follow;
    }

    /**
     * Empty, so the list holds only the sample posts added in initFollow.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        //初始化关注
        initFollow();
    }

    /**
     * The layout manager is set before the adapter, and the list is filled before the adapter is
     * built, so the first layout already has all three posts.
     */
    private void initFollow() {
        //初始化RecyclerView
        mRlv_home_follow.setLayoutManager(new LinearLayoutManager(getActivity()));
        followList = new ArrayList<>();
        // The body text here breaks lines with \n, unlike the \r\n used for the same text in the
        // community fragments.
        followList.add(
                new HomeFollowModel.DataBean
                        ("1",
                                "https://cdn.example:443/File/post/20200731/22e0db5dab2a945b8e0886221253d577.jpg",
                                "小友",//用户昵称
                                "1",
                                "就差一个光仔\n" +
                                        "看了一下我的光仔数量，突然发现我身边多出来一个人,\n" +
                                        "哦，原来是我裂开了",
                                "http://touxiang.jpg",
                                "3分钟前",
                                100,
                                100,
                                PHONE//手机
                        ));
        followList.add(
                new HomeFollowModel.DataBean
                        ("1",
                                "https://cdn.example:443/File/post/20200731/22e0db5dab2a945b8e0886221253d577.jpg",
                                "球球",//用户昵称
                                "1",
                                "如果<英雄联盟>的角色们用自己独有的方式拆塔",
                                "http://touxiang.jpg",
                                "一小时前发布",
                                100,
                                100,
                                ALTAS
                        ));
        followList.add(
                new HomeFollowModel.DataBean
                        ("1",
                                "https://cdn.example:443/File/post/20200731/22e0db5dab2a945b8e0886221253d577.jpg",
                                "球球",//用户昵称
                                "1",
                                "如果<英雄联盟>的角色们用自己独有的方式拆塔",
                                "http://touxiang.jpg",
                                "一小时前发布",
                                100,
                                100,
                                VIDEO //视频
                        ));
        // Receives getActivity() as its context and the same followList instance the click handler
        // indexes.
        homeFollowAdapter = new HomeFollowAdapter(getActivity(), followList);
        mRlv_home_follow.setAdapter(homeFollowAdapter);
        homeFollowAdapter.setOnItemclick(new HomeFollowAdapter.OnItemclick() {
            @Override
            public void Itemclick(int pos) {
                // pos must be a valid index or get throws IndexOutOfBoundsException. For example,
                // pos 2 is VIDEO and opens VideoDetailActivity.
                if (followList.get(pos).getType() == ALTAS) {
                    RouterUtil.goToActivity("/activity/DynamicDetailActivity");
                } else if (followList.get(pos).getType() == VIDEO) {
                    RouterUtil.goToActivity("/activity/VideoDetailActivity");
                } else
                    RouterUtil.goToActivity("/activity/LongTextDetailActivity");
            }
        });
    }
}
