// Small stand-in for AndroidPicker 1.5's DateTimePicker (cn.qqtheme.framework.picker): year, month, day, hour and
// minute columns kept inside the date and time ranges; the picked values are two-digit strings (year: four).
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

public class DateTimePicker extends WheelPicker {
    public static final int HOUR_24 = 3;
    public static final int HOUR = 4;
    private int startYear = 2010, startMonth = 1, startDay = 1, endYear = 2030, endMonth = 12, endDay = 31;
    private int startHour = 0, startMinute = 0, endHour = 23, endMinute = 59;
    private int monthMin, dayMin, minuteMin;
    private NumberPicker yearView, monthView, dayView, hourView, minuteView;
    private OnYearMonthDayTimePickListener listener;

    /**
     * The timeMode argument is ignored here: the hour column always shows two-digit hours from the
     * start to the end of the time range, unlike the library, where HOUR_24 and HOUR choose
     * between a 24-hour and a 12-hour column.
     */
    public DateTimePicker(Activity activity, int timeMode) {
        super(activity);
    }

    public void setDateRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setDateRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setTimeRangeStart(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
    }

    public void setTimeRangeEnd(int hour, int minute) {
        endHour = hour;
        endMinute = minute;
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
        this.listener = listener;
    }

    /** The first selection is the start of both ranges. */
    @Override
    protected View makeCenterView() {
        LinearLayout row = row();
        yearView = addColumn(row);
        monthView = addColumn(row);
        dayView = addColumn(row);
        hourView = addColumn(row);
        minuteView = addColumn(row);
        setNumbers(yearView, startYear, endYear, startYear, false);
        setNumbers(hourView, startHour, endHour, startHour, true);
        relimit(startMonth, startDay, startMinute);
        NumberPicker.OnValueChangeListener change = (p, o, n) -> relimit(month(), day(), minute());
        yearView.setOnValueChangedListener(change);
        monthView.setOnValueChangedListener(change);
        dayView.setOnValueChangedListener(change);
        hourView.setOnValueChangedListener(change);
        return row;
    }

    private int month() {
        return monthMin + monthView.getValue();
    }

    private int day() {
        return dayMin + dayView.getValue();
    }

    private int minute() {
        return minuteMin + minuteView.getValue();
    }

    /** Bounds the month, day and minute columns by the values chosen before them. */
    private void relimit(int month, int day, int minute) {
        int year = startYear + yearView.getValue();
        monthMin = year == startYear ? startMonth : 1;
        int monthMax = year == endYear ? endMonth : 12;
        setNumbers(monthView, monthMin, monthMax, clamp(month, monthMin, monthMax), true);
        int m = month();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, m - 1, 1);
        dayMin = year == startYear && m == startMonth ? startDay : 1;
        int dayMax = year == endYear && m == endMonth ? endDay : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        setNumbers(dayView, dayMin, dayMax, clamp(day, dayMin, dayMax), true);
        int hour = startHour + hourView.getValue();
        minuteMin = hour == startHour ? startMinute : 0;
        int minuteMax = hour == endHour ? endMinute : 59;
        setNumbers(minuteView, minuteMin, minuteMax, clamp(minute, minuteMin, minuteMax), true);
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(max, v));
    }

    @Override
    protected void onSubmit() {
        if (listener != null) {
            listener.onDateTimePicked(String.valueOf(startYear + yearView.getValue()), fillZero(month()), fillZero(day()),
                    fillZero(startHour + hourView.getValue()), fillZero(minute()));
        }
    }

    public interface OnYearMonthDayTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }
}
