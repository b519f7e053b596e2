/*
 * Loads banner images through Glide, cropped to fill the view and then rounded with the radius
 * given at construction.
 */
package com.jaldevex.solo.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.jaldevex.solo.mvp.model.HRBannerModel;

/**
 * Banner image loader: shows a url, a Drawable or a banner model's image with rounded corners.
 */
public class GlideImageLoader extends com.youth.banner.loader.ImageLoader {

    private int radius;

    public GlideImageLoader(int radius) {
        // The radius is in pixels, as RoundedCorners takes it.
        this.radius = radius;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // A banner model is unwrapped to its image; any other path, such as a url or a drawable,
        // goes to Glide unchanged.
        Object source = path instanceof HRBannerModel ? ((HRBannerModel) path).getImg() : path;
        Glide.with(context).load(source).transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }
}
