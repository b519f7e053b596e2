/*
 * Fills the follow tab of the community screen with two lists of fixed sample entries and opens a
 * detail screen when a post is tapped. initView first builds the horizontal strip from
 * dynamicList, then the vertical post list from followList. Each list is created here and handed
 * to its adapter together with its RecyclerView. The post click handler reads followList by the
 * position the adapter reports, so the adapter and the handler must use the same list in the same
 * order. Both RecyclerView fields must already be set by the ButterKnife binding before initView
 * runs, or setLayoutManager fails with a NullPointerException.
 */
package com.jaldevex.solo.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaldevex.solo.R;
import com.jaldevex.solo.adapter.community.CommunityFollowAdapter;
import com.jaldevex.solo.adapter.community.CommunityFollowDynamicAdapter;
import com.jaldevex.solo.base.BaseFragment;
import com.jaldevex.solo.common.RouterUrlManager;
import com.jaldevex.solo.mvp.model.CommunityFollowDynamicModel;
import com.jaldevex.solo.mvp.model.HomeFollowModel;
import com.jaldevex.solo.mvp.presenter.CommunityFollowFragmentPresenter;
import com.jaldevex.solo.mvp.view.ImpCommunityFollowFragment;
import com.jaldevex.solo.utils.RouterUtil;

import java.util.ArrayList;

/**
 * 社区关注
 */
@Route(path = RouterUrlManager.HOME_COMMUNITY_FOLLOW)
public class CommunityFollowFragment extends BaseFragment<ImpCommunityFollowFragment, CommunityFollowFragmentPresenter> implements ImpCommunityFollowFragment {

    /**
     * Assigned by CommunityFollowFragment_ViewBinding from the inflated layout and set back to
     * null on unbind; it holds the vertical list of followed posts.
     */
    @BindView(R.id.mRlv_community_follow)
    RecyclerView mRlv_follow;
    /**
     * Also assigned and cleared by the generated binding; it holds the horizontal strip built in
     * initDynamic.
     */
    @BindView(R.id.mRlv_community_follow_dynamic)
    RecyclerView mRlv_dynamic;
    private CommunityFollowDynamicAdapter communityFollowDynamicAdapter;
    /**
     * A new list is made on every initDynamic call, so a repeated initView replaces the entries
     * rather than adding to them.
     */
    private ArrayList<CommunityFollowDynamicModel> dynamicList;
    /**
     * Indexed by the position passed to Itemclick, so its order must match what
     * CommunityFollowAdapter shows.
     */
    private ArrayList<HomeFollowModel.DataBean> followList;
    private CommunityFollowAdapter communityFollowAdapter;
    /**
     * Type codes for each post's last constructor argument.
     */
    public static final int PHONE = 1;
    /**
     * Only ALTAS and VIDEO are tested in the click handler; any other type, PHONE included, opens
     * LongTextDetailActivity.
     */
    public static final int ALTAS = 2;
    public static final int VIDEO = 3;

    @Override
    public int getViewLayoutId() {
        return R.layout.fragment_community_follow;
    }

    /**
     * Each setup method touches only its own RecyclerView and list, so the two calls do not depend
     * on each other's results.
     */
    @Override
    public void initView() {
        //初始化动态
        initDynamic();
        //初始化关注列表
        initFollow();
    }

    /**
     * Adds three sample posts, one per branch of the click handler: PHONE leads to the long-text
     * screen, ALTAS to the dynamic detail screen and VIDEO to the video screen.
     */
    private void initFollow() {
        followList = new ArrayList<>();
        mRlv_follow.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only the last argument is read back in this class, by getType() in the click handler.
        // The body text breaks lines with \r\n.
        followList.add(
                new HomeFollowModel.DataBean
                        ("1",
                                "https://cdn.example:443/File/post/20200731/22e0db5dab2a945b8e0886221253d577.jpg",
                                "小友",//用户昵称
                                "1",
                                "就差一个光仔\r\n" +
                                        "看了一下我的光仔数量，突然发现我身边多出来一个人,\r\n" +
                                        "哦，原来是我裂开了",
                                "http://touxiang.jpg",
                                "3分钟前",
                                100,
                                100,
                                PHONE//手机
                        ));
        // Same content as the next entry; the two differ only in type, so tapping them opens
        // different screens for identical text.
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
        // The adapter gets the same followList instance that the click handler below indexes.
        communityFollowAdapter = new CommunityFollowAdapter(getContext(), followList);
        mRlv_follow.setAdapter(communityFollowAdapter);

        communityFollowAdapter.setOnItemclick(new CommunityFollowAdapter.OnItemclick() {
            @Override
            public void Itemclick(int pos) {
                // pos must be a valid index into followList, or get throws
                // IndexOutOfBoundsException. For example, pos 0 has type PHONE, matches neither
                // test and opens LongTextDetailActivity, while pos 2 is VIDEO and opens
                // VideoDetailActivity.
                if (followList.get(pos).getType() == ALTAS) {
                    RouterUtil.goToActivity("/activity/DynamicDetailActivity");
                } else if (followList.get(pos).getType() == VIDEO) {
                    RouterUtil.goToActivity("/activity/VideoDetailActivity");
                } else
                    RouterUtil.goToActivity("/activity/LongTextDetailActivity");
            }
        });
    }

    /**
     * Adds seven sample entries whose last arguments run 1, 2, 1, 3, 2, 3, 1, then attaches them
     * to the horizontal RecyclerView.
     */
    private void initDynamic() {
        dynamicList = new ArrayList<>();
        dynamicList.add(new CommunityFollowDynamicModel("王者荣耀小帅",
                "https://cdn.example:443/File/post/20200731/22e0db5dab2a945b8e0886221253d577.jpg",
                1));
        dynamicList.add(new CommunityFollowDynamicModel("王者荣耀小帅",
                "https://cdn.example:443/File/post/20200731/22e0db5dab2a945b8e0886221253d577.jpg",
                2));
        dynamicList.add(new CommunityFollowDynamicModel("王者荣耀小帅",
                "https://cdn.example:443/File/post/20200731/22e0db5dab2a945b8e0886221253d577.jpg",
                1));
        dynamicList.add(new CommunityFollowDynamicModel("王者荣耀小帅",
                "https://cdn.example:443/File/post/20200731/22e0db5dab2a945b8e0886221253d577.jpg",
                3));
        dynamicList.add(new CommunityFollowDynamicModel("王者荣耀小帅",
                "https://cdn.example:443/File/post/20200731/22e0db5dab2a945b8e0886221253d577.jpg",
                2));
        dynamicList.add(new CommunityFollowDynamicModel("王者荣耀小帅",
                "https://cdn.example:443/File/post/20200731/22e0db5dab2a945b8e0886221253d577.jpg",
                3));
        dynamicList.add(new CommunityFollowDynamicModel("王者荣耀小帅",
                "https://cdn.example:443/File/post/20200731/22e0db5dab2a945b8e0886221253d577.jpg",
                1));
        // HORIZONTAL with reverseLayout false lays the items out from the start edge, so the first
        // entry added appears first in the sideways-scrolling strip.
        mRlv_dynamic.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        communityFollowDynamicAdapter = new CommunityFollowDynamicAdapter(getContext(), dynamicList);
        mRlv_dynamic.setAdapter(communityFollowDynamicAdapter);
    }

    /**
     * Empty, so no presenter request is made and both lists show only the sample entries from
     * initView.
     */
    @Override
    public void initData() {

    }
}
