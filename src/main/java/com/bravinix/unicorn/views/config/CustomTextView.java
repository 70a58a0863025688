package com.bravinix.unicorn.views.config;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The app's TextView for layouts; it looks and behaves as a plain TextView (the font comes from
 * the app-wide Calligraphy set-up).
 */
public class CustomTextView extends TextView {

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
