/*
 * Holds a name, an avatar and an int type, all fixed at construction; the avatar and the type can
 * be read back, and the name has no getter.
 */
package com.jaldevex.solo.mvp.model;

public class CommunityFollowDynamicModel {
    private String name;
    private String avatar;
    private int type;

    public CommunityFollowDynamicModel(String name, String avatar, int type) {
        this.name = name;
        this.avatar = avatar;
        this.type = type;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getType() {
        return type;
    }
}
