package com.bradevik.elvalio.lifemodule.util;

import com.bradevik.elvalio.lifemodule.bean.Day;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Date helpers of the date selector and the bill lists: the month grids of the selector (which
 * start today and span a number of selectable days), month and day counts, and the dates shown
 * on bills.
 */
public class CalendarUtil {
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    private final Calendar today = Calendar.getInstance();

    /**
     * "2024-03-05" becomes "2024.03.05" (and "03-05" becomes "03.05"). Null stays null.
     */
    public static String formatDate(String date) {
        return date == null ? null : date.trim().replace('-', '.');
    }

    /**
     * The first day of the current month, "yyyy-MM-dd".
     */
    public String getStartDate() {
        Calendar start = (Calendar) today.clone();
        start.set(Calendar.DAY_OF_MONTH, 1);
        return new SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(start.getTime());
    }

    /**
     * The first day of the next month, "yyyy-MM-dd"; with getStartDate it spans the current month.
     */
    public String getEndDate() {
        Calendar end = (Calendar) today.clone();
        end.set(Calendar.DAY_OF_MONTH, 1);
        end.add(Calendar.MONTH, 1);
        return new SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(end.getTime());
    }

    /**
     * Whole days from start to end ("yyyy-MM-dd"), as text; "0" when either doesn't parse.
     */
    public static String daysBetween(String start, String end) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            long millis = format.parse(end).getTime() - format.parse(start).getTime();
            return String.valueOf(TimeUnit.MILLISECONDS.toDays(millis));
        } catch (ParseException | NullPointerException e) {
            return "0";
        }
    }

    /**
     * How many months a span of totalDays days starting on the given day touches, the first
     * included: 10 days from the 25th of a 30-day month touch 2 months.
     */
    public static int getMonthCount(Calendar calendar, int totalDays) {
        Calendar last = (Calendar) calendar.clone();
        last.add(Calendar.DATE, Math.max(totalDays, 1) - 1);
        int years = last.get(Calendar.YEAR) - calendar.get(Calendar.YEAR);
        return years * 12 + last.get(Calendar.MONTH) - calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * The days left in the current month, today included.
     */
    public static int getFirstMonthDayCount() {
        Calendar now = Calendar.getInstance();
        return now.getActualMaximum(Calendar.DAY_OF_MONTH) - now.get(Calendar.DAY_OF_MONTH) + 1;
    }

    /**
     * The days of the months between the current month and the n-th month after it, neither
     * counted: 1 gives 0, 2 gives the length of next month.
     */
    public static int getDayCountOfMonths(int n) {
        int days = 0;
        for (int i = 1; i < n; i++) {
            Calendar month = Calendar.getInstance();
            month.set(Calendar.DAY_OF_MONTH, 1);
            month.add(Calendar.MONTH, i);
            days += month.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        return days;
    }

    /**
     * The cells of the given month in a Sunday-first grid: blanks before the 1st, then one cell a
     * day. In the current month today and the days after it are pickable up to
     * selectableDays of them, the first three marked today, tomorrow and the day after; other
     * months offer their first selectableDays days, and the 1st and 2nd of next month become
     * tomorrow and the day after when the current month ends first. dateSelected
     * ("yyyy-MM-dd") marks the chosen day.
     */
    public static ArrayList<Day> getMonthDays(Calendar cal, int selectableDays, String dateSelected) {
        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        int currentMonth = now.get(Calendar.MONTH);
        int currentDay = now.get(Calendar.DAY_OF_MONTH);
        String[] selected = dateSelected == null ? null : dateSelected.split("-");

        Calendar month = (Calendar) cal.clone();
        month.set(Calendar.DATE, 1);
        int lastDate = month.getActualMaximum(Calendar.DATE);
        int blanks = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        ArrayList<Day> days = new ArrayList<>();
        for (int i = 0; i < blanks; i++) {
            days.add(new Day("", Day.DayType.NOT_ENABLE, false));
        }
        boolean isCurrentMonth = month.get(Calendar.YEAR) == currentYear && month.get(Calendar.MONTH) == currentMonth;
        Calendar next = (Calendar) now.clone();
        next.set(Calendar.DAY_OF_MONTH, 1);
        next.add(Calendar.MONTH, 1);
        boolean isNextMonth = month.get(Calendar.YEAR) == next.get(Calendar.YEAR) && month.get(Calendar.MONTH) == next.get(Calendar.MONTH);
        int remaining = now.getActualMaximum(Calendar.DAY_OF_MONTH) - currentDay;
        for (int d = 1; d <= lastDate; d++) {
            Day.DayType type;
            if (isCurrentMonth) {
                if (d < currentDay || d >= currentDay + selectableDays) {
                    type = Day.DayType.NOT_ENABLE;
                } else if (d == currentDay) {
                    type = Day.DayType.TODAY;
                } else if (d == currentDay + 1) {
                    type = Day.DayType.TOMORROW;
                } else if (d == currentDay + 2) {
                    type = Day.DayType.T_D_A_T;
                } else {
                    type = Day.DayType.ENABLE;
                }
            } else if (d > selectableDays) {
                type = Day.DayType.NOT_ENABLE;
            } else if (isNextMonth && remaining == 0 && d == 1) {
                type = Day.DayType.TOMORROW;
            } else if (isNextMonth && ((remaining == 0 && d == 2) || (remaining == 1 && d == 1))) {
                type = Day.DayType.T_D_A_T;
            } else {
                type = Day.DayType.ENABLE;
            }
            boolean ordered = false;
            if (selected != null && selected.length == 3) {
                try {
                    ordered = Integer.parseInt(selected[0]) == month.get(Calendar.YEAR)
                            && Integer.parseInt(selected[1]) == month.get(Calendar.MONTH) + 1
                            && Integer.parseInt(selected[2]) == d;
                } catch (NumberFormatException ignored) {
                    ordered = false;
                }
            }
            days.add(new Day(String.valueOf(d), type, ordered));
        }
        return days;
    }
}
