/*
 * Handles rows of HomeRecommendAdapter's HANDPICK type: it supplies the handpick layout and hands
 * each bound row to the adapter's setHandPickRv. The cast in convert means it must be registered
 * with a HomeRecommendAdapter.
 */
package com.jaldevex.solo.provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldevex.solo.R;
import com.jaldevex.solo.adapter.home.HomeRecommendAdapter;
import com.jaldevex.solo.mvp.model.HomeRecommendModel;

public class HomeHandpickProvider extends BaseItemProvider<HomeRecommendModel> {
    @Override
    public int getItemViewType() {
        return HomeRecommendAdapter.HANDPICK;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_recommend_handpick;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeRecommendModel item) {
        ((HomeRecommendAdapter) getAdapter()).setHandPickRv(helper, item);
    }
}
