/*
 * Shows full-size bitmaps one page at a time and reports which page the user settled on. When
 * attached to a RecyclerView it installs a PagerSnapHelper and a scroll listener. Every scroll
 * step records the adapter position of the centred child in mPosition, and when scrolling goes
 * idle that stored value goes to the ScrollChangeListener. setData and release work on the
 * caller's list object, either appending with an insertion notice or clearing it and dropping the
 * reference.
 */
package com.jaldevex.solo.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldevex.solo.R;
import com.jaldevex.solo.utils.ImageLoader;

import java.util.List;

public class SetCoverTopAdapter extends RecyclerView.Adapter<SetCoverTopAdapter.ViewHolder> {

    private List<Bitmap> mList;
    private LayoutInflater mInflater;
    private View mView;
    /**
     * Last adapter position seen under the list's centre; it starts at 0 and is only read when
     * scrolling becomes idle.
     */
    private int mPosition;
    private ScrollChangeListener mScrollChangeListener;

    public SetCoverTopAdapter(Context context, List<Bitmap> list) {
        this.mList = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mView = mInflater.inflate(R.layout.item_set_cover_top, parent, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(mList, position);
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

    /**
     * Appends at the end and notifies that index; after release the list is null and the call does
     * nothing.
     */
    public void setData(Bitmap bitmap){
        if(mList != null){
            mList.add(bitmap);
            notifyItemInserted(mList.size() - 1);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Snapping leaves one item filling the centre when motion stops, so the child found there
        // at idle is the page on screen.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the idle state triggers the callback, so a drag or fling across several
                // pages yields one report with the final page, not one per page passed.
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    if(mScrollChangeListener != null){
                        mScrollChangeListener.onScrollChanged(mPosition);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Looks up the child under the list's centre, the page being shown. A null result
                // leaves mPosition unchanged. getChildAdapterPosition can return NO_POSITION (-1)
                // for a child without a settled adapter position.
                View child = recyclerView.findChildViewUnder(recyclerView.getWidth() / 2f, recyclerView.getHeight() / 2f);
                if(child != null){
                    mPosition = recyclerView.getChildAdapterPosition(child);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private ImageView mImageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.cover_iv);
        }

        public void setData(List<Bitmap> list, int position) {
            ImageLoader.display(list.get(position), mImageView);
        }
    }

    public void setScrollChangeListener(ScrollChangeListener scrollChangeListener){
        mScrollChangeListener = scrollChangeListener;
    }

    public interface ScrollChangeListener{
        void onScrollChanged(int position);
    }
}
