/*
 * RecyclerView decoration that reserves gaps between items in getItemOffsets, choosing them by
 * layout manager. In onDraw it paints each item's decorated area with the colour, so the gaps show
 * that colour.
 */
package com.jaldevex.solo.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between items in pixels: horizontalSpace between columns, verticalSpace between rows,
 * filled with the given colour unless only offsets are wanted.
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {
    private final int mHorizontalSpace;
    private final int mVerticalSpace;
    private final Paint mPaint = new Paint();
    private final Rect mBounds = new Rect();
    private boolean mOnlySetItemOffsetsButNoDraw;

    public ItemDecoration(Context context, int color, float horizontalSpace, float verticalSpace) {
        // The sizes are truncated to whole pixels, so 10.7 becomes 10.
        mHorizontalSpace = (int) horizontalSpace;
        mVerticalSpace = (int) verticalSpace;
        mPaint.setColor(color);
    }

    public void setOnlySetItemOffsetsButNoDraw(boolean onlySetItemOffsetsButNoDraw) {
        mOnlySetItemOffsetsButNoDraw = onlySetItemOffsetsButNoDraw;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position gets no offsets.
        if (position == RecyclerView.NO_POSITION) return;
        int count = state.getItemCount();
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            // Columns share the horizontal gaps evenly; every row but the first gets the gap above.
            int span = ((GridLayoutManager) lm).getSpanCount();
            // Each column gives up (span - 1) * space / span in total, split so adjacent edges add
            // up to one full gap. With span 3 and space 30, column 0 gets left 0 and right 20,
            // column 1 gets left 10 and right 10, and column 2 gets left 20 and right 0. The
            // column is position % span, which counts every item as one span wide.
            int column = position % span;
            outRect.left = column * mHorizontalSpace / span;
            outRect.right = mHorizontalSpace - (column + 1) * mHorizontalSpace / span;
            outRect.top = position >= span ? mVerticalSpace : 0;
        } else if (lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL) {
            // Horizontal lists get a gap after every item but the last.
            outRect.right = position < count - 1 ? mHorizontalSpace : 0;
        } else {
            // Any other manager, including a vertical list, gets the gap below every item but the
            // last.
            outRect.bottom = position < count - 1 ? mVerticalSpace : 0;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mOnlySetItemOffsetsButNoDraw) return;
        // Fills each item's decorated bounds; the item draws over its own part afterwards.
        for (int i = 0; i < parent.getChildCount(); i++) {
            parent.getDecoratedBoundsWithMargins(parent.getChildAt(i), mBounds);
            c.drawRect(mBounds, mPaint);
        }
    }
}
