package com.bravinix.unicorn.views;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravinix.volunteer.up.R;

/**
 * Fills the title bar (layout title_bar) that a screen's layout includes: a left image and text,
 * the title in the middle, a right text and image. A side view shows only once it is given
 * something; the left listener goes on both left views and the right one on both right views,
 * so a screen can tell them apart by the clicked view's id.
 */
public class TitleBuilder {

    private final View titleBar;
    private final ImageView leftIV;
    private final TextView leftTV;
    private final TextView middleTV;
    private final TextView rightTV;
    private final ImageView rightIV;

    public TitleBuilder(Activity activity) {
        titleBar = activity.findViewById(R.id.titleBar);
        leftIV = (ImageView) titleBar.findViewById(R.id.titleBarIVLeft);
        leftTV = (TextView) titleBar.findViewById(R.id.titleBarTVLeft);
        middleTV = (TextView) titleBar.findViewById(R.id.titleBarTVMiddle);
        rightTV = (TextView) titleBar.findViewById(R.id.titleBarTVRight);
        rightIV = (ImageView) titleBar.findViewById(R.id.titleBarIVRight);
    }

    public TitleBuilder setTitleText(String text) {
        middleTV.setText(text);
        return this;
    }

    public TitleBuilder setLeftImage(int resId) {
        leftIV.setImageResource(resId);
        leftIV.setVisibility(resId == 0 ? View.GONE : View.VISIBLE);
        return this;
    }

    public TitleBuilder setLeftText(String text) {
        leftTV.setText(text);
        leftTV.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return this;
    }

    public TitleBuilder setRightText(String text) {
        rightTV.setText(text);
        rightTV.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return this;
    }

    public TitleBuilder setRightImage(int resId) {
        rightIV.setImageResource(resId);
        rightIV.setVisibility(resId == 0 ? View.GONE : View.VISIBLE);
        return this;
    }

    public TitleBuilder setLeftOnClickListener(View.OnClickListener listener) {
        leftIV.setOnClickListener(listener);
        leftTV.setOnClickListener(listener);
        return this;
    }

    public TitleBuilder setRightOnClickListener(View.OnClickListener listener) {
        rightTV.setOnClickListener(listener);
        rightIV.setOnClickListener(listener);
        return this;
    }

    /**
     * Shows or hides the whole bar.
     */
    public TitleBuilder setVisibility(int visibility) {
        titleBar.setVisibility(visibility);
        return this;
    }

    public View build() {
        return titleBar;
    }
}
