/*
 * Receives the date picked in a dialog, writes it into the shared calendar and shows it formatted.
 * The text goes to the observable field when one is given, and otherwise directly into the text
 * view, so only one of the two targets is updated.
 */
package app.ui.datepicker;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final TextView view;
    public final Calendar calendar;
    public final ObservableField<String> callback;
    public final SimpleDateFormat format;

    public DateSetListener(TextView view, Calendar calendar, ObservableField<String> callback, SimpleDateFormat format) {
        this.view = view;
        this.calendar = calendar;
        this.callback = callback;
        this.format = format;
    }

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int day) {
        // Updating the calendar in place means anything else holding it later sees this date. The
        // month stays zero-based, as the picker supplies it, and fields other than year, month and
        // day keep their previous values.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);

        if (callback != null) {
            Intrinsics.checkNotNullExpressionValue(calendar, "myCalendar");
            String dateStr = format.format(calendar.getTime());
            callback.set(dateStr);
        } else {
            Intrinsics.checkNotNullExpressionValue(calendar, "myCalendar");
            String dateStr = format.format(calendar.getTime());
            view.setText(dateStr);
        }
    }
}
