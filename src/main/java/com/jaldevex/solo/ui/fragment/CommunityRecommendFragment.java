/*
 * Fills the recommend tab of the community screen with a horizontal strip of recently visited
 * entries and a vertical list of recommended posts, all built from fixed sample data. initView
 * builds the strip first, then the post list. Both lists are created in place and handed to their
 * adapters. Tapping a post opens a detail screen chosen by the post's type, using the position the
 * adapter reports as an index into followList. Both RecyclerViews must already be bound by the
 * generated ViewBinding before initView calls setLayoutManager on them.
 */
package com.jaldevex.solo.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaldevex.solo.R;
import com.jaldevex.solo.adapter.community.CommunityRecommendAdapter;
import com.jaldevex.solo.adapter.community.CommunityRecommendRecentlyAdapter;
import com.jaldevex.solo.base.BaseFragment;
import com.jaldevex.solo.common.RouterUrlManager;
import com.jaldevex.solo.mvp.model.CommunityRecommendRecentlyModel;
import com.jaldevex.solo.mvp.model.HomeFollowModel;
import com.jaldevex.solo.mvp.presenter.CommunityRecommendFragmentPresenter;
import com.jaldevex.solo.mvp.view.ImpCommunityRecommendFragment;
import com.jaldevex.solo.utils.RouterUtil;

import java.util.ArrayList;

/**
 * 社区推荐
 */
@Route(path = RouterUrlManager.HOME_COMMUNITY_RECOMMEND)
public class CommunityRecommendFragment extends BaseFragment<ImpCommunityRecommendFragment, CommunityRecommendFragmentPresenter> implements ImpCommunityRecommendFragment {
    /**
     * Assigned by CommunityRecommendFragment_ViewBinding and nulled on unbind; it holds the
     * vertical recommended posts list.
     */
    @BindView(R.id.mRlv_community_recommend)
    RecyclerView mRlv_recommend;
    /**
     * Assigned and cleared by the same binding; it holds the horizontal recently-visited strip.
     */
    @BindView(R.id.mRlv_community_recommend_recently)
    RecyclerView mRlv_recently;
    private CommunityRecommendRecentlyAdapter communityRecommendRecentlyAdapter;
    /**
     * Recreated on every initRecently call, so repeating initView replaces the entries rather than
     * appending.
     */
    private ArrayList<CommunityRecommendRecentlyModel> recentlyList;
    private CommunityRecommendAdapter communityRecommendAdapter;
    /**
     * Holds the recommended posts despite its name. The click listener indexes it by adapter
     * position, so it must stay in the order the adapter shows.
     */
    private ArrayList<HomeFollowModel.DataBean> followList;

    /**
     * Type codes passed as each post's last argument.
     */
    public static final int PHONE = 1;
    /**
     * The click handler tests only ALTAS and VIDEO; PHONE and any other value fall through to
     * LongTextDetailActivity.
     */
    public static final int ALTAS = 2;
    public static final int VIDEO = 3;

    @Override
    public int getViewLayoutId() {
        return R.layout.fragment_community_recommend;
    }

    /**
     * The two setup calls touch separate RecyclerViews and lists, so neither depends on the other.
     */
    @Override
    public void initView() {
        //初始化最近访问
        initRecently();
        //初始化推荐
        initRecommend();
    }

    /**
     * Three sample posts, one per branch of the click handler: PHONE opens the long-text screen,
     * ALTAS the dynamic detail screen and VIDEO the video screen.
     */
    private void initRecommend() {
        followList = new ArrayList<>();
        mRlv_recommend.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only the last argument, read by getType() in the click handler, affects behavior in this
        // class. The body text uses \r\n line breaks.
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
        // Same fields as the next entry apart from type, so identical content opens different
        // detail screens.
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
        // Shares the followList instance with the click handler below, which keeps positions
        // consistent.
        communityRecommendAdapter = new CommunityRecommendAdapter(getContext(), followList);
        mRlv_recommend.setAdapter(communityRecommendAdapter);

        communityRecommendAdapter.setOnItemclick(new CommunityRecommendAdapter.OnItemclick() {
            @Override
            public void Itemclick(int pos) {
                // pos must be in range or get throws IndexOutOfBoundsException. For example, pos 1
                // is ALTAS and opens DynamicDetailActivity, and pos 0 is PHONE, so it reaches the
                // final else.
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
     * Adds six identical sample entries, then shows them in a horizontal RecyclerView.
     */
    private void initRecently() {
        recentlyList = new ArrayList<>();
        recentlyList.add(new CommunityRecommendRecentlyModel(
                "元神",
                "https://cdn.example:443/File/post/20200731/22e0db5dab2a945b8e0886221253d577.jpg",
                "2020-02-01",
                ""
        ));
        recentlyList.add(new CommunityRecommendRecentlyModel("元神", "https://cdn.example:443/File/post/20200731/22e0db5dab2a945b8e0886221253d577.jpg", "2020-02-01", ""));
        recentlyList.add(new CommunityRecommendRecentlyModel("元神", "https://cdn.example:443/File/post/20200731/22e0db5dab2a945b8e0886221253d577.jpg", "2020-02-01", ""));
        recentlyList.add(new CommunityRecommendRecentlyModel("元神", "https://cdn.example:443/File/post/20200731/22e0db5dab2a945b8e0886221253d577.jpg", "2020-02-01", ""));
        recentlyList.add(new CommunityRecommendRecentlyModel("元神", "https://cdn.example:443/File/post/20200731/22e0db5dab2a945b8e0886221253d577.jpg", "2020-02-01", ""));
        recentlyList.add(new CommunityRecommendRecentlyModel("元神", "https://cdn.example:443/File/post/20200731/22e0db5dab2a945b8e0886221253d577.jpg", "2020-02-01", ""));
        // HORIZONTAL with reverseLayout false puts the first entry added at the start edge of the
        // strip.
        mRlv_recently.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        communityRecommendRecentlyAdapter = new CommunityRecommendRecentlyAdapter(getContext(), recentlyList);
        mRlv_recently.setAdapter(communityRecommendRecentlyAdapter);

    }

    /**
     * Empty, so no presenter call replaces the sample data.
     */
    @Override
    public void initData() {

    }
}
