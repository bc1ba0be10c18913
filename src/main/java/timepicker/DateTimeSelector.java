/*
 * Shows a date dialog limited to the range between startDate and endDate, then a time dialog, and
 * passes the combined choice to the listener formatted as "yyyy-MM-dd HH:mm". Both bounds are
 * parsed once in the constructor and shared by the two dialogs. The time dialog opens only after a
 * date is set, and the final value is clamped into the range before the listener is called.
 */
package timepicker;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Asks for a date, then a time, between startDate and endDate ("yyyy-M-d H:m"), and reports the
 * choice as "yyyy-MM-dd HH:mm". A time outside that range is moved to its nearer end.
 */
public class DateTimeSelector {

    /**
     * Told the picked date and time.
     */
    public interface OnDateSelectedListener {
        void onDateSelected(String dateTime);
    }

    private static final String INPUT_FORMAT = "yyyy-M-d H:m";
    private static final String OUTPUT_FORMAT = "yyyy-MM-dd HH:mm";

    private final Context context;
    private final OnDateSelectedListener listener;
    private final Calendar start;
    private final Calendar end;

    public DateTimeSelector(Context context, OnDateSelectedListener listener, String startDate, String endDate) {
        this.context = context;
        this.listener = listener;
        this.start = parse(startDate);
        this.end = parse(endDate);
    }

    /**
     * Starts from the current time and overwrites it only when parsing succeeds, so unparsable
     * text yields "now" instead of throwing.
     */
    private static Calendar parse(String text) {
        Calendar calendar = Calendar.getInstance();
        try {
            Date date = new SimpleDateFormat(INPUT_FORMAT, Locale.CHINA).parse(text);
            if (date != null) {
                calendar.setTime(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    public void show() {
        DatePickerDialog dateDialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            final Calendar picked = Calendar.getInstance();
            // Seeds hour and minute from start, so the time dialog first shows start's time.
            picked.set(year, month, dayOfMonth, start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE), 0);
            new TimePickerDialog(context, (timeView, hourOfDay, minute) -> {
                picked.set(Calendar.HOUR_OF_DAY, hourOfDay);
                picked.set(Calendar.MINUTE, minute);
                // Clamps the result: a time earlier than start becomes exactly start, and one
                // later than end becomes exactly end. The date limits alone can't stop an early
                // hour on start's own day.
                if (picked.before(start)) {
                    picked.setTime(start.getTime());
                } else if (picked.after(end)) {
                    picked.setTime(end.getTime());
                }
                listener.onDateSelected(new SimpleDateFormat(OUTPUT_FORMAT, Locale.CHINA).format(picked.getTime()));
            }, picked.get(Calendar.HOUR_OF_DAY), picked.get(Calendar.MINUTE), true).show();
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        // Restricts which days can be picked; times are bounded only by the clamp above.
        dateDialog.getDatePicker().setMinDate(start.getTimeInMillis());
        dateDialog.getDatePicker().setMaxDate(end.getTimeInMillis());
        dateDialog.show();
    }
}
