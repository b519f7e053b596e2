/*
 * Gson fills this from the api/banner reply; img has no setter.
 */
package com.jaldevex.solo.mvp.model;

/**
 * One home banner: the URL of its image.
 */
public class HRBannerModel {

    private String img;

    public String getImg() {
        return img;
    }
}
