/*
 * Binds a follow feed of three post kinds, each with its own row layout and holder.
 * getItemViewType maps an entry's type to PHONE, ALTAS or VIDEO, and onCreateViewHolder inflates
 * the matching layout. onBindViewHolder then fills avatar, name, time and content, and adds a
 * nine-image grid for PHONE rows or a video player for VIDEO rows. Taps on a row's content text go
 * to the listener registered through setOnItemclick. Tapping a grid image opens BigImgActivity.
 */
package com.jaldevex.solo.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.alivcplayerexpand.theme.Theme;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.source.UrlSource;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jaeger.ninegridimageview.NineGridImageView;
import com.jaeger.ninegridimageview.NineGridImageViewAdapter;
import com.jaldevex.solo.R;
import com.jaldevex.solo.mvp.model.HomeFollowModel;
import com.jaldevex.solo.ui.activity.BigImgActivity;
import com.jaldevex.solo.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HomeFollowAdapter extends RecyclerView.Adapter {

    /**
     * View type values. They are compared directly with each entry's getType(), so a model type of
     * 1, 2 or 3 selects the layout with the same value.
     */
    public static final int PHONE = 0x1;
    public static final int ALTAS = 0x2;
    public static final int VIDEO = 0x3;

    private Context context;
    private List<HomeFollowModel.DataBean> list;
    OnItemclick onItemclick;
    private boolean isshow;
    private final int MAX_LINE_COUNT = 3;

    /**
     * The list is kept by reference, so changes made to it later only show after the adapter is
     * notified.
     */
    public HomeFollowAdapter(Context context, List<HomeFollowModel.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than PHONE or ALTAS falls to the video layout. This matches
        // getItemViewType, which returns only these three values.
        if (viewType == PHONE) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_home_follow_phone, parent, false);
            return new ViewHolder1(inflate);
        } else if (viewType == ALTAS) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_home_follow_atlas, parent, false);
            return new ViewHolder2(inflate);
        } else {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_home_follow_video, parent, false);
            return new ViewHolder3(inflate);
        }
    }

    /**
     * Avatars are center-cropped and then given rounded corners of 60 pixels; the atlas picture
     * uses a 14-pixel radius. Both option sets are built once per adapter and reused on every
     * bind.
     */
    RequestOptions roundOptions = new RequestOptions()
            .transform(new CenterCrop(), new RoundedCorners(60));
    RequestOptions roundOptions_phone = new RequestOptions()
            .transform(new CenterCrop(), new RoundedCorners(14));

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The view type is recomputed for the same position, so the cast in each case matches the
        // holder onCreateViewHolder made for that type.
        int itemViewType = getItemViewType(position);
        HomeFollowModel.DataBean bean = list.get(position);
        switch (itemViewType) {
            case PHONE:
                ViewHolder1 viewHolder1 = (ViewHolder1) holder;
                Glide.with(context).load(bean.getCover()).apply(roundOptions).into(viewHolder1.img);
                viewHolder1.name.setText(bean.getUsername());
                viewHolder1.time.setText(bean.getCreate_time());
                viewHolder1.recommend_content.setText(bean.getUsername());
                // position is captured at bind time, so the listener reports the index this row
                // had when it was last bound. setOnItemclick must be called before any content
                // text is tapped.
                viewHolder1.recommend_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemclick.Itemclick(position);
                    }
                });
                initNineGrid(bean, viewHolder1);
                break;
            case ALTAS:
                ViewHolder2 viewHolder2 = (ViewHolder2) holder;
                Glide.with(context).load(bean.getCover()).apply(roundOptions).into(viewHolder2.img);
                viewHolder2.name.setText(bean.getUsername());
                viewHolder2.time.setText(bean.getCreate_time());
                // The same cover URL loads into both the round avatar and the larger atlas
                // picture, each with a different corner radius.
                Glide.with(context).load(bean.getCover()).apply(roundOptions_phone).into(viewHolder2.phone);
                viewHolder2.recommend_content.setText(bean.getUsername());
                viewHolder2.recommend_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemclick.Itemclick(position);
                    }
                });
                break;
            case VIDEO:
                ViewHolder3 viewHolder3 = (ViewHolder3) holder;
                Glide.with(context).load(bean.getCover()).apply(roundOptions).into(viewHolder3.img);
                viewHolder3.name.setText(bean.getUsername());
                viewHolder3.time.setText(bean.getCreate_time());
                viewHolder3.recommend_content.setText(bean.getUsername());
                viewHolder3.recommend_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemclick.Itemclick(position);
                    }
                });
                // Only VIDEO rows get the player set up; ALTAS rows stop after the picture and
                // text.
                initVideo(bean, viewHolder3);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Fills a PHONE row's nine-image grid from a one-URL list. The click handler captures that
     * list, so the viewer receives exactly the images shown.
     */
    private void initNineGrid(HomeFollowModel.DataBean bean, ViewHolder1 vh) {
        ArrayList<String> imgs = new ArrayList<>();
        imgs.add("https://cdn.example:443/File/post/20200731/22e0db5dab2a945b8e0886221253d577.jpg");
        vh.ninegrid.setAdapter(new NineGridImageViewAdapter<String>() {
            @Override
            protected void onDisplayImage(Context context, ImageView imageView, String url) {
                ImageLoader.loadImage(url, imageView);
            }

            @Override
            protected void onItemImageClick(Context context, int index, List<String> list) {
                // The viewer takes its extras from a nested Bundle stored under "data". It holds
                // the tapped index under "postion" and the URL list under "urls"; the first image
                // has index 0.
                super.onItemImageClick(context, index, list);
                Log.e("PAGE", "onItemImageClick: " + index);
                Intent intent = new Intent(context, BigImgActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("postion", index);
                bundle.putStringArrayList("urls", imgs);
                intent.putExtra("data", bundle);
                context.startActivity(intent);
            }
        });
        vh.ninegrid.setImagesData(imgs);
    }

    private void initshow(HomeFollowModel.DataBean bean, ViewHolder1 viewHolder1) {
    }

    /**
     * Prepares the player without starting it. The screen stays on while it is shown, playback
     * waits for the user, and it plays only in full screen; the source is a fixed URL wrapped in a
     * UrlSource.
     */
    private void initVideo(HomeFollowModel.DataBean bean, ViewHolder3 vh) {
        vh.video.setKeepScreenOn(true);
        vh.video.setTheme(Theme.Blue);
        vh.video.setAutoPlay(false);
        vh.video.needOnlyFullScreenPlay(true);
        UrlSource urlSource = new UrlSource();
        urlSource.setUri("http://9890.vod.myqcloud.com/9890_4e292f9a3dd011e6b4078980237cc3d3.f20.mp4");
        vh.video.setLocalSource(urlSource);
        // Tapping the avatar in a VIDEO row sets the player's danmaku text to "弹幕".
        vh.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vh.video.setmDanmaku("弹幕");
            }
        });
    }


    /**
     * Registers the single receiver of content taps; a later call replaces the earlier receiver.
     */
    public void setOnItemclick(OnItemclick onItemclick) {
        this.onItemclick = onItemclick;
    }

    public interface OnItemclick {
        void Itemclick(int position);
    }

    /**
     * Each holder looks up its views once, when it is created, so binding only sets content.
     * ViewHolder1 serves PHONE rows and adds the nine-image grid.
     */
    private class ViewHolder1 extends RecyclerView.ViewHolder {

        private final TextView name;
        private final TextView time;
        private final NineGridImageView ninegrid;
        private final ImageView img;
        private final TextView recommend_content;

        public ViewHolder1(View inflate) {
            super(inflate);
            name = inflate.findViewById(R.id.mTv_home_follow_head_name);
            time = inflate.findViewById(R.id.mTv_home_follow_head_time);
            img = inflate.findViewById(R.id.mIv_home_follow_head_img);
            recommend_content = inflate.findViewById(R.id.mTv_home_follow_content);
            ninegrid = inflate.findViewById(R.id.mNi_home_follow);
        }
    }

    /**
     * Holder for VIDEO rows. Its view ids come from the video layout, so it works only with a view
     * inflated from that layout.
     */
    private class ViewHolder3 extends RecyclerView.ViewHolder {

        private final TextView name;
        private final TextView time;
        private final TextView recommend_content;
        private final ImageView img;
        private final AliyunVodPlayerView video;


        public ViewHolder3(View inflate) {
            super(inflate);
            name = inflate.findViewById(R.id.mTv_home_follow_video_name);
            time = inflate.findViewById(R.id.mTv_home_follow_video_time);
            img = inflate.findViewById(R.id.mIv_home_follow_video_head);
            recommend_content = inflate.findViewById(R.id.mTv_home_follow_video_content);
            video = inflate.findViewById(R.id.mV_home_follow_video);
        }
    }

    /**
     * Holder for ALTAS rows, with a separate ImageView for the post picture besides the avatar.
     */
    private class ViewHolder2 extends RecyclerView.ViewHolder {

        private final TextView name;
        private final TextView time;
        private final ImageView phone;
        private final ImageView img;
        private final TextView recommend_content;


        public ViewHolder2(View inflate) {
            super(inflate);
            name = inflate.findViewById(R.id.mTv_home_follow_atlas_name);
            time = inflate.findViewById(R.id.mTv_home_follow_atlas_time);
            img = inflate.findViewById(R.id.mIv_home_follow_atlas_head);
            phone = inflate.findViewById(R.id.mIv_home_follow_atlas_phone);
            recommend_content = inflate.findViewById(R.id.mTv_home_follow_atlas_content);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an entry with type 2 yields ALTAS, while one with type 0 or 7 matches neither
        // check and yields VIDEO.
        if (list.get(position).getType() == PHONE) {
            return PHONE;
        } else if (list.get(position).getType() == ALTAS) {
            return ALTAS;
        } else {
            return VIDEO;
        }
    }
}
