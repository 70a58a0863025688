/*
 * Shows a small red rounded count on top of another view. setTargetView moves the target into a
 * new FrameLayout that takes the target's place, then adds the badge over the top right corner.
 * setBadgeCount sets the number and hides the badge for 0 or less. On each layout the badge copies
 * the target's Z so that it stays drawn above it.
 */
package com.bravinix.unicorn.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A small red count pinned to the top right corner of another view. setTargetView puts the target
 * and the badge together in a FrameLayout that takes the target's place; a count of 0 hides it.
 */
public class BadgeView extends TextView {

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#E53935"));
        // A 9 dp radius on an 18 dp minimum height makes a short count a circle and a longer one a
        // pill.
        background.setCornerRadius(9 * density);
        setBackgroundDrawable(background);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        setMinWidth((int) (18 * density));
        setMinHeight((int) (18 * density));
        int padding = (int) (4 * density);
        setPadding(padding, 0, padding, 0);
        // These FrameLayout params pin the badge top right once setTargetView adds it to the
        // container.
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.TOP));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Child 0 is the target, because setTargetView adds it before the badge.
        super.onLayout(changed, left, top, right, bottom);
        // drawn over the target, which may stand above the container (a floating button does)
        ViewCompat.setElevation(this, ViewCompat.getZ(((ViewGroup) getParent()).getChildAt(0)));
    }

    public void setBadgeCount(int count) {
        setText(String.valueOf(count));
        // Zero and negative counts both hide the badge with GONE, so it takes no space.
        setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    public void setTargetView(View target) {
        // Moving the badge to a new target takes it out of its earlier container first; that
        // container and the target it wraps stay where they are.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (target == null || !(target.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        // The container takes the target's index and layout params, so it fills the target's exact
        // slot in the parent.
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout container = new FrameLayout(getContext());
        parent.addView(container, index, params);
        container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The badge is added after the target, so it is drawn on top of it.
        container.addView(this);
    }
}
