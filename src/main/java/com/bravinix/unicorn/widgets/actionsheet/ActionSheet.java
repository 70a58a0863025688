package com.bravinix.unicorn.widgets.actionsheet;

import android.content.Context;
import android.view.Gravity;

/**
 * An AlertView without a title that rises from the bottom of the screen.
 */
public class ActionSheet extends AlertView {

    public ActionSheet(String cancel, String[] items, Context context, OnItemClickListener listener) {
        super(null, cancel, items, context, listener, Gravity.BOTTOM);
    }
}
