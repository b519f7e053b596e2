/*
 * Carries a single flag, isLast, which is false when the object is built with the no-argument
 * constructor.
 */
package com.jaldevex.solo.mvp.model;

public class CommunityCircleHeaderModel {
    private boolean isLast;

    public CommunityCircleHeaderModel() {
    }

    public CommunityCircleHeaderModel(boolean isLast) {
        this.isLast = isLast;
    }

    public boolean isLast() {
        return isLast;
    }
}
