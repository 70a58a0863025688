package com.bravinix.unicorn.views.config;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The app's EditText for layouts; it looks and behaves as a plain EditText (the font comes from
 * the app-wide Calligraphy set-up).
 */
public class CustomEditText extends EditText {

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
