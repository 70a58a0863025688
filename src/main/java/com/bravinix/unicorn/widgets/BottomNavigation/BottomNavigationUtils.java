package com.bravinix.unicorn.widgets.BottomNavigation;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Switches a tab's title colour and icon between its normal and clicked look.
 */
public class BottomNavigationUtils {

    /**
     * @param fromColor the colour the title leaves
     * @param toColor   the colour it takes
     */
    public static void changeTextColor(TextView textView, int fromColor, int toColor) {
        textView.setTextColor(toColor);
    }

    public static void imageResourceChange(ImageView imageView, int imageResource) {
        imageView.setImageResource(imageResource);
    }
}
