/*
 * RecyclerView that centres a selected item. The first layout that finds an item width pads both
 * sides, scrolls to the stored selection and marks it. moveToPosition scrolls toward an item. Each
 * time scrolling goes idle, the child nearest the centre is snapped there, stored as mSelectPos,
 * and reported to the adapter through onViewSelected and to the listener. The adapter's
 * IAutoLocateHorizontalView methods supply a sample item view for the width and restyle holders as
 * selected or not.
 */
package com.jaldevex.solo.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal RecyclerView whose selected item sits in the middle. Padding of half the width
 * less half an item lets the first and last items reach the centre; when a scroll stops, the item
 * nearest the centre is snapped there and becomes the selected one. The adapter must implement
 * IAutoLocateHorizontalView.
 */
public class LocateCenterHorizontalView extends RecyclerView {
    private int mSelectPos;
    private int mItemWidth;
    private OnSelectedPositionChangedListener mListener;

    public interface OnSelectedPositionChangedListener {
        void selectedPositionChanged(int pos);
    }

    public interface IAutoLocateHorizontalView {
        View getItemView();

        void onViewSelected(boolean isSelected, int pos, RecyclerView.ViewHolder holder, int itemWidth);
    }

    public LocateCenterHorizontalView(Context context) {
        this(context, null);
    }

    public LocateCenterHorizontalView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Without this, children in the padding would be clipped, hiding the items beside the
        // centred one.
        setClipToPadding(false);
    }

    public void setOnSelectedPositionChangedListener(OnSelectedPositionChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // This runs once: mItemWidth stays 0 until the adapter returns a laid-out item view with a
        // width.
        if (mItemWidth == 0 && getAdapter() instanceof IAutoLocateHorizontalView) {
            View itemView = ((IAutoLocateHorizontalView) getAdapter()).getItemView();
            if (itemView != null && itemView.getWidth() > 0) {
                mItemWidth = itemView.getWidth();
                // Example: a 1080 px view with 200 px items gets 440 px padding, so an item at the
                // left padding spans 440 to 640 with its centre at 540, half the width.
                int padding = (getWidth() - mItemWidth) / 2;
                setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
                scrollToPosition(mSelectPos);
                // A layout asked for inside onLayout is dropped, so the items are laid out again here.
                super.onLayout(changed, l, t, r, b);
                notifySelected();
            }
        }
    }

    /**
     * Scrolls the item at position to the centre; the scroll's end makes it the selected one.
     */
    public void moveToPosition(int position) {
        if (position < 0 || getAdapter() == null || position >= getAdapter().getItemCount()) return;
        View view = getLayoutManager().findViewByPosition(position);
        if (view != null) {
            // A visible item is scrolled by the distance from its centre to the view's centre.
            smoothScrollBy(centreOf(view) - getWidth() / 2, 0);
        } else {
            // An off-screen item is reached by an estimate from the item width: going from
            // selection 2 to 10 with 200 px items scrolls 1600 px, and the idle snap then corrects
            // any error.
            smoothScrollBy((position - mSelectPos) * mItemWidth, 0);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || getChildCount() == 0) return;
        View nearest = null;
        int nearestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = centreOf(child) - getWidth() / 2;
            if (Math.abs(distance) < Math.abs(nearestDistance)) {
                nearest = child;
                nearestDistance = distance;
            }
        }
        if (nearestDistance != 0) {
            // The snap ends in another idle state, where the same child is found again; it is
            // already the selection, so nothing more is reported.
            smoothScrollBy(nearestDistance, 0);
        }
        int position = getChildAdapterPosition(nearest);
        // The selection changes as soon as scrolling stops, before the snap finishes.
        if (position != NO_POSITION && position != mSelectPos) {
            mSelectPos = position;
            notifySelected();
            if (mListener != null) {
                mListener.selectedPositionChanged(position);
            }
        }
    }

    private int centreOf(View child) {
        return (child.getLeft() + child.getRight()) / 2;
    }

    private void notifySelected() {
        if (!(getAdapter() instanceof IAutoLocateHorizontalView)) return;
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolder(getChildAt(i));
            int pos = holder.getAdapterPosition();
            ((IAutoLocateHorizontalView) getAdapter()).onViewSelected(pos == mSelectPos, pos, holder, mItemWidth);
        }
    }
}
