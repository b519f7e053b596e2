/*
 * Handles rows of HomeRecommendAdapter's RECOMMEND type: it supplies the recommend row layout and
 * passes each bound row to the adapter's setRecommendRv. The cast in convert ties it to a
 * HomeRecommendAdapter.
 */
package com.jaldevex.solo.provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldevex.solo.R;
import com.jaldevex.solo.adapter.home.HomeRecommendAdapter;
import com.jaldevex.solo.mvp.model.HomeRecommendModel;

public class HomeRecommendProvider extends BaseItemProvider<HomeRecommendModel> {
    @Override
    public int getItemViewType() {
        return HomeRecommendAdapter.RECOMMEND;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_recommend_recommend;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeRecommendModel item) {
        ((HomeRecommendAdapter) getAdapter()).setRecommendRv(helper, item);
    }
}
