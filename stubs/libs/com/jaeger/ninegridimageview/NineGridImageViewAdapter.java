// Stand-in for NineGridImageView 1.0.x (com.jaeger.ninegridimageview): the app's hooks for
// filling a grid cell and handling a tap on it.
package com.jaeger.ninegridimageview;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

public abstract class NineGridImageViewAdapter<T> {

    protected abstract void onDisplayImage(Context context, ImageView imageView, T t);

    protected void onItemImageClick(Context context, int index, List<T> list) {
    }
}
