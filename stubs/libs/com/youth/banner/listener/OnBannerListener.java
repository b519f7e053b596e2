// Stand-in for banner 1.4.x (com.youth.banner): the click callback of a banner page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
