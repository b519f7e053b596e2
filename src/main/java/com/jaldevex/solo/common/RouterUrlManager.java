/*
 * Route path strings for the router, grouped by feature. With ARouter the first path segment is
 * the route group, so activity paths and fragment paths fall into two groups.
 */
package com.jaldevex.solo.common;

/**
 * 路由url管理类
 */

public class RouterUrlManager {

    //-----------------------------------------首页----------------------------------------------

    public static final String MAIN = "/activity/MainActivity";
    /**
     * This is where the login interceptor redirects when a flagged route is opened without a
     * logged-in user.
     */
    public static final String LOGIN = "/activity/LoginActivity";
    //------------------------------------------Fragment----------------------------------------------
    public static final String HOME_FOLLOW_FRAGMENT = "/fragment/HomeFollowFragment";
    /**
     * The home recommend, video and follow fragments share the same fragment group as every other
     * fragment path below.
     */
    public static final String HOME_RECOMMEND_FRAGMENT = "/fragment/HomeRecommendFragment";
    public static final String HOME_VIDEO_FRAGMENT = "/fragment/HomeVideoFragment";
    public static final String HOME_FRAGMENT = "/fragment/HomeFragment";
    public static final String TASK_FRAGMENT = "/fragment/TaskFragment";
    public static final String ME_FRAGMENT = "/fragment/MeFragment";
    public static final String COMMUNITY_FRAGMENT = "/fragment/CommunityFragment";
    /**
     * These community paths use the prefix HOME_ in their constant names but live under the
     * fragment group like the rest.
     */
    public static final String HOME_COMMUNITY_CIRCLE = "/fragment/CommunityCircleFragment";
    public static final String HOME_COMMUNITY_FOLLOW = "/fragment/CommunityFollowFragment";
    public static final String HOME_COMMUNITY_RECOMMEND = "/fragment/CommunityRecommendFragment";
    /**
     * Task list has both a fragment path here and an activity path, TASK_LIST, further down. The
     * two constants must stay distinct.
     */
    public static final String TASK_LIST_FRAGMENT = "/fragment/TaskListFragment";
    //-----------------------------------------社群----------------------------------------------
    public static final String COMMUNITY_CIRCLE_MY_FOLLOW = "/activity/CommunityFollowActivity";
    /**
     * The four CIRCLE_DETAIL fragment paths that follow are separate routes from this activity
     * path, each under the fragment group.
     */
    public static final String CIRCLE_DETAIL = "/activity/CircleDetailActivity";
    public static final String CIRCLE_DETAIL_ALL_FRAGMENT = "/fragment/CircleDetailAllFragment";
    public static final String CIRCLE_DETAIL_VIDEO_FRAGMENT = "/fragment/CircleDetailVideoFragment";
    public static final String CIRCLE_DETAIL_POST_FRAGMENT = "/fragment/CircleDetailPostFragment";
    public static final String CIRCLE_DETAIL_ESSENCE_FRAGMENT = "/fragment/CircleDetailEssenceFragment";
    //-----------------------------------------发布----------------------------------------------
    public static final String ISSUE_DYNAMIC = "/activity/IssueDynamicActivity";
    /**
     * The home issue dialog opens this route with the bundle int "type" set to 0.
     */
    public static final String ISSUE_LONG_TEXT = "/activity/IssueLongTextActivity";
    /**
     * The home issue dialog opens this route with the bundle int "type" set to 2.
     */
    public static final String ISSUE_VIDEO = "/activity/IssueVideoActivity";
    /**
     * The path's last segment names a cover-setting activity. It is shown here alongside the
     * publish routes.
     */
    public static final String SET_COVER = "/activity/SetCoverActivity";
    //-----------------------------------------动态详情----------------------------------------------
    public static final String DYNAMIC_DETAIL = "/activity/DynamicDetailActivity";
    //-----------------------------------------视频详情----------------------------------------------
    public static final String VIDEO_DETAIL = "/activity/VideoDetailActivity";
    //-----------------------------------------长文详情----------------------------------------------
    public static final String LONG_TEXT_DETAIL = "/activity/LongTextDetailActivity";

    //-----------------------------------------全部游戏----------------------------------------------
    public static final String ALL_GAME = "/activity/AllGameActivity";

    //-----------------------------------------任务列表----------------------------------------------
    public static final String TASK_LIST = "/activity/TaskListActivity";

    //-----------------------------------------全部标签----------------------------------------------
    public static final String ALL_LABEL = "/activity/AllLabelActivity";
}
