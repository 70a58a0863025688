package com.bravinix.unicorn.widgets.slidedatetimepicker;

import android.widget.DatePicker;

import java.util.Date;

/**
 * Listener used by SlideDatePicker to propagate date selection events
 */
public abstract class SlideDateListener {

    /**
     * Callback invoked when a valid date is selected
     *
     * @param datePicker - Android DatePicker
     * @param date       - The date that was set
     */
    public abstract void onDateSet(DatePicker datePicker, Date date);
}
