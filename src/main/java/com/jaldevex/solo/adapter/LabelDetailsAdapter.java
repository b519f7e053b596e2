/*
 * Shows label detail posts in two row forms: image posts with a nine-grid gallery, and video posts
 * with an embedded player. getItemViewType maps each model's type to PHONE, ALTAS or VIDEO.
 * onCreateViewHolder builds ViewHolder1 for PHONE and ViewHolder3 for every other type.
 * onBindViewHolder fills the avatar, name, time and content, then hands off to initNineGrid or
 * initVideo. Content taps are forwarded by position to the listener given to setOnItemclick, which
 * needs to be set before any tap.
 */
package com.jaldevex.solo.adapter;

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

/**
 * 标签详情适配器
 */
public class LabelDetailsAdapter extends RecyclerView.Adapter {
    /**
     * The list passed to the constructor is kept by reference and never copied, so outside changes
     * appear once the adapter is notified.
     */
    private List<HomeFollowModel.DataBean> list;
    private Context context;
    /**
     * These codes are compared against DataBean.getType(); any value other than PHONE or ALTAS
     * counts as VIDEO.
     */
    public static final int PHONE = 1;
    public static final int ALTAS = 2;
    public static final int VIDEO = 3;
    /**
     * Center-crops and then rounds the corners by 60 pixels; both row forms load their avatars
     * with these options.
     */
    RequestOptions roundOptions = new RequestOptions()
            .transform(new CenterCrop(), new RoundedCorners(60));
    RequestOptions roundOptions_phone = new RequestOptions()
            .transform(new CenterCrop(), new RoundedCorners(12));
    /**
     * Receives the position of a tapped content text; it stays null until setOnItemclick is
     * called.
     */
    OnItemclick onItemclick;

