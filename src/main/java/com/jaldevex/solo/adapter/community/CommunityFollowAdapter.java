/*
 * Renders a feed of followed users' posts in three layouts chosen by each item's type: 1 gets a
 * nine-image grid, 2 a single rounded picture, and any other value a video player. Every layout
 * shares avatar, name, time and a content text whose tap forwards the row position to the
 * OnItemclick callback. Avatars and pictures load through Glide with rounded-corner options built
 * once per adapter, and grid cells load through ImageLoader. Tapping a grid cell opens
 * BigImgActivity with the grid's image list and the tapped index.
 */
package com.jaldevex.solo.adapter.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class CommunityFollowAdapter extends RecyclerView.Adapter {
    public static final int PHONE = 1;
    public static final int ALTAS = 2;
    public static final int VIDEO = 3;

    private List<HomeFollowModel.DataBean> list;
    private Context context;
    /**
     * CenterCrop runs before RoundedCorners, so corners are cut on the cropped frame.
     * RoundedCorners takes a radius in pixels: 60 here for avatars and 14 below for the single
     * post picture.
     */
    RequestOptions roundOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(60));
    RequestOptions roundOptions_phone = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(14));
    /**
     * Called from every content text click without a null check, so setOnItemclick must be set
     * before any row's text can be tapped.
     */
    OnItemclick onItemclick;

    public CommunityFollowAdapter(Context context, List<HomeFollowModel.DataBean> data) {
        this.context = context;
        list = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType, so anything that is not PHONE or ALTAS is
        // inflated with the video layout.
        if (viewType == PHONE) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_community_follow_phone, parent, false);

            return new ViewHolder1(inflate);
        } else if (viewType == ALTAS) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_community_follow_atlas, parent, false);

            return new ViewHolder2(inflate);
        } else {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_community_follow_video, parent, false);

            return new ViewHolder3(inflate);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomeFollowModel.DataBean dataBean = list.get(position);
        // Re-derives the type from the item, so the cast in each case matches the holder that
        // onCreateViewHolder built for the same type.
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case PHONE:
                ViewHolder1 viewHolder1 = (ViewHolder1) holder;
                Glide.with(context).load(dataBean.getCover()).apply(roundOptions).into(viewHolder1.img);
                viewHolder1.name.setText(dataBean.getUsername());
                viewHolder1.time.setText(dataBean.getCreate_time());
                viewHolder1.recommend_content.setText(dataBean.getUsername());
                //触发评论事件
                viewHolder1.recommend_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is captured at bind time, so if items move without a rebind
                        // the callback receives the old index.
                        onItemclick.Itemclick(position);

                    }
                });
                initNineGrid(dataBean, viewHolder1);


                break;
            case ALTAS:
                ViewHolder2 viewHolder2 = (ViewHolder2) holder;
                Glide.with(context).load(dataBean.getCover()).apply(roundOptions).into(viewHolder2.img);
                viewHolder2.name.setText(dataBean.getUsername());
                viewHolder2.time.setText(dataBean.getCreate_time());
                // The same cover is loaded twice: once as a round avatar at radius 60 and once as
                // the post picture at radius 14.
                Glide.with(context).load(dataBean.getCover()).apply(roundOptions_phone).into(viewHolder2.phone);
                viewHolder2.recommend_content.setText(dataBean.getUsername());
                viewHolder2.recommend_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemclick.Itemclick(position);
                    }
                });
                break;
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
                initVideo(dataBean, viewHolder3);
                break;
        }


    }

    @Override
    public int getItemCount() {
        // There is no null guard here, so the list passed to the constructor must be non-null.
        return list.size();
    }

    /**
     * Holder for PHONE rows, adding a NineGridImageView to the shared header views.
     */
    private class ViewHolder1 extends RecyclerView.ViewHolder {
        private final ImageView img;
        private final TextView name;
        private final TextView time;
        private final TextView recommend_content;
        private final NineGridImageView ninegrid;

        public ViewHolder1(View inflate) {
            super(inflate);
            name = inflate.findViewById(R.id.mTv_community_follow_head_name);
            time = inflate.findViewById(R.id.mTv_community_follow_head_time);
            img = inflate.findViewById(R.id.mIv_community_follow_head_img);
            recommend_content = inflate.findViewById(R.id.mTv_community_follow_content);
            ninegrid = inflate.findViewById(R.id.mNi_community_follow);

        }
    }

    /**
     * Holder for ALTAS rows; phone is the single post picture, not an avatar.
     */
    private class ViewHolder2 extends RecyclerView.ViewHolder {
        private final TextView name;
        private final TextView time;
        private final ImageView img;
        private final ImageView phone;
        private final TextView recommend_content;

        public ViewHolder2(View inflate) {
            super(inflate);
            name = inflate.findViewById(R.id.mTv_community_follow_atlas_name);
            time = inflate.findViewById(R.id.mTv_community_follow_atlas_time);
            img = inflate.findViewById(R.id.mIv_community_follow_atlas_head);
            phone = inflate.findViewById(R.id.mIv_community_follow_atlas_phone);
            recommend_content = inflate.findViewById(R.id.mTv_community_follow_atlas_content);

        }
    }

    /**
     * Holder for VIDEO rows and any unrecognised type, with an AliyunVodPlayerView for the clip.
     */
    private class ViewHolder3 extends RecyclerView.ViewHolder {
        private final ImageView img;
        private final TextView name;
        private final TextView time;
        private final TextView recommend_content;
        private final AliyunVodPlayerView video;

        public ViewHolder3(View inflate) {
            super(inflate);
            name = inflate.findViewById(R.id.mTv_community_follow_video_name);
            time = inflate.findViewById(R.id.mTv_community_follow_video_time);
            img = inflate.findViewById(R.id.mIv_community_follow_video_head);
            recommend_content = inflate.findViewById(R.id.mTv_community_follow_video_content);
            video = inflate.findViewById(R.id.mV_community_follow_video);
        }
    }

    /**
     * Builds a fresh grid adapter on every bind. The four-entry list created here is both what the
     * grid shows and what a tapped cell sends onward, so the big image screen receives exactly the
     * images displayed.
     */
    private void initNineGrid(HomeFollowModel.DataBean bean, ViewHolder1 vh1) {
        ArrayList<String> imgs = new ArrayList<>();
        imgs.add("https://cdn.example/File/post/20200731/22e0db5dab2a945b8e0886221253d577.jpg");
        imgs.add("https://cdn.example/File/post/20200731/22e0db5dab2a945b8e0886221253d577.jpg");
        imgs.add("https://cdn.example/File/post/20200731/22e0db5dab2a945b8e0886221253d577.jpg");
        imgs.add("https://cdn.example/File/post/20200731/22e0db5dab2a945b8e0886221253d577.jpg");
        vh1.ninegrid.setAdapter(new NineGridImageViewAdapter() {
            @Override
            protected void onDisplayImage(Context context, ImageView imageView, Object url) {
                // Grid cells hold the String entries given to setImagesData, so this cast matches
                // the list built above.
                ImageLoader.loadImage((String) url, imageView);
            }

            @Override
            protected void onItemImageClick(Context context, int index, List list) {
                super.onItemImageClick(context, index, list);
                Log.e("PAGE", "onItemImageClick: " + index);
                // The list and index travel inside a Bundle stored under the extra key "data",
                // with inner keys "postion" and "urls", and the receiving activity must read those
                // exact keys.
                Intent intent = new Intent(context, BigImgActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("postion", index);
                bundle.putStringArrayList("urls", imgs);
                intent.putExtra("data", bundle);
                context.startActivity(intent);
            }


        });
        vh1.ninegrid.setImagesData(imgs);

    }

    /**
     * Runs on every bind, so a recycled player is reconfigured and given its source again.
     */
    private void initVideo(HomeFollowModel.DataBean bean, ViewHolder3 vh3) {
        //保持屏幕常亮
        vh3.video.setKeepScreenOn(true);
        //设置主题
        vh3.video.setTheme(Theme.Blue);
        //关闭自动播放
        vh3.video.setAutoPlay(false);
        //设置只允许全屏播放
        vh3.video.needOnlyFullScreenPlay(true);
        //设置播放资源
        UrlSource urlSource = new UrlSource();
        urlSource.setUri("http://9890.vod.myqcloud.com/9890_4e292f9a3dd011e6b4078980237cc3d3.f20.mp4");
        vh3.video.setLocalSource(urlSource);
        // Tapping the avatar passes a fixed text to setmDanmaku on this row's player, not to the
        // item click callback.
        vh3.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vh3.video.setmDanmaku("弹幕");

            }
        });


    }

    public void setOnItemclick(OnItemclick onItemclick) {
        this.onItemclick = onItemclick;
    }

    public interface OnItemclick {
        void Itemclick(int position);
    }

    /**
     * Only types 1 and 2 get their own layouts; for example, a type of 0 or 5 falls through to
     * VIDEO.
     */
    @Override
    public int getItemViewType(int position) {
        if (list.get(position).getType() == PHONE) {
            return PHONE;
        } else if (list.get(position).getType() == ALTAS) {
            return ALTAS;
        }
        return VIDEO;
    }
}
