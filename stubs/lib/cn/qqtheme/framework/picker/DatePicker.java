// Small stand-in for AndroidPicker 1.5's DatePicker (cn.qqtheme.framework.picker): year and month columns
// (the YEAR_MONTH mode this app uses); months are limited by the range at its first and last year.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public class DatePicker extends WheelPicker {
    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;
    public static final int MONTH_DAY = 2;
    private int startYear = 2010, startMonth = 1, endYear = 2030, endMonth = 12;
    private int selectedYear = -1, selectedMonth = -1;
    private int monthMin;
    private NumberPicker yearView, monthView;
    private OnYearMonthPickListener listener;

    /**
     * The mode is ignored: this stub always shows year and month columns, while the library's
     * YEAR_MONTH_DAY mode adds a day column.
     */
    public DatePicker(Activity activity, int mode) {
        super(activity);
    }

    /**
     * The day is dropped in this stub and in setRangeEnd, unlike the library, which uses it for
     * its day column.
     */
    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
    }

    public void setSelectedItem(int year, int month) {
        selectedYear = year;
        selectedMonth = month;
    }

    public void setOnDatePickListener(OnYearMonthPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = row();
        yearView = addColumn(row);
        monthView = addColumn(row);
        int year = selectedYear < 0 ? startYear : Math.max(startYear, Math.min(endYear, selectedYear));
        setNumbers(yearView, startYear, endYear, year, false);
        updateMonths(selectedMonth < 0 ? startMonth : selectedMonth);
        yearView.setOnValueChangedListener((p, o, n) -> updateMonths(monthMin + monthView.getValue()));
        return row;
    }

    private void updateMonths(int month) {
        int year = startYear + yearView.getValue();
        monthMin = year == startYear ? startMonth : 1;
        int max = year == endYear ? endMonth : 12;
        setNumbers(monthView, monthMin, max, Math.max(monthMin, Math.min(max, month)), true);
    }

    @Override
    protected void onSubmit() {
        if (listener != null) {
            listener.onDatePicked(String.valueOf(startYear + yearView.getValue()), fillZero(monthMin + monthView.getValue()));
        }
    }

    public interface OnYearMonthPickListener {
        void onDatePicked(String year, String month);
    }
}
