/*
 * Binds a list of HomeFollowModel.DataBean items into a RecyclerView using three row layouts: an
 * image-grid row, a single-cover row and a video row. getItemViewType maps each item's getType()
 * to PHONE, ALTAS or VIDEO. onCreateViewHolder inflates the matching layout into ViewHolder1,
 * ViewHolder2 or ViewHolder3, and onBindViewHolder casts the holder back by the same type before
 * filling it. Every row shares the same steps: it binds the avatar, name, time and content text,
 * and a content click reports the bound position to the OnItemclick listener set through
 * setOnItemclick. initHeadV then sets the badge icon and the follow button.
 */
package com.jaldevex.solo.adapter.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public class CommunityRecommendAdapter extends RecyclerView.Adapter {

    /**
     * Adapter-wide flag, not per row: any follow-button click in initHeadV sets it to true, and
     * nothing shown sets it back.
     */
    private boolean isClick=false;
    private Context context;
    /**
     * Held by reference from the constructor; positions index into this list for both view type
     * and binding, so a change to it must be followed by a RecyclerView notify call.
     */
    private List<HomeFollowModel.DataBean> list;
    /**
     * Avatar transform: center-crop first, then round the corners with a 60-pixel radius; in the
     * other order the crop would cut the rounded corners away.
     */
    RequestOptions roundOptions = new RequestOptions()
            .transform(
                    new CenterCrop(),
                    new RoundedCorners(60)
            );
    /**
     * Smaller 14-pixel radius, used only for the ALTAS row's larger cover image.
     */
    RequestOptions roundOptions_phone = new RequestOptions()
            .transform(
                    new CenterCrop(),
                    new RoundedCorners(14)
            );
    /**
     * View-type codes; getItemViewType compares DataBean.getType() directly against PHONE and
     * ALTAS, so these values must match the type numbers in the data.
     */
    public static final int PHONE=1;
    public static final int ALTAS=2;
    public static final int VIDEO=3;
    public CommunityRecommendAdapter(Context context, List<HomeFollowModel.DataBean> data) {
        this.context = context;
        this.list = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //根据viewtype的值创建ViewHolder
        if (viewType==PHONE){
            // attachToRoot is false because RecyclerView attaches the row itself; passing parent
            // still lets the layout's params resolve.
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_community_follow_phone, parent, false);
            return new ViewHolder1(inflate);
        }else if (viewType==ALTAS){
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_community_follow_atlas, parent, false);
            return new ViewHolder2(inflate);
        }else{
            // Any viewType other than PHONE or ALTAS lands here, matching the VIDEO default in
            // getItemViewType.
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_community_follow_video, parent, false);
            return new ViewHolder3(inflate);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //根据viewtype的值绑定数据
        HomeFollowModel.DataBean dataBean = list.get(position);
        // The type is derived the same way as when the holder was created, which is what makes
        // each cast below match its holder class.
        int type = getItemViewType(position);
        switch (type){
            case PHONE:
                ViewHolder1 viewHolder1= (ViewHolder1) holder;
                Glide.with(context).load(dataBean.getCover()).apply(roundOptions).into(viewHolder1.img);
                viewHolder1.name.setText(dataBean.getUsername());
                viewHolder1.time.setText(dataBean.getCreate_time());
                viewHolder1.recommend_content.setText(dataBean.getUsername());
                viewHolder1.recommend_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Calls the listener directly, so setOnItemclick must have been called
                        // before any content text is tapped.
                        onItemclick.Itemclick(position);
                    }
                });
                // Only PHONE rows get the nine-image grid; ALTAS rows show a single cover instead.
                initNineGrid(dataBean,viewHolder1);
                initHeadV(dataBean,viewHolder1.v,viewHolder1.btn_attention);
                break;
            case ALTAS:
                ViewHolder2 viewHolder2= (ViewHolder2) holder;
                Glide.with(context).load(dataBean.getCover()).apply(roundOptions).into(viewHolder2.img);
                viewHolder2.name.setText(dataBean.getUsername());
                viewHolder2.time.setText(dataBean.getCreate_time());
                // The same cover URL fills both the avatar and the larger phone image, the latter
                // with the 14-pixel rounding.
                Glide.with(context).load(dataBean.getCover()).apply(roundOptions_phone).into(viewHolder2.phone);
                viewHolder2.recommend_content.setText(dataBean.getUsername());
                viewHolder2.recommend_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemclick.Itemclick(position);
                    }
                });
                initHeadV(dataBean,viewHolder2.v,viewHolder2.btn_attention);
                break;
            case VIDEO:
                ViewHolder3 viewHolder3= (ViewHolder3) holder;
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
                // Player settings and source are reapplied on every bind, so a recycled
                // ViewHolder3 is set up again for its new item.
                initVideo(dataBean,viewHolder3);
                initHeadV(dataBean,viewHolder3.v,viewHolder3.btn_attention);
                break;
        }
    }

    /**
     * 该方法用于判断头像上是否显示小v图标或者其他图标
     * @param dataBean
     */
    private void initHeadV(HomeFollowModel.DataBean dataBean,ImageView v,Button btn) {
        // The badge follows getType(): 1 shows the view with the image the layout gives it, 2
        // swaps in icon_auther, and anything else hides it. Since getType also picks the view
        // type, a PHONE row (type 1) shows the layout's badge, an ALTAS row (type 2) shows
        // icon_auther, and VIDEO rows, which take every other type, hide it.
        switch (dataBean.getType()){
            case 1:
                v.setVisibility(View.VISIBLE);
                break;
            case 2:
                v.setVisibility(View.VISIBLE);
                v.setImageResource(R.mipmap.icon_auther);
                break;
            default:
                v.setVisibility(View.GONE);
        }
        // Reset to visible on each bind because a recycled row may have had its button hidden by
        // an earlier click.
        btn.setVisibility(View.VISIBLE);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before the check, so the else branch runs and a click hides this
                // button.
                isClick=true;
                if (!isClick){
                    btn.setVisibility(View.VISIBLE);
                }else{
                    btn.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 初始化视频
     * @param dataBean
     * @param viewHolder3
     */
    private void initVideo(HomeFollowModel.DataBean dataBean, ViewHolder3 viewHolder3) {
        // Keeps the screen on while the player view is visible.
        viewHolder3.video.setKeepScreenOn(true);
        viewHolder3.video.setTheme(Theme.Blue);
        // Autoplay is off, so binding a row never starts playback by itself.
        viewHolder3.video.setAutoPlay(false);
        viewHolder3.video.needOnlyFullScreenPlay(true);
        UrlSource urlSource = new UrlSource();
        // Every video row gets this same fixed source, not a value from dataBean.
        urlSource.setUri("http://9890.vod.myqcloud.com/9890_4e292f9a3dd011e6b4078980237cc3d3.f20.mp4");
        viewHolder3.video.setLocalSource(urlSource);
        viewHolder3.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the video row's avatar passes a fixed danmaku string to the player.
                viewHolder3.video.setmDanmaku("弹幕");
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the backing list's size, so every index that reaches getItemViewType
        // and onBindViewHolder is valid for list.get.
        return list.size();
    }

    /**
     * 初始化九宫格
     * @param dataBean
     * @param viewHolder1
     */
    private void initNineGrid(HomeFollowModel.DataBean dataBean, ViewHolder1 viewHolder1) {
        // The grid gets four identical fixed URLs, independent of dataBean; the same list goes to
        // the big-image screen, so a tapped index points into the same entries.
        ArrayList<String> imgs=new ArrayList<>();
        imgs.add("https://img.example:443/File/post/20200731/22e0db5dab2a945b8e0886221253d577.jpg");
        imgs.add("https://img.example:443/File/post/20200731/22e0db5dab2a945b8e0886221253d577.jpg");
        imgs.add("https://img.example:443/File/post/20200731/22e0db5dab2a945b8e0886221253d577.jpg");
        imgs.add("https://img.example:443/File/post/20200731/22e0db5dab2a945b8e0886221253d577.jpg");

        // A new grid adapter is set on each bind so its click handler captures this bind's imgs
        // list.
        viewHolder1.ninegrid.setAdapter(new NineGridImageViewAdapter<String>() {
            @Override
            protected void onDisplayImage(Context context, ImageView imageView, String url) {
                ImageLoader.loadImage(url,imageView);
            }

            @Override
            protected void onItemImageClick(Context context, int index, List<String> list) {
                super.onItemImageClick(context, index, list);
                //实现跳转
                Log.e("PAGE", "onItemImageClick: "+index );
                // Uses the context passed in by the grid view, not the adapter's field. The tapped
                // index goes under "postion" and the URLs under "urls", both inside a Bundle
                // stored as the "data" extra; BigImgActivity must read these exact keys.
                Intent intent=new Intent(context,BigImgActivity.class);
                Bundle bundle=new Bundle();
                bundle.putInt("postion",index);
                bundle.putStringArrayList("urls",imgs);
                intent.putExtra("data",bundle);
                context.startActivity(intent);
            }
        });
        viewHolder1.ninegrid.setImagesData(imgs);
    }

    /**
     * Maps getType() to a layout: 1 gives PHONE, 2 gives ALTAS, and any other value (3, 0 or
     * negative) gives VIDEO, so every item has a layout.
     */
    @Override
    public int getItemViewType(int position) {
        //根据数据 返回ItemViewType
        if (list.get(position).getType()==PHONE){
            return PHONE;
        }else if (list.get(position).getType()==ALTAS){
            return ALTAS;
        }else{
            return VIDEO;
        }
    }

    /**
     * Holder for PHONE rows: avatar, texts, badge, follow button and the nine-image grid.
     */
    private class ViewHolder1 extends RecyclerView.ViewHolder{
        private final TextView name,time,recommend_content;
        private final ImageView img;
        private final NineGridImageView ninegrid;
        private final ImageView v;
        private final Button btn_attention;

        /**
         * Views are looked up once here so that each bind reuses them without calling findViewById
         * again.
         */
        public ViewHolder1(View inflate) {
            super(inflate);
            name=inflate.findViewById(R.id.mTv_community_follow_head_name);
            time=inflate.findViewById(R.id.mTv_community_follow_head_time);
            img=inflate.findViewById(R.id.mIv_community_follow_head_img);
            recommend_content=inflate.findViewById(R.id.mTv_community_follow_content);
            ninegrid=inflate.findViewById(R.id.mNi_community_follow);
            v=inflate.findViewById(R.id.iv_community_follow_phone_v);
            btn_attention=inflate.findViewById(R.id.btn_community_follow_phone_attention);
        }
    }

    /**
     * Holder for ALTAS rows; phone is the single rounded cover image shown in place of a grid.
     */
    private class ViewHolder2 extends RecyclerView.ViewHolder{
        private final TextView name,time,recommend_content;
        private final ImageView img,phone;
        private final ImageView v;
        private final Button btn_attention;

        public ViewHolder2(View inflate) {
            super(inflate);
            name=inflate.findViewById(R.id.mTv_community_follow_atlas_name);
            time=inflate.findViewById(R.id.mTv_community_follow_atlas_time);
            img=inflate.findViewById(R.id.mIv_community_follow_atlas_head);
            phone=inflate.findViewById(R.id.mIv_community_follow_atlas_phone);
            recommend_content=inflate.findViewById(R.id.mTv_community_follow_atlas_content);
            v=inflate.findViewById(R.id.iv_community_follow_atlas_v);
            btn_attention=inflate.findViewById(R.id.btn_community_follow_atlas_attention);
        }
    }

    /**
     * Holder for VIDEO rows; the avatar img also carries the danmaku click set in initVideo.
     */
    private class ViewHolder3 extends RecyclerView.ViewHolder{
        private final TextView name,time,recommend_content;
        private final ImageView img;
        private final AliyunVodPlayerView video;
        private final ImageView v;
        private final Button btn_attention;

        public ViewHolder3(View inflate) {
            super(inflate);
            name=inflate.findViewById(R.id.mTv_community_follow_video_name);
            time=inflate.findViewById(R.id.mTv_community_follow_video_time);
            img=inflate.findViewById(R.id.mIv_community_follow_video_head);
            recommend_content=inflate.findViewById(R.id.mTv_community_follow_video_content);
            video=inflate.findViewById(R.id.mV_community_follow_video);
            v=inflate.findViewById(R.id.iv_community_follow_video_v);
            btn_attention=inflate.findViewById(R.id.btn_community_follow_video_attention);
        }
    }

    //===========================================点击事件接口==================================
    OnItemclick onItemclick;
    public void setOnItemclick(OnItemclick onItemclick) {
        this.onItemclick = onItemclick;
    }
    /**
     * Callback for taps on a row's content text; it receives the adapter position that was bound.
     */
    public interface OnItemclick{
        void Itemclick(int position);
    }
}
