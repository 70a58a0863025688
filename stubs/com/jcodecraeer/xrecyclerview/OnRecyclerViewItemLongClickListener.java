/*
 * Stand-in for the item-long-click interface of the XRecyclerView library as the app uses it,
 * written from the app's calls: its adapters call it with the pressed row's view and the item in
 * its tag.
 */
package com.jcodecraeer.xrecyclerview;

import android.view.View;

public interface OnRecyclerViewItemLongClickListener<T> {
    void onItemLongClick(View view, T data);
}
