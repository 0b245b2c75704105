/*
 * Date helpers: four fixed-pattern formatters that use the default locale and time zone, and a
 * check for whether a date falls on today's calendar day. The formatters are static instances
 * shared by every caller of this class.
 */
package com.bradevik.elvalio.minemodule.util;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {
    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat hourMinuteFormat = new SimpleDateFormat("HH:mm");

    //是否是当天
    public static boolean isSameDay(Date date) {
        Calendar now = Calendar.getInstance();
        Calendar dest = Calendar.getInstance();
        dest.setTime(date);
        // Day, month and year are compared in the default time zone, so 23:59 yesterday and 00:01
        // today count as different days even though they are two minutes apart.
        return now.get(Calendar.DAY_OF_MONTH) == dest.get(Calendar.DAY_OF_MONTH) &&
                now.get(Calendar.MONTH) == dest.get(Calendar.MONTH) &&
                now.get(Calendar.YEAR) == dest.get(Calendar.YEAR);
    }

    public static String formatDate(Date date) {
        // A null date yields null rather than a string. The same null-in, null-out rule holds for
        // the three formatters below, which differ only in pattern.
        return date != null ? dateFormat.format(date) : null;
    }

    public static String formatHourMinute(Date date) {
        return date != null ? hourMinuteFormat.format(date) : null;
    }

    public static String formatDateTime(Date date) {
        return date != null ? dateTimeFormat.format(date) : null;
    }

    public static String formatTime(Date time) {
        return time != null ? timeFormat.format(time) : null;
    }
}
