/*
 * A one-button message dialog built only through its Builder. The constructor gives
 * CustomAlertDialog only a left button, which hides the right button and the divider, then
 * replaces the left button's click handling. create() applies the two cancel settings after
 * construction.
 */
package com.bravinix.unicorn.views.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.bravinix.volunteer.up.R;

/**
 * A message dialog with one button, made through its Builder. The button calls the listener
 * (which closes the dialog) or, with no listener, just closes it; without a button text it reads
 * "确定".
 */
public class TextViewAlertDialogSingleButton extends CustomAlertDialog {

    private TextViewAlertDialogSingleButton(Context context, String title, String message, String okText,
                                            final DialogInterface.OnClickListener listener) {
        // A null right text hides the right button and the divider. The null listener is replaced
        // on the left button just below.
        super(context, title, okText == null ? "确定" : okText, null,
                TextViewAlertDialogDoubleButton.messageView(context, message), null);
        // Found after super has inflated the layout; this listener replaces the null one set by
        // CustomAlertDialog.
        findViewById(R.id.dialogLeftBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the button only dismisses the dialog; a given listener must
                // dismiss it itself.
                if (listener == null) {
                    dismiss();
                } else {
                    // The dialog itself is the DialogInterface, and BUTTON_POSITIVE is passed as
                    // the button index.
                    listener.onClick(TextViewAlertDialogSingleButton.this, DialogInterface.BUTTON_POSITIVE);
                }
            }
        });
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String okText;
        /**
         * Both flags start true, as on a plain Dialog, so only an explicit false changes
         * behaviour.
         */
        private boolean canceledOnTouchOutside = true;
        private boolean cancelable = true;
        /**
         * May stay null; the button then only closes the dialog.
         */
        private DialogInterface.OnClickListener okListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setOkBtn(String okText) {
            this.okText = okText;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOkOnClickListener(DialogInterface.OnClickListener listener) {
            this.okListener = listener;
            return this;
        }

        /**
         * Each call builds a new dialog from the current fields, so one Builder can make several
         * dialogs.
         */
        public TextViewAlertDialogSingleButton create() {
            TextViewAlertDialogSingleButton dialog =
                    new TextViewAlertDialogSingleButton(context, title, message, okText, okListener);
            // In this order, since allowing a touch outside also makes a Dialog cancelable.
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
