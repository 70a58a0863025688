/*
 * Text-only wheel data contract: item string by index, count, and longest length.
 */
package com.bravinix.unicorn.datepicker.wheel;

public interface WheelAdapter {

    String getItem(int index);

    int getItemsCount();

    int getMaximumLength();
}
