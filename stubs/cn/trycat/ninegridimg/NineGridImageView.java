/*
 * Stand-in for the nine-grid image library's view (cn.trycat.ninegridimg), written from the app's
 * calls: lays up to nine pictures out in a grid (two columns for four pictures, else three), has
 * the adapter show each one and passes taps on to it. Hidden while it has no pictures.
 */
package cn.trycat.ninegridimg;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class NineGridImageView<T> extends ViewGroup {
    private static final int MAX_SIZE = 9;

    private NineGridImageViewAdapter<T> adapter;
    private List<T> imagesData;
    private final int gap;

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
    }

    public void setAdapter(NineGridImageViewAdapter<T> adapter) {
        this.adapter = adapter;
        fill();
    }

    /** A non-empty list shows the grid; null or empty hides it. */
    public void setImagesData(List<T> lists) {
        imagesData = lists;
        if (lists == null || lists.isEmpty()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
        fill();
    }

    private int cellCount() {
        return imagesData == null ? 0 : Math.min(imagesData.size(), MAX_SIZE);
    }

    private int columns() {
        return cellCount() == 4 ? 2 : 3;
    }

    private void fill() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        final List<T> data = imagesData;
        for (int i = 0; i < cellCount(); i++) {
            ImageView imageView = adapter.generateImageView(getContext());
            final int index = i;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.onItemImageClick(getContext(), index, data);
                }
            });
            addView(imageView);
            adapter.onDisplayImage(getContext(), imageView, data.get(i), i);
        }
        requestLayout();
    }

    private int cellSize(int width) {
        int inner = width - getPaddingLeft() - getPaddingRight();
        return Math.max(0, (inner - gap * 2) / 3);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, getResources().getDisplayMetrics());
        }
        int count = getChildCount();
        int cell = cellSize(width);
        int rows = (count + columns() - 1) / columns();
        int height = getPaddingTop() + getPaddingBottom() + (rows == 0 ? 0 : rows * cell + (rows - 1) * gap);
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        int columns = columns();
        for (int i = 0; i < getChildCount(); i++) {
            int left = getPaddingLeft() + (i % columns) * (cell + gap);
            int top = getPaddingTop() + (i / columns) * (cell + gap);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
