/*
 * Maps a dialog gravity to a pair of enter and exit animation resources, choosing between them
 * with isInAnimation, and returns -1 when the gravity has no pair.
 */
package com.bravinix.unicorn.widgets.actionsheet;

import android.view.Gravity;

import com.bravinix.volunteer.up.R;

/**
 * AlertAnimateUtil: Provides animation resource mapping
 */
public class AlertAnimateUtil {

    private static final int INVALID = -1;

    public static int getAnimationResource(int gravity, boolean isInAnimation) {

        switch (gravity) {

            case Gravity.BOTTOM:
                return isInAnimation ? R.anim.slide_in_bottom : R.anim.slide_out_bottom;

            case Gravity.CENTER:
                return isInAnimation ? R.anim.fade_in_center : R.anim.fade_out_center;

            // Only exact BOTTOM (80) or CENTER (17) match. A combined value such as
            // BOTTOM|CENTER_HORIZONTAL (81) lands here and yields -1.
            default:
                return INVALID;
        }
    }
}
