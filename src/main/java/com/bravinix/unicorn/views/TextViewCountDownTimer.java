package com.bravinix.unicorn.views;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on a "get code" button: while it runs the button is disabled and shows the seconds
 * left ("59秒"); at the end it shows finishText and can be pressed again.
 */
public class TextViewCountDownTimer extends CountDownTimer {

    private final TextView textView;
    private final String finishText;

    public TextViewCountDownTimer(long millisInFuture, long countDownInterval, TextView textView, String finishText) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.finishText = finishText;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        textView.setText((millisUntilFinished + 999) / 1000 + "秒");
    }

    @Override
    public void onFinish() {
        textView.setText(finishText);
        textView.setEnabled(true);
    }
}
