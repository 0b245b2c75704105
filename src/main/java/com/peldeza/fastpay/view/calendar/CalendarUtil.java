package com.peldeza.fastpay.view.calendar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 当前年月与日期计算。An instance holds today's year and month (1-12); its start and end days are the
 * first and last day of this month, as "yyyy-MM-dd".
 */
public class CalendarUtil {

    private static final String FORMAT = "yyyy-MM-dd";
    private final Calendar today = Calendar.getInstance();

    public int getYear() {
        return today.get(Calendar.YEAR);
    }

    public int getMonth() {
        return today.get(Calendar.MONTH) + 1;
    }

    public String getStartDay() {
        Calendar day = (Calendar) today.clone();
        day.set(Calendar.DAY_OF_MONTH, 1);
        return format(day);
    }

    public String getEndDay() {
        Calendar day = (Calendar) today.clone();
        day.set(Calendar.DAY_OF_MONTH, day.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(day);
    }

    private static String format(Calendar day) {
        return new SimpleDateFormat(FORMAT, Locale.CHINA).format(day.getTime());
    }

    /** Days in the month (1-12) of the year, as text. */
    public static String getDaysOfMonth(int month, int year) {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(year, month - 1, 1);
        return String.valueOf(day.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public static String getDaysInMonth(int year, int month) {
        return getDaysOfMonth(month, year);
    }

    /** Whole days from start to end ("yyyy-MM-dd"), as text. */
    public static String getDaysBetween(String start, String end) {
        SimpleDateFormat format = new SimpleDateFormat(FORMAT, Locale.CHINA);
        try {
            long millis = format.parse(end).getTime() - format.parse(start).getTime();
            return String.valueOf(millis / (24L * 60 * 60 * 1000));
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
