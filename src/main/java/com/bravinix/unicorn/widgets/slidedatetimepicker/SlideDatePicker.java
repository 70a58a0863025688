/*
 * The Builder copies the context and the listener into a new picker. show checks the listener,
 * takes the current moment, and opens the dialog on today's date. Each chosen date is a clone of
 * that moment with its year, month and day overwritten, so the time of day comes from when show
 * was called.
 */
package com.bravinix.unicorn.widgets.slidedatetimepicker;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Shows a DatePickerDialog opening on today and hands the chosen day, at the time of day when the
 * picker was opened, to a SlideDateListener; the date counterpart of SlideTimePicker.
 */
public class SlideDatePicker {

    private Context mContext;
    private SlideDateListener mListener;

    public void show() {
        // A missing listener is only caught here, not in build().
        if (mListener == null)
            throw new NullPointerException("Attempting to bind null listener to SlideDatePicker");

        Calendar today = Calendar.getInstance();
        new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The clone keeps the base moment intact for later picks. Example: if the picker
                // opens at 14:30 and the 5th is picked, the result is the 5th at 14:30.
                Calendar chosen = (Calendar) today.clone();
                chosen.set(year, month, dayOfMonth);
                mListener.onDateSet(view, chosen.getTime());
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }

    public static class Builder {

        private final Context context;
        private SlideDateListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(SlideDateListener listener) {
            this.listener = listener;
            return this;
        }

        public SlideDatePicker build() {
            SlideDatePicker picker = new SlideDatePicker();
            picker.mContext = context;
            picker.mListener = listener;
            return picker;
        }
    }
}
