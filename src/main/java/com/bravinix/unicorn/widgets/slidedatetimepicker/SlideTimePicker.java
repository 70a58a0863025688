/*
 * Collects time-picker settings through setters or the nested Builder, and show() turns them into
 * a platform TimePickerDialog. That dialog's time-set callback forwards the picker view, hour and
 * minute to the SlideTimeListener. show() reads the settings only when it creates the dialog, so
 * they must be in place before it is called. The listener is required, and an unset hour falls
 * back to the current clock time.
 */
package com.bravinix.unicorn.widgets.slidedatetimepicker;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class SlideTimePicker {

    /**
     * Context used to create the dialog
     */
    private Context mContext;
    /**
     * Listener used to propagate time selection
     */
    private SlideTimeListener mListener;
    /**
     * An hour of 0 is treated as unset. Midnight therefore cannot be preset, because show()
     * replaces it with the current time.
     */
    private int mHour;
    private int mMinute;
    /**
     * Set to true if the dialog should use 24-hour time
     */
    private boolean mIs24HourTime;
    /**
     * The resId of the style to apply to the dialog
     */
    private int mTheme;

    /**
     * Replaced by a new dialog on every show() call.
     */
    private TimePickerDialog dialog;

    public void setContext(Context context){
        this.mContext = context;
    }

    public void setListener(SlideTimeListener listener){
        this.mListener = listener;
    }

    public void setHour(int hour){
        this.mHour = hour;
    }

    public void setMinute(int minute){
        this.mMinute = minute;
    }

    public void setIs24HourTime(boolean is24HourTime) {
        this.mIs24HourTime = is24HourTime;
    }

    public void setTheme(int theme) {
        this.mTheme = theme;
    }


    /**
     * Shows a time picker dialog; an hour of 0 is replaced by the current time
     */
    public void show() {

        // Checked before any dialog is built, so a missing listener fails fast instead of failing
        // later when a time is picked.
        if (mListener == null)
            throw new NullPointerException("Attempting to bind null listener to SlideTimePicker");

        // Both fields are overwritten, so any preset minute is ignored whenever the hour is 0. For
        // example, hour 0 with minute 30 at 14:05 opens at 14:05. The stored fields keep these
        // values, so a second show() starts from the earlier time, not the clock.
        if (mHour == 0) {
            Calendar cal = new GregorianCalendar();
            cal.setTime(new Date());
            mHour = cal.get(Calendar.HOUR_OF_DAY);
            mMinute = cal.get(Calendar.MINUTE);
        }

        // A theme of 0 means no style resource was given, so the constructor without a theme
        // argument is used.
        if (mTheme != 0) {

            dialog = new TimePickerDialog(mContext, mTheme, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    mListener.onTimeSet(view,hourOfDay,minute);
                }
            }, mHour, mMinute, mIs24HourTime);

        } else {

            dialog = new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    mListener.onTimeSet(view,hourOfDay,minute);
                }
            }, mHour, mMinute, mIs24HourTime);
        }

        dialog.show();
    }


    public static class Builder {

        private SlideTimeListener listener;
        private int hour, minute, theme;
        private boolean is24HourTime;
        private Context context;


        public Builder(Context context) {

            this.context = context;
        }


        public Builder setListener(SlideTimeListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setHour(int hour) {
            this.hour = hour;
            return this;
        }

        public Builder setMinute(int minute) {
            this.minute = minute;
            return this;
        }

        public Builder setIs24HourTime(boolean is24HourTime) {
            this.is24HourTime = is24HourTime;
            return this;
        }

        public Builder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        /**
         * Copies the builder's fields as they are. Any value never set stays at its default: a
         * null listener makes show() throw, hour 0 means the current time, and theme 0 means the
         * default dialog style.
         */
        public SlideTimePicker build() {

            SlideTimePicker dialogFragment = new SlideTimePicker();

            dialogFragment.setContext(context);
            dialogFragment.setListener(listener);
            dialogFragment.setHour(hour);
            dialogFragment.setMinute(minute);
            dialogFragment.setIs24HourTime(is24HourTime);
            dialogFragment.setTheme(theme);

            return dialogFragment;
        }
    }
}
