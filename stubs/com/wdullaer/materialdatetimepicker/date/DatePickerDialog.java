package com.wdullaer.materialdatetimepicker.date;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import java.util.Calendar;

/**
 * Stand-in for the material date picker (its served build needs the support library, which is
 * not served): the framework date picker in a framework DialogFragment.
 */
public class DatePickerDialog extends DialogFragment {
    private OnDateSetListener listener;
    private int year, month, day;
    private Calendar maxDate;

    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int month, int day) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        dialog.year = year;
        dialog.month = month;
        dialog.day = day;
        return dialog;
    }

    /** The latest date that can be picked. */
    public void a(Calendar maxDate) {
        this.maxDate = maxDate;
    }

    /** The dark theme; the framework picker keeps the app's theme. */
    public void a(boolean themeDark) {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(getActivity(),
                (view, y, m, d) -> listener.onDateSet(this, y, m, d), year, month, day);
        if (maxDate != null) dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        return dialog;
    }

    public interface OnDateSetListener {
        /** month is zero based. */
        void onDateSet(DatePickerDialog dialog, int year, int month, int day);
    }
}
