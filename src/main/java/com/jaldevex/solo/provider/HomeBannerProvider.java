/*
 * Binds rows of HomeRecommendAdapter's BANNER type. It reads the item's HRBannerModel list and
 * configures a carousel with a Glide-based image loader, a fixed page delay and the default
 * transition, then starts it.
 */
package com.jaldevex.solo.provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldevex.solo.R;
import com.jaldevex.solo.adapter.home.HomeRecommendAdapter;
import com.jaldevex.solo.mvp.model.HRBannerModel;
import com.jaldevex.solo.mvp.model.HomeRecommendModel;
import com.jaldevex.solo.utils.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.List;

public class HomeBannerProvider extends BaseItemProvider<HomeRecommendModel> {
    @Override
    public int getItemViewType() {
        return HomeRecommendAdapter.BANNER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_recommend_banner;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeRecommendModel item) {
        // A row with no item or no banner list is left unbound and its carousel is never started.
        if (item == null || item.getBannerModel() == null) return;
        List<HRBannerModel> bannerModel = item.getBannerModel();
        Banner mBanner = helper.getView(R.id.banner);
        mBanner.setImageLoader(new GlideImageLoader(20));
        mBanner.setImages(bannerModel);
        // Pages advance every 3000 ms.
        mBanner.setDelayTime(3000);
        mBanner.setBannerAnimation(Transformer.Default);
        mBanner.setOnBannerListener(position -> {

        });
        // Called last, so the carousel starts with the loader, images and timing set above already
        // in place.
        mBanner.start();
    }

}