    /**
     * The raw List is assigned to the typed field unchecked, so its elements need to be
     * HomeFollowModel.DataBean for binding to cast them.
     */
    public LabelDetailsAdapter(Context context, List Data) {
        this.list = Data;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than PHONE, including ALTAS, gets the video layout and a ViewHolder3.
        if (viewType == PHONE) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_lable_details_phone, parent, false);
            return new ViewHolder1(inflate);
        } else {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_lable_details_video, parent, false);
            return new ViewHolder3(inflate);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeFollowModel.DataBean dataBean = list.get(position);
        // The type is recomputed from the same position, so it agrees with the holder that
        // onCreateViewHolder built for that row.
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case PHONE:
                ViewHolder1 viewHolder1 = (ViewHolder1) holder;
                Glide.with(context).load(dataBean.getCover()).apply(roundOptions).into(viewHolder1.img);
                viewHolder1.name.setText(dataBean.getUsername());
                viewHolder1.time.setText(dataBean.getCreate_time());
                viewHolder1.recommend_content.setText(dataBean.getUsername());
                // A new listener is set on each bind; it passes this bind's position to
                // onItemclick, which is read from the field at tap time.
                viewHolder1.recommend_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemclick.Itemclick(position);
                    }
                });
                //九宫格
                initNineGrid(dataBean, viewHolder1);
                break;

            // ALTAS rows are created with the video layout and ViewHolder3, so they bind as VIDEO.
            case ALTAS:
            case VIDEO:
                ViewHolder3 viewHolder3 = (ViewHolder3) holder;
                Glide.with(context).load(dataBean.getCover()).apply(roundOptions).into(viewHolder3.img);
                viewHolder3.name.setText(dataBean.getUsername());
                viewHolder3.time.setText(dataBean.getCreate_time());
                viewHolder3.recommend_content.setText(dataBean.getUsername());
                viewHolder3.recommend_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemclick.Itemclick(position);
                    }
                });
                //视频播放
                initVideo(dataBean, viewHolder3);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The row count is exactly the list size, so an empty list shows no rows.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, getType() 1 gives PHONE, 2 gives ALTAS, and 3, 0 or any other value gives
        // VIDEO.
        if (list.get(position).getType() == PHONE) {
            return PHONE;
        } else if (list.get(position).getType() == ALTAS) {
            return ALTAS;
        }
        return VIDEO;

    }

    /**
     * 九宫格
     */
    private void initNineGrid(HomeFollowModel.DataBean dataBean, ViewHolder1 viewHolder1) {
        // The same four image addresses fill the grid for every post, and dataBean is not read
        // here.
        ArrayList<String> imgs = new ArrayList<>();
        imgs.add("https://cdn.example:443/File/post/20200731/22e0db5dab2a945b8e0886221253d577.jpg");
        imgs.add("https://cdn.example:443/File/post/20200731/22e0db5dab2a945b8e0886221253d577.jpg");
        imgs.add("https://cdn.example:443/File/post/20200731/22e0db5dab2a945b8e0886221253d577.jpg");
        imgs.add("https://cdn.example:443/File/post/20200731/22e0db5dab2a945b8e0886221253d577.jpg");
        // Each bind sets a new grid adapter, which loads every entry with ImageLoader and opens
        // the big-image screen when an image is tapped.
        viewHolder1.ninegrid.setAdapter(new NineGridImageViewAdapter() {

            @Override
            protected void onDisplayImage(Context context, ImageView imageView, Object url) {
                ImageLoader.loadImage((String) url, imageView);
            }

            @Override
            protected void onItemImageClick(Context context, int index, List list) {
                super.onItemImageClick(context, index, list);
                Log.e("PAGE", "onItemImageClick: " + index);
                // The bundle goes under "data" and holds the tapped index as "postion" plus the
                // full address list as "urls", so the viewer gets both the images and where to
                // start.
                Intent intent = new Intent(context, BigImgActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("postion", index);
                bundle.putStringArrayList("urls", imgs);
                intent.putExtra("data", bundle);
                context.startActivity(intent);

            }

        });

        // setImagesData runs after setAdapter, so the grid already has its adapter when it lays
        // out the images.
        viewHolder1.ninegrid.setImagesData(imgs);
    }

    //视频播放
    private void initVideo(HomeFollowModel.DataBean dataBean, ViewHolder3 viewHolder3) {
        //视频初始化
        viewHolder3.video.setKeepScreenOn(true);
        //皮肤
        viewHolder3.video.setTheme(Theme.Blue);
        //是否自动播放
        viewHolder3.video.setAutoPlay(false);

        viewHolder3.video.needOnlyFullScreenPlay(true);
        //设置视频源
        UrlSource urlSource = new UrlSource();
        // Every video row gets this same source, regardless of dataBean.
        urlSource.setUri("http://video.example/video/splash_video.mp4");
        viewHolder3.video.setLocalSource(urlSource);
        //设置弹幕
        viewHolder3.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap on the avatar passes the same fixed text to setmDanmaku on this row's
                // player.
                viewHolder3.video.setmDanmaku("弹幕");
            }
        });


    }


    /**
     * Holds the views of the image-post layout, looked up once when the holder is created and
     * reused on every rebind.
     */
    private class ViewHolder1 extends RecyclerView.ViewHolder {
        private final ImageView img;
        private final TextView name;
        private final TextView time;
        private final TextView recommend_content;
        private final NineGridImageView ninegrid;

        public ViewHolder1(View inflate) {
            super(inflate);
            name = inflate.findViewById(R.id.mTv_lable_details_head_name);
            time = inflate.findViewById(R.id.mTv_lable_details_head_time);
            img = inflate.findViewById(R.id.mIv_lable_details_head_img);
            recommend_content = inflate.findViewById(R.id.mTv_lable_details_content);
            ninegrid = inflate.findViewById(R.id.mNi_lable_details);
        }
    }


    /**
     * Uses the follow-atlas ids and carries an extra image view, phone, alongside the avatar,
     * name, time and content fields.
     */
    private class ViewHolder2 extends RecyclerView.ViewHolder {
        private final ImageView img;
        private final TextView name;
        private final TextView time;
        private final TextView recommend_content;
        private final ImageView phone;

        public ViewHolder2(View inflate) {
            super(inflate);
            name = inflate.findViewById(R.id.mTv_home_follow_atlas_name);
            time = inflate.findViewById(R.id.mTv_home_follow_atlas_time);
            img = inflate.findViewById(R.id.mIv_home_follow_atlas_head);
            phone = inflate.findViewById(R.id.mIv_home_follow_atlas_phone);
            recommend_content = inflate.findViewById(R.id.mTv_home_follow_atlas_content);
        }
    }

    /**
     * Holds the video-post views; initVideo configures the player field again on each bind.
     */
    private class ViewHolder3 extends RecyclerView.ViewHolder {
        private final ImageView img;
        private final TextView name;
        private final TextView time;
        private final TextView recommend_content;
        private final AliyunVodPlayerView video;

        public ViewHolder3(View inflate) {
            super(inflate);
            name = inflate.findViewById(R.id.mTv_lable_details_video_name);
            time = inflate.findViewById(R.id.mTv_home_details_video_time);
            img = inflate.findViewById(R.id.mIv_lable_details_video_head);
            recommend_content = inflate.findViewById(R.id.mTv_lable_details_video_content);
            video = inflate.findViewById(R.id.mV_lable_details_video);

        }
    }

    /**
     * Replaces any earlier listener, and because each row's click handler reads this field at tap
     * time, a later call still reaches existing rows.
     */
    public void setOnItemclick(OnItemclick onItemclick) {
        this.onItemclick = onItemclick;
    }

    /**
     * Callback that receives the adapter position of a post whose content text was tapped.
     */
    public interface OnItemclick {
        void Itemclick(int position);
    }
}
