/*
 * Builds a date-and-time dialog and reports the user's choice through a listener. The builder
 * gathers the fragment manager, listener, start date and lower bound. show() checks the listener,
 * fills in the current time when no start date was given, and hands everything to a new
 * PickerDialogFragment by writing its fields directly. The fragment reads those fields in
 * onCreateDialog to set up a spinner-style date picker and a 24-hour time picker. It then reports
 * either the picked minute or a cancellation back to the same listener.
 */
package com.bravinix.unicorn.widgets.slidedatetimepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Shows a dialog with a date picker above a 24-hour time picker, opening on the initial date and
 * not going before the minimum date; "确定" hands the chosen moment (to the minute) to the
 * SlideDateTimeListener, "取消" or backing out calls its onDateTimeCancel.
 */
public class SlideDateTimePicker {

    /**
     * Tag under which the dialog fragment is added to the fragment manager.
     */
    private static final String TAG = "slideDateTimePicker";

    private final FragmentManager fragmentManager;
    private final SlideDateTimeListener listener;
    private final Date initialDate;
    private final Date minDate;

    /**
     * Only reachable through Builder.build(), which passes its fields on unchecked, so the
     * null-listener check waits until show().
     */
    private SlideDateTimePicker(FragmentManager fragmentManager, SlideDateTimeListener listener,
                                Date initialDate, Date minDate) {
        this.fragmentManager = fragmentManager;
        this.listener = listener;
        this.initialDate = initialDate;
        this.minDate = minDate;
    }

    public void show() {
        // Failing here keeps the fragment from being shown with no one to report to; the fragment
        // would otherwise close itself at once.
        if (listener == null)
            throw new NullPointerException("Attempting to bind null listener to SlideDateTimePicker");
        PickerDialogFragment fragment = new PickerDialogFragment();
        fragment.listener = listener;
        // A missing start date means the dialog opens on the moment show() runs.
        fragment.initialDate = initialDate == null ? new Date() : initialDate;
        fragment.minDate = minDate;
        // The values travel as plain Java fields, not fragment arguments, so they exist only in
        // this fragment instance.
        fragment.show(fragmentManager, TAG);
    }

    public static class Builder {

        private final FragmentManager fragmentManager;
        private SlideDateTimeListener listener;
        private Date initialDate;
        private Date minDate;

        public Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setListener(SlideDateTimeListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setInitialDate(Date initialDate) {
            this.initialDate = initialDate;
            return this;
        }

        public Builder setMinDate(Date minDate) {
            this.minDate = minDate;
            return this;
        }

        public SlideDateTimePicker build() {
            return new SlideDateTimePicker(fragmentManager, listener, initialDate, minDate);
        }
    }

    /**
     * The dialog itself. Its fields are set before it is shown; a copy that the system recreates
     * without them closes itself.
     */
    public static class PickerDialogFragment extends DialogFragment {

        private SlideDateTimeListener listener;
        private Date initialDate;
        private Date minDate;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // A fragment rebuilt by the system has lost these fields, so it asks to close; it
            // still returns the base class's plain dialog because onCreateDialog must return one.
            if (listener == null) {
                dismissAllowingStateLoss();
                return super.onCreateDialog(savedInstanceState);
            }
            Calendar initial = Calendar.getInstance();
            initial.setTime(initialDate);

            final DatePicker datePicker = new DatePicker(getActivity());
            // Hides the calendar grid so only the date spinners show above the time picker.
            datePicker.setCalendarViewShown(false);
            // Calendar months are 0-based as DatePicker expects, so the month passes through
            // unchanged. No change listener is needed because the values are read only when 确定 is
            // pressed.
            datePicker.init(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH),
                    initial.get(Calendar.DAY_OF_MONTH), null);
            if (minDate != null) {
                // A little under a second earlier, so a minimum of "now" is not already past.
                datePicker.setMinDate(minDate.getTime() - 999);
            }
            final TimePicker timePicker = new TimePicker(getActivity());
            timePicker.setIs24HourView(true);
            // Hour in 0–23, matching the 24-hour view set just above.
            timePicker.setCurrentHour(initial.get(Calendar.HOUR_OF_DAY));
            timePicker.setCurrentMinute(initial.get(Calendar.MINUTE));

            LinearLayout content = new LinearLayout(getActivity());
            content.setOrientation(LinearLayout.VERTICAL);
            content.addView(datePicker);
            content.addView(timePicker);

            return new AlertDialog.Builder(getActivity())
                    .setView(content)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Calendar chosen = Calendar.getInstance();
                            // Clearing first zeroes seconds and milliseconds, so picking 14:30
                            // yields exactly 14:30:00.000 in the default time zone rather than
                            // carrying over the current seconds.
                            chosen.clear();
                            chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                                    timePicker.getCurrentHour(), timePicker.getCurrentMinute());
                            listener.onDateTimeSet(chosen.getTime());
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Pressing 取消 dismisses rather than cancels the dialog, so onCancel
                            // below does not fire a second onDateTimeCancel.
                            listener.onDateTimeCancel();
                        }
                    })
                    .create();
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            // Reached when the dialog is cancelled, for example by the back key; the null check
            // covers the recreated copy that never received a listener.
            super.onCancel(dialog);
            if (listener != null) {
                listener.onDateTimeCancel();
            }
        }
    }
}
