// Stand-in for AndroidPicker (cn.addapp.pickers, not served): a picker dialog with year/month/day wheels
// (dateMode YEAR_MONTH_DAY, YEAR_MONTH or MONTH_DAY) and hour/minute wheels (timeMode HOUR_24 / HOUR_12, or
// NONE), kept within the date and time ranges; each turned wheel is reported to the OnWheelListener and submit
// reports the picked values (year as is, the others as two digits).
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DateTimePicker extends WheelPicker {
    public static final int NONE = -1;
    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;
    public static final int MONTH_DAY = 2;
    public static final int HOUR_24 = 3;
    public static final int HOUR_12 = 4;

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);

        void onHourWheeled(int index, String hour);

        void onMinuteWheeled(int index, String minute);
    }

    public interface OnDateTimePickListener {
    }

    public interface OnYearMonthDayTimePickListener extends OnDateTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }

    protected final int dateMode;
    protected final int timeMode;
    private int startYear, startMonth, startDay, endYear, endMonth, endDay;
    private int startHour = 0, startMinute = 0, endHour = 23, endMinute = 59;
    protected int selectedYear, selectedMonth, selectedDay, selectedHour, selectedMinute;
    private String[] labels = {"年", "月", "日", "时", "分"};
    private Wheel yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel;
    private OnWheelListener onWheelListener;
    private OnDateTimePickListener onDateTimePickListener;

    public DateTimePicker(Activity activity, int timeMode) {
        this(activity, YEAR_MONTH_DAY, timeMode);
    }

    public DateTimePicker(Activity activity, int dateMode, int timeMode) {
        super(activity);
        this.dateMode = dateMode;
        this.timeMode = timeMode;
        Calendar now = Calendar.getInstance();
        startYear = now.get(Calendar.YEAR) - 10;
        startMonth = 1;
        startDay = 1;
        endYear = now.get(Calendar.YEAR) + 10;
        endMonth = 12;
        endDay = 31;
        selectedYear = now.get(Calendar.YEAR);
        selectedMonth = now.get(Calendar.MONTH) + 1;
        selectedDay = now.get(Calendar.DAY_OF_MONTH);
        selectedHour = now.get(Calendar.HOUR_OF_DAY);
        selectedMinute = now.get(Calendar.MINUTE);
    }

    public void setDateRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
        refreshDate();
    }

    public void setDateRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
        refreshDate();
    }

    /**
     * An hour or minute out of range is clamped here (hour 25 becomes 23, minute -5 becomes 0),
     * unlike AndroidPicker, which throws IllegalArgumentException for a time out of range.
     */
    public void setTimeRangeStart(int hour, int minute) {
        startHour = Math.max(0, Math.min(23, hour));
        startMinute = Math.max(0, Math.min(59, minute));
        refreshTime();
    }

    public void setLabel(String year, String month, String day, String hour, String minute) {
        labels = new String[]{year, month, day, hour, minute};
    }

    protected void setSelectedDate(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
        refreshDate();
    }

    public void setOnWheelListener(OnWheelListener listener) {
        onWheelListener = listener;
    }

    public void setOnDateTimePickListener(OnDateTimePickListener listener) {
        onDateTimePickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = newRow();
        if (dateMode != NONE) {
            if (dateMode != MONTH_DAY) {
                yearWheel = addWheel(row, labels[0]);
                yearWheel.setOnWheelListener((p, o, n) -> {
                    selectedYear = Integer.parseInt(yearWheel.getSelectedItem());
                    refreshDate();
                    if (onWheelListener != null) {
                        onWheelListener.onYearWheeled(n, yearWheel.getSelectedItem());
                    }
                });
            }
            monthWheel = addWheel(row, labels[1]);
            monthWheel.setOnWheelListener((p, o, n) -> {
                selectedMonth = Integer.parseInt(monthWheel.getSelectedItem());
                refreshDate();
                if (onWheelListener != null) {
                    onWheelListener.onMonthWheeled(n, monthWheel.getSelectedItem());
                }
            });
            if (dateMode != YEAR_MONTH) {
                dayWheel = addWheel(row, labels[2]);
                dayWheel.setOnWheelListener((p, o, n) -> {
                    selectedDay = Integer.parseInt(dayWheel.getSelectedItem());
                    if (onWheelListener != null) {
                        onWheelListener.onDayWheeled(n, dayWheel.getSelectedItem());
                    }
                });
            }
        }
        // Only NONE is told apart here, so HOUR_12 gets the same 00 to 23 hour wheel as HOUR_24 in
        // this stub, unlike AndroidPicker, whose 12-hour mode offers hours 1 to 12.
        if (timeMode != NONE) {
            hourWheel = addWheel(row, labels[3]);
            hourWheel.setOnWheelListener((p, o, n) -> {
                selectedHour = Integer.parseInt(hourWheel.getSelectedItem());
                refreshTime();
                if (onWheelListener != null) {
                    onWheelListener.onHourWheeled(n, hourWheel.getSelectedItem());
                }
            });
            minuteWheel = addWheel(row, labels[4]);
            minuteWheel.setOnWheelListener((p, o, n) -> {
                selectedMinute = Integer.parseInt(minuteWheel.getSelectedItem());
                if (onWheelListener != null) {
                    onWheelListener.onMinuteWheeled(n, minuteWheel.getSelectedItem());
                }
            });
        }
        refreshDate();
        refreshTime();
        return row;
    }

    /** Keeps the selected date within the range and, once shown, updates the date wheels. */
    private void refreshDate() {
        selectedYear = clamp(selectedYear, startYear, endYear);
        int firstMonth = selectedYear == startYear ? startMonth : 1;
        int lastMonth = selectedYear == endYear ? endMonth : 12;
        selectedMonth = clamp(selectedMonth, firstMonth, lastMonth);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(selectedYear, selectedMonth - 1, 1);
        int monthDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int firstDay = selectedYear == startYear && selectedMonth == startMonth ? startDay : 1;
        int lastDay = selectedYear == endYear && selectedMonth == endMonth ? Math.min(endDay, monthDays) : monthDays;
        selectedDay = clamp(selectedDay, firstDay, lastDay);
        fill(yearWheel, startYear, endYear, selectedYear, false);
        fill(monthWheel, firstMonth, lastMonth, selectedMonth, true);
        fill(dayWheel, firstDay, lastDay, selectedDay, true);
    }

    /** Keeps the selected time within the range and, once shown, updates the time wheels. */
    private void refreshTime() {
        selectedHour = clamp(selectedHour, startHour, endHour);
        int firstMinute = selectedHour == startHour ? startMinute : 0;
        int lastMinute = selectedHour == endHour ? endMinute : 59;
        selectedMinute = clamp(selectedMinute, firstMinute, lastMinute);
        fill(hourWheel, startHour, endHour, selectedHour, true);
        fill(minuteWheel, firstMinute, lastMinute, selectedMinute, true);
    }

    private static int clamp(int value, int min, int max) {
        return max < min ? min : Math.max(min, Math.min(max, value));
    }

    private void fill(Wheel wheel, int from, int to, int selected, boolean twoDigits) {
        if (wheel == null) {
            return;
        }
        List<String> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            items.add(twoDigits ? fillZero(i) : String.valueOf(i));
        }
        wheel.setItems(items, selected - from);
    }

    protected static String fillZero(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    @Override
    protected void onSubmit() {
        // Only a year-month-day-time listener hears the submit in this stub, whatever the date and
        // time modes, unlike AndroidPicker, which also reports to its year-month-time,
        // month-day-time and time-only listeners.
        if (onDateTimePickListener instanceof OnYearMonthDayTimePickListener) {
            ((OnYearMonthDayTimePickListener) onDateTimePickListener).onDateTimePicked(String.valueOf(selectedYear),
                    fillZero(selectedMonth), fillZero(selectedDay), fillZero(selectedHour), fillZero(selectedMinute));
        }
    }
}
