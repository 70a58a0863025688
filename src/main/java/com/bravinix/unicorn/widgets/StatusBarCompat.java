package com.bravinix.unicorn.widgets;

import android.app.Activity;
import android.os.Build;

/**
 * Colours the status bar where the platform lets an app do so (Android 5.0 and later); older
 * systems keep their own.
 */
public class StatusBarCompat {

    public static void compat(Activity activity, int statusColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(statusColor);
        }
    }
}
