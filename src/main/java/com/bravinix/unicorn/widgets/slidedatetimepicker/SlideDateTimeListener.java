package com.bravinix.unicorn.widgets.slidedatetimepicker;

import java.util.Date;

/**
 * Listener used by SlideDateTimePicker to propagate date selection events
 */
public abstract class SlideDateTimeListener {

    /**
     * Callback invoked when a valid date is selected
     * @param date - The date that was set
     */
    public abstract void onDateTimeSet(Date date);

    /**
     * Callback invoked when the user cancels the dialog
     */
    public void onDateTimeCancel() {
    }
}
