/*
 * Keeps no child views of its own. Item views come from the adapter, are reused through the
 * recycled list, and are measured and drawn straight onto the canvas around currentItem, shifted
 * by scrollingOffset. Drags reach doScroll through the gesture detector; flings and the final snap
 * run on the Scroller, which computeScroll turns into doScroll steps. doScroll turns whole item
 * heights of offset into changes of currentItem, and justify, called when a gesture or fling ends,
 * animates the rest of the offset to zero.
 */
package com.bravinix.unicorn.datepicker.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.bravinix.unicorn.datepicker.wheel.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * A vertical wheel of items from a WheelViewAdapter with the current item in the middle between
 * two lines. Dragging or flinging turns it and it settles on the nearest item; a cyclic wheel runs
 * round past its ends. Every change of the current item goes to the changing listeners (old and
 * new index).
 */
public class WheelView extends View {

    /**
     * The wheel is this many item heights tall until setVisibleItems changes it.
     */
    private static final int DEF_VISIBLE_ITEMS = 5;
    /**
     * Length in milliseconds of the snap animation that justify starts.
     */
    private static final int SCROLL_DURATION = 300;
    /**
     * justify applies a remainder of this many pixels or fewer at once instead of animating it.
     */
    private static final int MIN_DELTA_FOR_SCROLLING = 1;

    private WheelViewAdapter viewAdapter;
    private int currentItem = 0;
    private int visibleItems = DEF_VISIBLE_ITEMS;
    private boolean cyclic = false;
    /**
     * Tallest item measured in onMeasure, or 36dp with nothing to measure; doScroll does nothing
     * while it is 0.
     */
    private int itemHeight = 0;

    /** How far the items are moved down from their resting place, in pixels. */
    private int scrollingOffset;
    /**
     * True while the Scroller runs a snap from justify rather than a fling; computeScroll uses it
     * to decide what a finished scroll still needs.
     */
    private boolean justifying;
    /**
     * Scroller position at the last computeScroll, so only the change is passed on; it is reset to
     * 0 when a new scroll starts at 0.
     */
    private int lastScrollY;
    private final Scroller scroller;
    private final GestureDetector gestureDetector;

    /** Gives the adapter a parent to build item views against; the items are drawn by hand. */
    private final LinearLayout itemsHolder;
    /**
     * Item views offered back to the adapter, taken from the end; onMeasure and onDraw put back
     * each view they take.
     */
    private final List<View> recycled = new ArrayList<>();
    private final Paint linePaint = new Paint();

