package com.bravinix.unicorn.widgets.slidedatetimepicker;

import android.widget.TimePicker;

/**
 * Listener used by SlideTimePicker to propagate time selection events
 */
public abstract class SlideTimeListener {

    /**
     * Callback invoked when a time is selected
     *
     * @param timePicker    - Android TimePicker
     * @param hourOfDay     - The hourOfDay that was set
     * @param minuteOfOhter - The minute that was set
     */
    public abstract void onTimeSet(TimePicker timePicker, int hourOfDay, int minuteOfOhter);
}
