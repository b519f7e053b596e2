/*
 * Pager adapter that builds a fresh ImageView for each page, loads that page's URL into it through
 * ImageLoader and adds it to the pager. The view itself is the page key, so isViewFromObject
 * compares identity and destroyItem removes that same view. A null URL list gives no pages.
 */
package com.jaldevex.solo.adapter.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.jaldevex.solo.utils.ImageLoader;

import java.util.List;

/**
 * One full-screen image page per URL.
 */
public class BiglmageAdapter extends PagerAdapter {
    private List<String> mUrls;
    private Context mContext;

    public BiglmageAdapter(List<String> urls, Context context) {
        mUrls = urls;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mUrls == null ? 0 : mUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        // FIT_CENTER scales the whole image to fit inside the page without cropping.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageLoader.display(mUrls.get(position), imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
