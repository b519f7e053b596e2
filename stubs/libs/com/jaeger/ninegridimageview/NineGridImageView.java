// Stand-in for NineGridImageView 1.0.x (com.jaeger.ninegridimageview): up to 9 images in a
// 3-column grid of square cells, each filled and tap-handled by the adapter.
package com.jaeger.ninegridimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class NineGridImageView<T> extends ViewGroup {

    private static final int MAX_SIZE = 9;
    private static final int COLUMNS = 3;

    private NineGridImageViewAdapter<T> mAdapter;
    private final int mGap;

    public NineGridImageView(Context context) {
        this(context, null);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The gap is fixed at 4dp and attrs go unread in this stub, unlike NineGridImageView,
        // which takes the gap between cells from its imgGap XML attribute.
        mGap = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(NineGridImageViewAdapter<T> adapter) {
        mAdapter = adapter;
    }

    public void setImagesData(List<T> lists) {
        removeAllViews();
        int count = Math.min(lists.size(), MAX_SIZE);
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final int index = i;
            imageView.setOnClickListener(v -> mAdapter.onItemImageClick(getContext(), index, lists));
            addView(imageView);
            mAdapter.onDisplayImage(getContext(), imageView, lists.get(i));
        }
    }

    private int cellSize() {
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        return Math.max(0, (width - mGap * (COLUMNS - 1)) / COLUMNS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, 0);
        int cell = cellSize();
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * mGap;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + mGap);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + mGap);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
