/*
 * Builds tag views from a ListAdapter, wraps them into rows, and keeps a list of selected
 * positions. setAdapter registers a DataSetObserver, and every data callback runs reloadTags,
 * which drops all children and the selection and then adds one fresh view per adapter position,
 * wired to onTagTapped. onTagTapped updates the selection list and each view's selected state for
 * the current mode, then calls the click listener and then the select listener. onMeasure and
 * onLayout apply the same wrap rule, so the rows that are measured are the rows that get placed.
 */
package com.bravinix.unicorn.widgets.FlowTag;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lays out the adapter's tags left to right, wrapping to a new line when a tag no longer fits.
 * The checked mode decides what a tap does: FLOW_TAG_CHECKED_NONE only reports the tap,
 * FLOW_TAG_CHECKED_SINGLE keeps at most one tag selected, FLOW_TAG_CHECKED_MULTI toggles the
 * tapped tag. A selected tag view is marked with setSelected(true), and every change of the
 * selection is reported with the selected positions in ascending order. A change of the
 * adapter's data rebuilds the tags and clears the selection.
 */
public class FlowTagLayout extends ViewGroup {

    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    private ListAdapter adapter;
    /**
     * The default mode updates no selection, so taps only reach the click listener.
     */
    private int tagCheckMode = FLOW_TAG_CHECKED_NONE;
    private OnTagClickListener onTagClickListener;
    private OnTagSelectListener onTagSelectListener;
    /**
     * Holds adapter positions, which are also child indexes because reloadTags adds one child per
     * position in order; single mode keeps at most one entry, and multi mode keeps them sorted.
     */
    private final List<Integer> selected = new ArrayList<>();

    /**
     * Both callbacks rebuild everything, so any notifyDataSetChanged on the adapter also drops the
     * current selection.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadTags();
        }

        @Override
        public void onInvalidated() {
            reloadTags();
        }
    };

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(ListAdapter adapter) {
        // Unregisters from the old adapter so its later changes cannot rebuild this layout;
        // passing null leaves the layout empty.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        reloadTags();
    }

    /**
     * Only stores the mode; a selection made under the previous mode stays as it is.
     */
    public void setTagCheckedMode(int tagMode) {
        this.tagCheckMode = tagMode;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setOnTagSelectListener(OnTagSelectListener listener) {
        this.onTagSelectListener = listener;
    }

    private void reloadTags() {
        removeAllViews();
        selected.clear();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // A null convertView means every tag is a new view and nothing is recycled; the click
            // listener set below replaces any the adapter put on the view.
            final View tag = adapter.getView(i, null, this);
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagTapped(tag, position);
                }
            });
            addView(tag);
        }
    }

    private void onTagTapped(View tag, int position) {
        if (tagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
            // Tapping the selected tag clears the selection. Example: with [2], tapping 2 gives
            // [], and tapping 4 deselects child 2 and gives [4].
            boolean wasSelected = selected.contains(position);
            for (int p : selected) {
                // getChildAt(p) relies on positions matching child indexes, which only reloadTags
                // sets up.
                getChildAt(p).setSelected(false);
            }
            selected.clear();
            if (!wasSelected) {
                selected.add(position);
                tag.setSelected(true);
            }
        } else if (tagCheckMode == FLOW_TAG_CHECKED_MULTI) {
            // Integer.valueOf makes this call remove(Object); a bare int would call remove(int)
            // and drop the element at that index instead.
            if (selected.remove(Integer.valueOf(position))) {
                tag.setSelected(false);
            } else {
                selected.add(position);
                // Sorting after each add keeps the list ascending, for example [1, 5] plus 3 gives
                // [1, 3, 5].
                Collections.sort(selected);
                tag.setSelected(true);
            }
        }
        if (onTagClickListener != null) {
            onTagClickListener.onItemClick(this, tag, position);
        }
        if (tagCheckMode != FLOW_TAG_CHECKED_NONE && onTagSelectListener != null) {
            // The listener gets a copy, so it cannot change the internal list, and later taps do
            // not change what it holds.
            onTagSelectListener.onItemSelect(this, new ArrayList<>(selected));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED width never wraps, so all tags go on one line; otherwise the usable width
        // excludes the horizontal padding.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Wraps only when the line already holds a tag, so a tag wider than maxWidth gets a
            // line of its own. Example: maxWidth 300 and three 120-wide tags give lines of 240 and
            // 120.
            if (lineWidth > 0 && lineWidth + w > maxWidth) {
                totalHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // The last line's height is added here because the loop only adds a line's height when it
        // wraps.
        totalHeight += lineHeight;
        // EXACTLY takes the given width; AT_MOST takes the widest line plus padding, capped at the
        // limit; UNSPECIFIED takes the widest line plus padding.
        int width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
        }
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right edge is in the view's own coordinates; the check at x > paddingLeft matches
        // the lineWidth > 0 test in onMeasure.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            // The child's margins offset it inside its slot, while x advances by the width
            // including the margins.
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Views added without params get wrap_content on both axes and no margins.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Returning false makes ViewGroup convert foreign params through
        // generateLayoutParams(LayoutParams).
        return p instanceof MarginLayoutParams;
    }
}
