package com.wdullaer.materialdatetimepicker.time;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/**
 * Stand-in for the material time picker (its served build needs the support library, which is
 * not served): the framework time picker in a framework DialogFragment.
 */
public class TimePickerDialog extends DialogFragment {
    private OnTimeSetListener listener;
    private int hour, minute;
    private boolean is24Hour;

    public static TimePickerDialog newInstance(OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourMode) {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.listener = listener;
        dialog.hour = hourOfDay;
        dialog.minute = minute;
        dialog.is24Hour = is24HourMode;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Second is always 0, unlike the library, which can report seconds.
        return new android.app.TimePickerDialog(getActivity(),
                (view, h, m) -> listener.onTimeSet(this, h, m, 0), hour, minute, is24Hour);
    }

    public interface OnTimeSetListener {
        void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second);
    }
}
