package com.bravinix.unicorn.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.bravinix.volunteer.up.R;

/**
 * The loading dialog of the base screens: a spinner with a message.
 */
public class CustomProgressDialog extends Dialog {

    private final TextView messageTV;

    public CustomProgressDialog(Context context) {
        super(context, R.style.NoTitleDialog);
        setContentView(R.layout.dialog_progress);
        messageTV = (TextView) findViewById(R.id.progressMessageTV);
    }

    public void setMessage(String message) {
        messageTV.setText(message);
    }
}
