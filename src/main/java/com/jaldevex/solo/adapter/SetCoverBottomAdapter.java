/*
 * Shows a horizontal strip of bitmap thumbnails and turns taps on them into position callbacks.
 * Each bound row stores its adapter position as the item view's tag. One shared click listener
 * reads that tag back and forwards it to the registered OnItemClickListener. setData appends a
 * bitmap to the same list object handed to the constructor and announces the insertion. release
 * empties that list and drops it, after which the adapter reports zero items and ignores further
 * appends.
 */
package com.jaldevex.solo.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevex.solo.R;
import com.jaldevex.solo.custom.LocateCenterHorizontalView;
import com.jaldevex.solo.utils.ImageLoader;

import java.util.List;

public class SetCoverBottomAdapter extends RecyclerView.Adapter<SetCoverBottomAdapter.ViewHolder> implements LocateCenterHorizontalView.IAutoLocateHorizontalView {

    private List<Bitmap> mList;
    private LayoutInflater mInflater;
    private View.OnClickListener mOnClickListener;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Holds the most recently inflated item view, which getItemView hands to
     * LocateCenterHorizontalView; once several rows exist it refers only to the last one created.
     */
    private View mView;

    public SetCoverBottomAdapter(Context context, List<Bitmap> list) {
        this.mList = list;
        mInflater = LayoutInflater.from(context);

        // One listener serves all rows. A view with no tag is ignored, so only views that went
        // through ViewHolder.setData can report a click, and clicks before setOnItemClickListener
        // are dropped.
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag != null) {
                    int position = (int) tag;
                    if(mOnItemClickListener != null){
                        mOnItemClickListener.onItemClick(position);
                    }
                }
            }
        };
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mView = mInflater.inflate(R.layout.item_set_cover, parent, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(mList, position);
        holder.itemView.setOnClickListener(mOnClickListener);
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public void release(){
        if(mList != null){
            mList.clear();
            mList = null;
        }
    }

    @Override
    public View getItemView() {
        return mView;
    }

    @Override
    public void onViewSelected(boolean hasFocus, int pos, RecyclerView.ViewHolder holder, int leftDiffPadding) {
    }

    public void setData(Bitmap bitmap){
        if(mList != null){
            mList.add(bitmap);
            // The new bitmap always goes at the end, so with three items already shown it lands at
            // index 3, which is the index notified.
            notifyItemInserted(mList.size() - 1);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private ImageView mImageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.cover_iv);
        }

        public void setData(List<Bitmap> list, int position) {
            ImageLoader.display(list.get(position), mImageView);
            // The tag is refreshed on each bind, so a recycled view reports its current position
            // rather than the one it first showed.
            itemView.setTag(position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }
}
