/*
 * Opens a date picker on each click, preselected from the shared calendar, and reports the chosen
 * date to the given listener. When date is non-null, later days cannot be picked.
 */
package app.ui.datepicker;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

public final class DatePickerClickListener implements View.OnClickListener {
    public final Context context;
    public final DatePickerDialog.OnDateSetListener listener;
    public final Calendar calendar;
    public final Date date;

    public DatePickerClickListener(Context context, DatePickerDialog.OnDateSetListener listener, Calendar calendar, Date date) {
        this.context = context;
        this.listener = listener;
        this.calendar = calendar;
        this.date = date;
    }

    @Override
    public final void onClick(View view) {
        // MONTH is zero-based, as the dialog expects. The calendar is read on each click, so the
        // latest date is preselected.
        DatePickerDialog picker = new DatePickerDialog(context, listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // A null date leaves no upper limit. getTime gives epoch milliseconds, which is what
        // setMaxDate expects.
        if (date != null) {
            picker.getDatePicker().setMaxDate(date.getTime());
        }

        picker.show();
    }
}
