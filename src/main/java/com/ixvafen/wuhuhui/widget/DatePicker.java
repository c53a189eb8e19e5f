/*
 * Builds a row of WheelViews inside an AlertDialog: year, month and, unless in YEAR_MONTH mode,
 * day. The choice lives in the year, month and day fields, which the wheels' listeners update.
 * Changing the year or month rebuilds the day wheel for the new month's length. On confirm, the
 * fields are formatted and passed to whichever listener subtype was set. The wheel labels, with
 * their unit characters, are never returned.
 */
package com.ixvafen.wuhuhui.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.LinearLayout;

import com.ixvafen.wuhuhui.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A dialog of wheels that picks a year, month and day (or, in YEAR_MONTH mode, a year and month)
 * from the last hundred years up to today, which it starts on. Months and days come zero-padded:
 * "2000", "05", "01".
 */
public class DatePicker {
    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;
    private final Activity activity;
    private final int mode;
    /**
     * The oldest selectable year, 100 before the current one, so the year wheel has 101 entries.
     */
    private final int firstYear;
    private int year;
    /**
     * Held 1-based, unlike Calendar.MONTH.
     */
    private int month;
    private int day;
    private OnDatePickListener listener;

    /**
     * A marker type only; confirming checks the concrete subtype to decide which callback to call.
     */
    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnYearMonthPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month);
    }

    public DatePicker(Activity activity) {
        this(activity, YEAR_MONTH_DAY);
    }

    public DatePicker(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added.
        month = today.get(Calendar.MONTH) + 1;
        day = today.get(Calendar.DAY_OF_MONTH);
        firstYear = year - 100;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        this.listener = listener;
    }

    public void show() {
        LinearLayout row = new LinearLayout(activity);
        // Index year - firstYear opens the wheel on the held year, at first the last entry (100).
        final WheelView years = wheel(row, numbers(firstYear, year, "年"), year - firstYear);
        final WheelView months = wheel(row, numbers(1, 12, "月"), month - 1);
        // In YEAR_MONTH mode there is no day wheel; the null is passed on to fitDays, which
        // ignores it.
        final WheelView days = mode == YEAR_MONTH ? null : wheel(row, numbers(1, daysInMonth(), "日"), day - 1);
        years.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(boolean isUserScroll, int selectedIndex, String item) {
                year = firstYear + selectedIndex;
                // The year matters too, because February's length depends on leap years.
                fitDays(days);
            }
        });
        months.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(boolean isUserScroll, int selectedIndex, String item) {
                month = selectedIndex + 1;
                fitDays(days);
            }
        });
        if (days != null) {
            days.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(boolean isUserScroll, int selectedIndex, String item) {
                    day = selectedIndex + 1;
                }
            });
        }
        new AlertDialog.Builder(activity)
                .setTitle(mode == YEAR_MONTH ? "选择年月" : "选择日期")
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String y = String.valueOf(year);
                        String m = pad(month);
                        // A listener of neither subtype, or none at all, makes confirming do
                        // nothing. A year-month listener gets only year and month, even in day
                        // mode.
                        if (listener instanceof OnYearMonthPickListener) {
                            ((OnYearMonthPickListener) listener).onDatePicked(y, m);
                        } else if (listener instanceof OnYearMonthDayPickListener) {
                            ((OnYearMonthDayPickListener) listener).onDatePicked(y, m, pad(day));
                        }
                    }
                })
                .show();
    }

    /** Keeps the day wheel to the days of the chosen month. */
    private void fitDays(WheelView days) {
        if (days == null) return;
        // Example: day 31 and a switch to April give 30, and the rebuilt wheel selects index 29.
        day = Math.min(day, daysInMonth());
        // setItems does not call the listener, so day has to be clamped here rather than by the
        // day wheel.
        days.setItems(numbers(1, daysInMonth(), "日"), day - 1);
    }

    private int daysInMonth() {
        Calendar c = Calendar.getInstance();
        // clear drops the current time fields, so only the year, the month and day 1 define the
        // date.
        c.clear();
        c.set(year, month - 1, 1);
        // Example: February of a leap year gives 29.
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private WheelView wheel(LinearLayout row, List<String> items, int selected) {
        WheelView wheel = new WheelView(activity, null);
        // Zero width with weight 1 splits the row equally among the wheels.
        row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        wheel.setItems(items, selected);
        return wheel;
    }

    private static List<String> numbers(int from, int to, String unit) {
        List<String> list = new ArrayList<>();
        // Years keep their plain digits, while months and days are padded, e.g. 2000年, 05月, 01日.
        for (int i = from; i <= to; i++) list.add((unit.equals("年") ? String.valueOf(i) : pad(i)) + unit);
        return list;
    }

    private static String pad(int n) {
        // Locale.US keeps ASCII digits whatever the device locale; e.g. 5 becomes "05" and 12
        // stays "12".
        return String.format(Locale.US, "%02d", n);
    }
}
