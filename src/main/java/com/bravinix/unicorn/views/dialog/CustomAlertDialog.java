package com.bravinix.unicorn.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bravinix.volunteer.up.R;

/**
 * A dialog with a title, a view of the caller's and up to two buttons (R.id.dialogLeftBtn,
 * R.id.dialogRightBtn); a null title or button text leaves that part out. Both buttons report to
 * the one listener, which tells them apart by id and closes the dialog itself.
 */
public class CustomAlertDialog extends Dialog {

    public CustomAlertDialog(Context context, String title, String leftText, String rightText,
                             View content, View.OnClickListener listener) {
        super(context, R.style.NoTitleDialog);
        setContentView(R.layout.dialog_double_button);

        TextView titleTV = (TextView) findViewById(R.id.dialogTitleTV);
        if (title == null) {
            titleTV.setVisibility(View.GONE);
        } else {
            titleTV.setText(title);
        }

        if (content != null) {
            if (content.getParent() != null) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            ((FrameLayout) findViewById(R.id.dialogContentFL)).addView(content,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        TextView leftBtn = (TextView) findViewById(R.id.dialogLeftBtn);
        TextView rightBtn = (TextView) findViewById(R.id.dialogRightBtn);
        setButton(leftBtn, leftText, listener);
        setButton(rightBtn, rightText, listener);
        if (leftText == null || rightText == null) {
            findViewById(R.id.dialogButtonDivider).setVisibility(View.GONE);
        }
    }

    private void setButton(TextView button, String text, View.OnClickListener listener) {
        if (text == null) {
            button.setVisibility(View.GONE);
        } else {
            button.setText(text);
            button.setOnClickListener(listener);
        }
    }
}