    private final List<OnWheelChangedListener> changingListeners = new LinkedList<>();

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            clampCurrentItem();
            requestLayout();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A touch stops a running fling or snap so the wheel stays under the finger.
                if (!scroller.isFinished()) {
                    scroller.forceFinished(true);
                    justifying = false;
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the previous Y minus the current one, so it is negated: dragging
                // down gives a positive delta and moves the items down.
                doScroll((int) -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastScrollY = 0;
                // Starts at Y 0 with wide bounds; a downward fling gives growing Y and so positive
                // deltas, as a drag does.
                scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -0x7FFFFFF, 0x7FFFFFF);
                // A fling is not a snap, so computeScroll calls justify when it ends.
                justifying = false;
                postInvalidate();
                return true;
            }
        });
        itemsHolder = new LinearLayout(context);
        itemsHolder.setOrientation(LinearLayout.VERTICAL);
        linePaint.setColor(0xFFBDBDBD);
        // One density-independent pixel thick, and at least one pixel.
        linePaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
    }

    /**
     * Moves the observer to the new adapter and drops views built by the old one; currentItem is
     * kept if it fits and otherwise clamped, which notifies listeners.
     */
    public void setViewAdapter(WheelViewAdapter adapter) {
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        recycled.clear();
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        scrollingOffset = 0;
        clampCurrentItem();
        requestLayout();
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Moves to the item at once. Outside the items a cyclic wheel wraps round and any other
     * wheel ignores the call.
     */
    public void setCurrentItem(int index) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // For example, with count 5, -1 gives ((-1 % 5) + 5) % 5 = 4, and 7 gives 2.
            index = ((index % count) + count) % count;
        }
        // Drops any part-way drag so the new item sits exactly between the lines.
        scrollingOffset = 0;
        changeCurrentItem(index);
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int itemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    /** A shorter list leaves the current item on the last one. */
    private void clampCurrentItem() {
        // An empty adapter leaves currentItem as it is.
        int count = itemsCount();
        if (count > 0 && currentItem >= count) {
            changeCurrentItem(count - 1);
        }
    }

    private void changeCurrentItem(int index) {
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        // Iterates over a copy, so a listener may add listeners while it is being notified.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, index);
        }
    }

    /** The adapter index shown at a position on the wheel, or -1 for an empty place. */
    private int indexAt(int position) {
        int count = itemsCount();
        if (count == 0) {
            return -1;
        }
        if (cyclic) {
            // With count 5, position -2 shows item 3 and position 6 shows item 1; without cycling,
            // both are empty places.
            return ((position % count) + count) % count;
        }
        return position >= 0 && position < count ? position : -1;
    }

    private View itemView(int index) {
        // Reuses the newest recycled view; index -1 asks the adapter for an empty item.
        View convert = recycled.isEmpty() ? null : recycled.remove(recycled.size() - 1);
        View item = index < 0 ? viewAdapter.getEmptyItem(convert, itemsHolder) : viewAdapter.getItem(index, convert, itemsHolder);
        if (item.getLayoutParams() == null) {
            // A TextView that has been laid out needs layout parameters when its text changes.
            item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return item;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int itemWidthSpec = widthMode == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST);
        int contentWidth = 0;
        itemHeight = 0;
        if (itemsCount() > 0) {
            // Measures only the visible slots, for example offsets -2 to 2 for 5 items, and skips
            // empty places.
            for (int i = -visibleItems / 2; i <= visibleItems / 2; i++) {
                int index = indexAt(currentItem + i);
                if (index < 0) {
                    continue;
                }
                View item = itemView(index);
                item.measure(itemWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                contentWidth = Math.max(contentWidth, item.getMeasuredWidth());
                itemHeight = Math.max(itemHeight, item.getMeasuredHeight());
                recycled.add(item);
            }
        }
        if (itemHeight == 0) {
            itemHeight = (int) (36 * getResources().getDisplayMetrics().density);
        }
        // EXACTLY takes the given width; otherwise the widest item plus padding is used, capped by
        // an AT_MOST limit.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : contentWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        // itemHeight 40 with 5 visible items and no padding asks for 200 pixels, which resolveSize
        // then fits to the spec.
        int height = resolveSize(itemHeight * visibleItems + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        float centerTop = (getHeight() - itemHeight) / 2f;
        if (itemsCount() > 0) {
            // One extra item on each side, so items sliding in are drawn: 5 visible give offsets
            // -3 to 3.
            int half = visibleItems / 2 + 1;
            int widthSpec = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
            int heightSpec = MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY);
            for (int i = -half; i <= half; i++) {
                View item = itemView(indexAt(currentItem + i));
                item.measure(widthSpec, heightSpec);
                item.layout(0, 0, item.getMeasuredWidth(), itemHeight);
                canvas.save();
                canvas.translate(getPaddingLeft(), centerTop + i * itemHeight + scrollingOffset);
                item.draw(canvas);
                canvas.restore();
                // The same view is taken back for the next place, so one view is rebound and drawn
                // at each place in turn.
                recycled.add(item);
            }
        }
        // These lines mark the centre slot and are drawn even with no items.
        canvas.drawLine(0, centerTop, width, centerTop, linePaint);
        canvas.drawLine(0, centerTop + itemHeight, width, centerTop + itemHeight, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || itemsCount() == 0) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Stops a scrolling parent from taking over the vertical drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        gestureDetector.onTouchEvent(event);
        // The detector has already seen this release, so a fling it started keeps the scroller
        // busy and is snapped later by computeScroll.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (scroller.isFinished()) {
                justify();
            }
        }
        return true;
    }

    /**
     * Moves the items by delta pixels, changing the current item each time a whole item height
     * has passed; a wheel that is not cyclic stops at its first and last item.
     */
    private void doScroll(int delta) {
        int count = itemsCount();
        if (count == 0 || itemHeight == 0) {
            return;
        }
        scrollingOffset += delta;
        // itemHeight 40, currentItem 3 and delta 90 give two items, pos 1 and 10 pixels left;
        // truncation keeps the remainder's sign.
        int itemsToScroll = scrollingOffset / itemHeight;
        int pos = currentItem - itemsToScroll;
        if (cyclic) {
            pos = ((pos % count) + count) % count;
        } else if (pos < 0) {
            // Stops at the first item: currentItem 1 with offset 90 gives pos 0 and 50 left over,
            // which the check below clears.
            itemsToScroll = currentItem;
            pos = 0;
        } else if (pos >= count) {
            itemsToScroll = currentItem - count + 1;
            pos = count - 1;
        }
        int offset = scrollingOffset - itemsToScroll * itemHeight;
        if (!cyclic && ((pos == 0 && offset > 0) || (pos == count - 1 && offset < 0))) {
            offset = 0;
        }
        changeCurrentItem(pos);
        scrollingOffset = offset;
        invalidate();
    }

    /** Turns the wheel the rest of the way onto the nearest item. */
    private void justify() {
        int offset = scrollingOffset;
        // More than half an item moves on: with itemHeight 40, offset 30 becomes -10 and the snap
        // of 10 pixels lands on the item above, while 15 snaps back.
        if (Math.abs(offset) > itemHeight / 2) {
            offset += offset > 0 ? -itemHeight : itemHeight;
        }
        if (Math.abs(offset) > MIN_DELTA_FOR_SCROLLING) {
            lastScrollY = 0;
            justifying = true;
            scroller.startScroll(0, 0, 0, -offset, SCROLL_DURATION);
            postInvalidate();
        } else {
            if (offset != 0) {
                doScroll(-offset);
            }
            justifying = false;
            invalidate();
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            int delta = y - lastScrollY;
            lastScrollY = y;
            if (delta != 0) {
                doScroll(delta);
            }
            if (scroller.isFinished()) {
                // A finished snap clears any pixels it left; a finished fling still needs a snap.
                if (justifying) {
                    justifying = false;
                    if (scrollingOffset != 0) {
                        doScroll(-scrollingOffset);
                    }
                    invalidate();
                } else {
                    justify();
                }
            } else {
                postInvalidate();
            }
        }
    }
}
