/*
 * A ListView that holds one selection listener and passes on calls to its onSelected method; the
 * list itself never raises this event, so outside code must call onSelected after setting the
 * listener.
 */
package com.bravinix.unicorn.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class RegionListView extends ListView {

    /**
     * Only one listener is kept; setting another replaces it, and null clears it.
     */
    private OnSelectedListener onSelectedListener;

    public RegionListView(Context context) {
        super(context);
    }

    public RegionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RegionListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
    }

    /**
     * When no listener is set, the call is silently dropped.
     */
    public void onSelected(View v, int position) {
        if (onSelectedListener != null)
            onSelectedListener.onSelected(v, position);
    }

    public interface OnSelectedListener {
        void onSelected(View v, int position);
    }

}
