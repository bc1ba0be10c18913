package timepicker;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Picks a date and then a time between start and end ("yyyy-M-d H:m"); the choice goes to the
 * listener as "yyyy-MM-dd HH:mm". A time outside the range is moved to its nearest end.
 */
public class DateTimeSelector {

    public interface OnDateSelectedListener {
        void onDateSelected(String dateTime);
    }

    private final Activity activity;
    private final OnDateSelectedListener listener;
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();

    public DateTimeSelector(Activity activity, OnDateSelectedListener listener, String startDate, String endDate) {
        this.activity = activity;
        this.listener = listener;
        parseInto(startDate, start);
        parseInto(endDate, end);
        if (end.before(start)) {
            end.setTime(start.getTime());
        }
    }

    private static void parseInto(String text, Calendar target) {
        try {
            Date date = new SimpleDateFormat("yyyy-M-d H:m", Locale.CHINA).parse(text);
            if (date != null) {
                target.setTime(date);
            }
        } catch (ParseException | NullPointerException ignored) {
            // keeps now
        }
    }

    public void show() {
        DatePickerDialog dateDialog = new DatePickerDialog(activity, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.setTime(start.getTime());
            picked.set(year, month, day);
            new TimePickerDialog(activity, (timeView, hour, minute) -> {
                picked.set(Calendar.HOUR_OF_DAY, hour);
                picked.set(Calendar.MINUTE, minute);
                if (picked.before(start)) {
                    picked.setTime(start.getTime());
                } else if (picked.after(end)) {
                    picked.setTime(end.getTime());
                }
                listener.onDateSelected(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(picked.getTime()));
            }, start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE), true).show();
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        dateDialog.getDatePicker().setMinDate(start.getTimeInMillis());
        dateDialog.getDatePicker().setMaxDate(end.getTimeInMillis());
        dateDialog.show();
    }
}
