/*
 * Drives the home recommend feed as a list of sections. getItemType assigns each row's section by
 * position alone: 0 is the banner, 1 the recommend strip, 2 the appraisal strip, and every later
 * position handpick. BaseProviderMultiAdapter hands each row to the registered provider whose item
 * type matches. The public set...Rv methods fill a row's nested RecyclerView: two horizontal
 * strips with item spacing, and a two-column staggered grid whose taps open one of three detail
 * screens.
 */
package com.jaldevex.solo.adapter.home;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldevex.solo.R;
import com.jaldevex.solo.adapter.HRAppraisalAdapter;
import com.jaldevex.solo.adapter.HRHandpickAdapter;
import com.jaldevex.solo.adapter.HRRecommendAdapter;
import com.jaldevex.solo.custom.ItemDecoration;
import com.jaldevex.solo.mvp.model.HRAppraisalModel;
import com.jaldevex.solo.mvp.model.HRHandpickModel;
import com.jaldevex.solo.mvp.model.HRRecommendModel;
import com.jaldevex.solo.mvp.model.HomeRecommendModel;
import com.jaldevex.solo.provider.HomeAppraisalProvider;
import com.jaldevex.solo.provider.HomeBannerProvider;
import com.jaldevex.solo.provider.HomeHandpickProvider;
import com.jaldevex.solo.provider.HomeRecommendProvider;
import com.jaldevex.solo.utils.DpUtil;
import com.jaldevex.solo.utils.GlideImageLoader;
import com.jaldevex.solo.utils.RouterUtil;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class HomeRecommendAdapter extends BaseProviderMultiAdapter<HomeRecommendModel> {

    /**
     * Section values returned by getItemType. A row is drawn only if a registered provider reports
     * the same type.
     */
    public static final int BANNER = 1;
    public static final int RECOMMEND = 2;
    public static final int APPRAISAL = 3;
    public static final int HANDPICK = 4;

    /**
     * Four providers are registered; the adapter finds the one for each row by the type
     * getItemType gives that row.
     */
    public HomeRecommendAdapter(List<HomeRecommendModel> data ) {
        super(data);
        addItemProvider(new HomeBannerProvider());
        addItemProvider(new HomeRecommendProvider());
        addItemProvider(new HomeAppraisalProvider());
        addItemProvider(new HomeHandpickProvider());
    }

    /**
     * Fills the banner with three copies of the launcher icon, loaded through a GlideImageLoader
     * built with 20, and switches slides every 3000 milliseconds.
     */
    private void setBanner(BaseViewHolder helper, HomeRecommendModel item) {
        Banner banner = helper.getView(R.id.banner);
        List<Drawable> data = new ArrayList<>();
        data.add(ContextCompat.getDrawable(getContext(), R.mipmap.ic_launcher));
        data.add(ContextCompat.getDrawable(getContext(), R.mipmap.ic_launcher));
        data.add(ContextCompat.getDrawable(getContext(), R.mipmap.ic_launcher));
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader(20));
        //设置图片集合
        banner.setImages(data);
        //设置轮播时间
        banner.setDelayTime(3000);
        //banner设置方法全部调用完毕时最后调用
        banner.setBannerAnimation(Transformer.Default);
        banner.start();

        // The click handler is empty, so tapping a slide does nothing.
        banner.setOnBannerListener(position -> {

        });
    }

    /**
     * Lays the recommend row out as a horizontal strip with a 9 dp gap per item, converted to
     * pixels by DpUtil. It then fills the strip with seven empty entries.
     */
    public void setRecommendRv(BaseViewHolder helper, HomeRecommendModel item) {
        RecyclerView rv = helper.getView(R.id.recycler_view);
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        ItemDecoration itemDecoration = new ItemDecoration(getContext(), ContextCompat.getColor(getContext(), R.color.transparent), DpUtil.dp2px(9), 0);
        itemDecoration.setOnlySetItemOffsetsButNoDraw(true);
        // 复用的行已有间隔，不再重复添加
        if (rv.getItemDecorationCount() == 0) rv.addItemDecoration(itemDecoration);
        List<HRRecommendModel.DataBean> data = new ArrayList<>();
        data.add(new HRRecommendModel.DataBean());
        data.add(new HRRecommendModel.DataBean());
        data.add(new HRRecommendModel.DataBean());
        data.add(new HRRecommendModel.DataBean());
        data.add(new HRRecommendModel.DataBean());
        data.add(new HRRecommendModel.DataBean());
        data.add(new HRRecommendModel.DataBean());

        // A fresh adapter replaces the previous one on each call, so the seven entries are rebuilt
        // every time.
        HRRecommendAdapter adapter = new HRRecommendAdapter(data);
        rv.setAdapter(adapter);
    }

    /**
     * Follows the same pattern as the recommend strip, but with a 2 dp gap and six entries.
     */
    public void setAppraisalRv( BaseViewHolder helper, HomeRecommendModel item) {
        RecyclerView rv =  helper.getView(R.id.recycler_view);
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        ItemDecoration itemDecoration = new ItemDecoration(getContext(), ContextCompat.getColor(getContext(), R.color.transparent), DpUtil.dp2px(2), 0);
        itemDecoration.setOnlySetItemOffsetsButNoDraw(true);
        // 复用的行已有间隔，不再重复添加
        if (rv.getItemDecorationCount() == 0) rv.addItemDecoration(itemDecoration);

        List<HRAppraisalModel.DataBean> data = new ArrayList<>();
        data.add(new HRAppraisalModel.DataBean());
        data.add(new HRAppraisalModel.DataBean());
        data.add(new HRAppraisalModel.DataBean());
        data.add(new HRAppraisalModel.DataBean());
        data.add(new HRAppraisalModel.DataBean());
        data.add(new HRAppraisalModel.DataBean());

        HRAppraisalAdapter adapter = new HRAppraisalAdapter(data);
        rv.setAdapter(adapter);
    }

    /**
     * Builds the handpick area as a two-column vertical staggered grid of eight entries; no
     * spacing decoration is added here.
     */
    public void setHandPickRv(BaseViewHolder helper, HomeRecommendModel item) {
        RecyclerView rv =  helper.getView(R.id.recycler_view);
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        List<HRHandpickModel.DataBean> data = new ArrayList<>();
        data.add(new HRHandpickModel.DataBean());
        data.add(new HRHandpickModel.DataBean());
        data.add(new HRHandpickModel.DataBean());
        data.add(new HRHandpickModel.DataBean());
        data.add(new HRHandpickModel.DataBean());
        data.add(new HRHandpickModel.DataBean());
        data.add(new HRHandpickModel.DataBean());
        data.add(new HRHandpickModel.DataBean());

        HRHandpickAdapter  adapter = new HRHandpickAdapter(data);
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The detail screen is chosen by position modulo 3. Position 4 gives 1 and opens
                // VideoDetailActivity, position 6 gives 0 and opens DynamicDetailActivity, and
                // position 5 gives 2 and opens LongTextDetailActivity.
                if (position % 3 == 0) {
                    RouterUtil.goToActivity("/activity/DynamicDetailActivity");
                } else if (position % 3 == 1) {
                    RouterUtil.goToActivity("/activity/VideoDetailActivity");
                } else {
                    RouterUtil.goToActivity("/activity/LongTextDetailActivity");
                }
            }
        });
    }

    @Override
    protected int getItemType(List<? extends HomeRecommendModel> list, int position) {
        // The section depends only on position, not on the item. For six rows the sections are
        // banner, recommend and appraisal, then handpick for positions 3 to 5.
        if (position == 0) {
            return BANNER;
        } else if (position == 1) {
            return RECOMMEND;
        } else if (position == 2) {
            return APPRAISAL;
        } else {
            return HANDPICK;
        }
    }
}
