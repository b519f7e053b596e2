/*
 * Static Glide helpers that always request through the application context, so the loads are not
 * bound to any one screen's lifecycle.
 */
package com.jaldevex.solo.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jaldevex.solo.common.AppContext;

/**
 * Image loading through Glide.
 */
public class ImageLoader {

    /**
     * Shows anything Glide loads: a url, a Bitmap, a resource id.
     */
    public static void display(Object source, ImageView imageView) {
        Glide.with(AppContext.getInstance()).load(source).into(imageView);
    }

    public static void loadImage(String url, ImageView imageView) {
        // Crops the image to fill the view and drops what overflows.
        Glide.with(AppContext.getInstance()).load(url).centerCrop().into(imageView);
    }

    public static void displayCircle(int resId, ImageView imageView) {
        // Crops the image to a circle inside the view's bounds.
        Glide.with(AppContext.getInstance()).load(resId).apply(RequestOptions.circleCropTransform()).into(imageView);
    }
}
