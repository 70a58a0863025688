/*
 * A SwipeRefreshLayout whose refresh spinner uses the app's colorAccent colour; both constructors
 * set it, so inflated and code-created instances match.
 */
package com.bravinix.unicorn.views;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

import com.bravinix.volunteer.up.R;

public class SwipeLayout extends SwipeRefreshLayout {

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeResources(R.color.colorAccent);
    }

    public SwipeLayout(Context context) {
        super(context);
        setColorSchemeResources(R.color.colorAccent);
    }
}
