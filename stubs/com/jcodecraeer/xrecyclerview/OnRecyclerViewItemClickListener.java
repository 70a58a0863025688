/*
 * Stand-in for the item-click interface of the XRecyclerView library as the app uses it, written
 * from the app's calls: its adapters call it with the clicked row's view and the item in its tag.
 */
package com.jcodecraeer.xrecyclerview;

import android.view.View;

public interface OnRecyclerViewItemClickListener<T> {
    void onItemClick(View view, T data);
}
