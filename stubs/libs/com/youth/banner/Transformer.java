// Stand-in for banner 1.4.x (com.youth.banner): the page transformers a banner can use.
package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class Transformer {

    /**
     * Only Default is offered here; banner's own Transformer also lists many animated
     * transformers.
     */
    public static Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    // Plain sliding pages: nothing to change while they move.
    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
        }
    }
}
