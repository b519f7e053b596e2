/*
 * Binds a mixed feed of circle posts into a RecyclerView, choosing one of three row layouts per
 * item from DataBean.getType(): 1 gives an image-grid row, 2 a single-cover row, and any other
 * value a video row. getItemViewType makes that choice, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder asks getItemViewType again, so its cast to ViewHolder1, 2 or 3
 * matches what was created. Avatars and covers are loaded through Glide with two shared
 * RequestOptions. Taps on the content text of type-2 and video rows go to the listener set through
 * setOnItemclick, while taps on grid images open BigImgActivity directly.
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
import com.jaldevex.solo.mvp.model.CircleDetailAllModel;
import com.jaldevex.solo.mvp.model.HomeFollowModel;
import com.jaldevex.solo.ui.activity.BigImgActivity;
import com.jaldevex.solo.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CircleDetailAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the bound position when the content text of a type-2 or video row is tapped; it is
     * called without a check, so set it before such rows can be tapped.
     */
    OnItemclick onItemclick;
    private List<CircleDetailAllModel.DataBean> list;
    private Context context;
    /**
     * These codes are compared with DataBean.getType() and also serve as RecyclerView view types,
     * so one value decides both the layout and the holder class.
     */
    public final static int PHONE = 1;
    public final static int ALTAS = 2;
    public final static int VIDEO = 3;
    private boolean isshow;
    private final int MAX_LINE_COUNT = 3;

    /**
     * Keeps a reference to the caller's list, so getItemCount and binding see later changes to it
     * once the adapter is notified.
     */
    public CircleDetailAllAdapter(Context context, List<CircleDetailAllModel.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Must stay in step with getItemViewType: any view type other than PHONE or ALTAS falls
        // through to the video layout and ViewHolder3.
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

    @Override
    public int getItemViewType(int position) {
        // Only 1 and 2 are matched exactly; for example a type of 0 or 5 is treated as VIDEO.
        if (list.get(position).getType() == PHONE) {
            return PHONE;
        } else if (list.get(position).getType() == ALTAS) {
            return ALTAS;
        } else {
            return VIDEO;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CircleDetailAllModel.DataBean dataBean = list.get(position);

        // The switch uses getItemViewType rather than the holder's class, which is safe only
        // because both use the same mapping from getType().
        switch (getItemViewType(position)) {
            case PHONE:


                ViewHolder1 viewHolder1 = (ViewHolder1) holder;
                // The avatar uses roundOptions, which center-crops first and then rounds the
                // corners of the cropped image.
                Glide.with(context).load(dataBean.getCover()).apply(roundOptions).into(viewHolder1.img);
                viewHolder1.name.setText(dataBean.getUsername());
                viewHolder1.time.setText(dataBean.getCreate_time());
                initNineGrid(dataBean, viewHolder1);
                break;

            case ALTAS:
                ViewHolder2 viewHolder2 = (ViewHolder2) holder;
                Glide.with(context).load(dataBean.getCover()).apply(roundOptions).into(viewHolder2.img);
                viewHolder2.name.setText(dataBean.getUsername());
                viewHolder2.time.setText(dataBean.getCreate_time());
                // The same cover URL is loaded a second time into the larger image, with the
                // smaller corner radius of roundOptions_phone.
                Glide.with(context).load(dataBean.getCover()).apply(roundOptions_phone).into(viewHolder2.phone);
                viewHolder2.recommend_content.setText(dataBean.getUsername());
                viewHolder2.recommend_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is captured when the row is bound, so the callback receives
                        // that bind-time value and not a position looked up at tap time.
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
                // The player is set up again each time a video row is bound, including when a
                // holder is reused.
                initVideo(dataBean, viewHolder3);
                break;
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holder for the image-grid layout; it looks up the pin and menu views and makes them visible
     * once, when the holder is created.
     */
    private class ViewHolder1 extends RecyclerView.ViewHolder {
        private final TextView name;
        private final TextView time;
        private final ImageView img;
        private final TextView recommend_content;
        private TextView setTop;
        private ImageView selfMenu;
        private final NineGridImageView ninegrid;

        public ViewHolder1(@NonNull View inflate) {
            super(inflate);

            name = inflate.findViewById(R.id.mTv_home_follow_head_name);
            time = inflate.findViewById(R.id.mTv_home_follow_head_time);
            img = inflate.findViewById(R.id.mIv_home_follow_head_img);
            recommend_content = inflate.findViewById(R.id.mTv_home_follow_content);
            ninegrid = inflate.findViewById(R.id.mNi_home_follow);
            setTop = inflate.findViewById(R.id.set_top);
            selfMenu = inflate.findViewById(R.id.self_menu);
            // Visibility is set in the constructor, not during binding, so every reused holder
            // keeps these views shown.
            setTop.setVisibility(View.VISIBLE);
            selfMenu.setVisibility(View.VISIBLE);


        }
    }

    /**
     * Holder for the single-cover layout; phone is the large cover image, while img is the round
     * avatar.
     */
    private class ViewHolder2 extends RecyclerView.ViewHolder {
        private final TextView name;
        private final TextView time;
        private final ImageView img;
        private final ImageView phone;
        private final TextView recommend_content;

        private TextView setTop;
        private ImageView selfMenu;

        public ViewHolder2(@NonNull View inflate) {
            super(inflate);
            name = inflate.findViewById(R.id.mTv_home_follow_atlas_name);
            time = inflate.findViewById(R.id.mTv_home_follow_atlas_time);
            img = inflate.findViewById(R.id.mIv_home_follow_atlas_head);
            phone = inflate.findViewById(R.id.mIv_home_follow_atlas_phone);
            recommend_content = inflate.findViewById(R.id.mTv_home_follow_atlas_content);

            setTop = inflate.findViewById(R.id.set_top);
            selfMenu = inflate.findViewById(R.id.self_menu);
            setTop.setVisibility(View.VISIBLE);
            selfMenu.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Holder for the video layout; video is the player view that initVideo configures.
     */
    private class ViewHolder3 extends RecyclerView.ViewHolder {
        private final TextView name;
        private final TextView time;
        private final ImageView img;
        private final TextView recommend_content;
        private final AliyunVodPlayerView video;

        private TextView setTop;
        private ImageView selfMenu;

        public ViewHolder3(@NonNull View inflate) {
            super(inflate);
            name = inflate.findViewById(R.id.mTv_home_follow_video_name);
            time = inflate.findViewById(R.id.mTv_home_follow_video_time);
            img = inflate.findViewById(R.id.mIv_home_follow_video_head);
            recommend_content = inflate.findViewById(R.id.mTv_home_follow_video_content);
            video = inflate.findViewById(R.id.mV_home_follow_video);
            setTop = inflate.findViewById(R.id.set_top);
            selfMenu = inflate.findViewById(R.id.self_menu);
            setTop.setVisibility(View.VISIBLE);
            selfMenu.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 四宫格
     */
    private void initNineGrid(CircleDetailAllModel.DataBean data, ViewHolder1 viewHolder) {
        // The grid always shows the four URLs added here; the same list object is later handed to
        // BigImgActivity, so a clicked index points to the right URL.
        ArrayList<String> imgs = new ArrayList<>();
        imgs.add("https://cdn.example:443/File/post/20200731/22e0db5dab2a945b8e0886221253d577.jpg");
        imgs.add("https://cdn.example:443/File/post/20200731/22e0db5dab2a945b8e0886221253d577.jpg");
        imgs.add("https://cdn.example:443/File/post/20200731/22e0db5dab2a945b8e0886221253d577.jpg");
        imgs.add("https://cdn.example:443/File/post/20200731/22e0db5dab2a945b8e0886221253d577.jpg");

        viewHolder.ninegrid.setAdapter(new NineGridImageViewAdapter() {
            @Override
            protected void onDisplayImage(Context context, ImageView imageView, Object url) {
                // The cast holds because only Strings from imgs are given to the grid.
                ImageLoader.loadImage((String) url, imageView);
            }

            @Override
            protected void onItemImageClick(Context context, int index, List list) {
                super.onItemImageClick(context, index, list);

                Log.e("PAGE", "onItemImageClick: " + index);
                // The clicked index and the whole URL list travel in one Bundle stored under the
                // "data" extra, not as separate extras.
                Intent intent = new Intent(context, BigImgActivity.class);
                Bundle intentBundle = new Bundle();
                intentBundle.putInt("postion", index);
                intentBundle.putStringArrayList("urls", imgs);
                intent.putExtra("data", intentBundle);
                context.startActivity(intent);

            }
        });
        // The grid gets the same list that the click handler forwards, so a cell's index and the
        // viewer's starting position agree.
        viewHolder.ninegrid.setImagesData(imgs);
    }

    private void initVideo(CircleDetailAllModel.DataBean data, ViewHolder3 vh) {
        // Keeps the screen awake while the player view is shown, and enables autoplay and
        // full-screen-only playback before the source is set.
        vh.video.setKeepScreenOn(true);
        vh.video.setTheme(Theme.Blue);
        vh.video.setAutoPlay(true);
        vh.video.needOnlyFullScreenPlay(true);

        UrlSource urlSource = new UrlSource();
        urlSource.setUri("http://9890.vod.myqcloud.com/9890_4e292f9a3dd011e6b4078980237cc3d3.f20.mp4");
        // The URL-based source is passed to setLocalSource as it is.
        vh.video.setLocalSource(urlSource);

        // Tapping the avatar sends the fixed text to the player's danmaku overlay.
        vh.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vh.video.setmDanmaku("弹幕");
            }
        });
    }


    private void initshow(HomeFollowModel.DataBean data, ViewHolder1 viewHolder) {
    }


    /**
     * Created once per adapter and shared by every bind; the 60 px radius is used for avatars and
     * 14 px for the cover image.
     */
    RequestOptions roundOptions = new RequestOptions().transform(
            new CenterCrop(), new RoundedCorners(60));
    RequestOptions roundOptions_phone = new RequestOptions().transform(
            new CenterCrop(), new RoundedCorners(14));

    public void setOnItemclick(OnItemclick onItemclick) {
        this.onItemclick = onItemclick;
    }

    public interface OnItemclick {
        void Itemclick(int position);
    }
}
