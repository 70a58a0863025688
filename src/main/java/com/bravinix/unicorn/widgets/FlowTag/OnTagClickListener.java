/*
 * Callback receiving the FlowTagLayout, the tapped tag view and its position.
 */
package com.bravinix.unicorn.widgets.FlowTag;

import android.view.View;

public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int position);
}
