// Stand-in for AndroidPicker (cn.addapp.pickers, not served): a DateTimePicker without time wheels; submit
// reports year-month-day (mode YEAR_MONTH_DAY) or year-month (mode YEAR_MONTH).
package cn.addapp.pickers.picker;

import android.app.Activity;

public class DatePicker extends DateTimePicker {

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnYearMonthPickListener {
        void onDatePicked(String year, String month);
    }

    private OnYearMonthDayPickListener yearMonthDayListener;
    private OnYearMonthPickListener yearMonthListener;

    public DatePicker(Activity activity, int mode) {
        super(activity, mode, NONE);
    }

    public void setRangeStart(int startYear, int startMonth, int startDay) {
        setDateRangeStart(startYear, startMonth, startDay);
    }

    public void setRangeEnd(int endYear, int endMonth, int endDay) {
        setDateRangeEnd(endYear, endMonth, endDay);
    }

    public void setSelectedItem(int year, int month, int day) {
        setSelectedDate(year, month, day);
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        yearMonthDayListener = listener;
    }

    public void setOnDatePickListener(OnYearMonthPickListener listener) {
        yearMonthListener = listener;
    }

    @Override
    protected void onSubmit() {
        String year = String.valueOf(selectedYear);
        String month = fillZero(selectedMonth);
        // In MONTH_DAY mode this stub still calls the year-month-day listener, year included, and
        // has no month-day listener, unlike AndroidPicker, which reports month and day to its own
        // OnMonthDayPickListener.
        if (dateMode == YEAR_MONTH) {
            if (yearMonthListener != null) {
                yearMonthListener.onDatePicked(year, month);
            }
        } else if (yearMonthDayListener != null) {
            yearMonthDayListener.onDatePicked(year, month, fillZero(selectedDay));
        }
    }
}
