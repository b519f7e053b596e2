/*
 * RecyclerView adapter over a list the caller keeps. onCreateViewHolder inflates the subclass's
 * layout for the view type, onBindViewHolder passes the item at that position to bindData, and an
 * optional click callback reports the tapped item's position. VH caches view lookups, so repeated
 * binds of a recycled holder search its tree once per id.
 */
package com.jaldevex.solo.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over the caller's own list: changes the caller makes to that list show
 * after a notify call. Subclasses supply the item layout and bind each item.
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<BaseAdapter.VH> {

    protected Context mContext;
    protected List mData;
    private IListClick mListClick;

    public BaseAdapter(Context context, List data) {
        this.mContext = context;
        this.mData = data;
    }

    protected abstract int getLayout(int viewType);

    protected abstract void bindData(Object data, VH vh, int position);

    public void addListClick(IListClick listClick) {
        this.mListClick = listClick;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attach set to false gives the item the parent's layout
        // params while leaving RecyclerView to add it.
        View view = LayoutInflater.from(mContext).inflate(getLayout(viewType), parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        bindData(mData.get(position), holder, position);
        if (mListClick != null) {
            // The position is read at click time, not bind time, so it follows items moved since
            // binding. The listener is attached only to holders bound after addListClick ran.
            holder.itemView.setOnClickListener(v -> mListClick.itemClick(holder.getAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        private final SparseArray<View> mViews = new SparseArray<>();

        public VH(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <T extends View> T getViewById(int id) {
            View view = mViews.get(id);
            // A null result is stored too but reads back as null, so a missing id is searched
            // again on each call.
            if (view == null) {
                view = itemView.findViewById(id);
                mViews.put(id, view);
            }
            return (T) view;
        }
    }

    public interface IListClick {
        void itemClick(int pos);
    }
}
