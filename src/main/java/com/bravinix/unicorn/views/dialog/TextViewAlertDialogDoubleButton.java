/*
 * Builds a CustomAlertDialog whose content is a centred 15sp text view holding the message.
 * messageView makes that view and is shared with TextViewAlertDialogSingleButton, so both dialogs
 * show messages alike.
 */
package com.bravinix.unicorn.views.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.bravinix.volunteer.up.R;

/**
 * A CustomAlertDialog whose content is a message: title, message, left and right button
 * (R.id.dialogLeftBtn, R.id.dialogRightBtn) reporting to one listener.
 */
public class TextViewAlertDialogDoubleButton extends CustomAlertDialog {

    public TextViewAlertDialogDoubleButton(Context context, String title, String leftText, String rightText,
                                           String message, android.view.View.OnClickListener listener) {
        // The button texts and listener are passed through unchanged, so a null text still hides
        // that button.
        super(context, title, leftText, rightText, messageView(context, message), listener);
    }

    /**
     * Package-private so that the single-button dialog can reuse it; each call makes a new view,
     * since a view can have only one parent.
     */
    static TextView messageView(Context context, String message) {
        TextView textView = new TextView(context);
        textView.setText(message);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setTextColor(context.getResources().getColor(R.color.dialog_text));
        return textView;
    }
}
