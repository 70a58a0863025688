/*
 * Callback receiving a clicked item's string and its position.
 */
package com.bravinix.unicorn.widgets.actionsheet;

public interface OnItemClickListener {
    void onItemClick(String item, int position);
}
