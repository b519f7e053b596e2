/*
 * Holds a username, an avatar, a time and an id fixed at construction. The time is kept as the
 * given string with no parsing, and the id has no getter here.
 */
package com.jaldevex.solo.mvp.model;

public class CommunityRecommendRecentlyModel {
    private String username;
    private String avatar;
    private String time;
    private String id;

    public CommunityRecommendRecentlyModel(String username, String avatar, String time, String id) {
        this.username = username;
        this.avatar = avatar;
        this.time = time;
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTime() {
        return time;
    }
}
