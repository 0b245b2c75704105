package com.norbetro.ydbleapi.util;

import android.text.TextUtils;

import com.norbetro.ydbleapi.security.MD5Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Time, byte and protocol helpers of the BLE library. Times are seconds since the epoch in the
 * phone's time zone; the lock takes a date as six bytes, the year counted from 2000 (the parsers
 * in StackL2 put "20" back in front of it).
 */
public class DingUtils {

    private static Calendar calendar(long seconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(seconds * 1000L);
        return calendar;
    }

    public static int getYear(long seconds) {
        return calendar(seconds).get(Calendar.YEAR) - 2000;
    }

    public static int getMonth(long seconds) {
        return calendar(seconds).get(Calendar.MONTH) + 1;
    }

    public static int getDay(long seconds) {
        return calendar(seconds).get(Calendar.DAY_OF_MONTH);
    }

    public static int getHour(long seconds) {
        return calendar(seconds).get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinute(long seconds) {
        return calendar(seconds).get(Calendar.MINUTE);
    }

    public static int getSecond(long seconds) {
        return calendar(seconds).get(Calendar.SECOND);
    }

    /**
     * Seconds of a date written in the given pattern; text that does not parse gives 0.
     */
    public static long getTimestampByFormat(String date, String format) {
        try {
            return new SimpleDateFormat(format, Locale.CHINA).parse(date).getTime() / 1000L;
        } catch (ParseException e) {
            return 0L;
        }
    }

    /**
     * A lock date in the form yyyyMMddHHmmss, in seconds.
     */
    public static long getTimestamp(String date) {
        return getTimestampByFormat(date, "yyyyMMddHHmmss");
    }

    public static long getTimeStamp(String date, String format) {
        return getTimestampByFormat(date, format);
    }

    public static long dateToSeconds(String date, String format) {
        return getTimestampByFormat(date, format);
    }

    public static long parseTime(String date, String format) {
        return getTimestampByFormat(date, format);
    }

    public static long parseDate(String date, String format) {
        return getTimestampByFormat(date, format);
    }

    /**
     * The request signature: MD5 of "userId:accessToken:/url" as lowercase hex.
     */
    public static String getSign(String secret) {
        return MD5Util.md5(secret.getBytes(), false);
    }

    /**
     * A lock that comes with a transfer key talks the old protocol (uuid + transKey); one that
     * comes with a BLE version and no key talks the new one (user name + password).
     */
    public static boolean isUseNewProtocol(String transKey, String bleVersion) {
        return TextUtils.isEmpty(transKey) && !TextUtils.isEmpty(bleVersion);
    }

    /**
     * a followed by b; a null part counts as empty.
     */
    public static byte[] concatBytes(byte[] a, byte[] b) {
        if (a == null) {
            a = new byte[0];
        }
        if (b == null) {
            b = new byte[0];
        }
        byte[] ret = new byte[a.length + b.length];
        System.arraycopy(a, 0, ret, 0, a.length);
        System.arraycopy(b, 0, ret, a.length, b.length);
        return ret;
    }

    /**
     * data without its leading prefix; data that does not start with prefix comes back as it is.
     */
    public static byte[] removeBytes(byte[] data, byte[] prefix) {
        if (data == null || data.length < prefix.length) {
            return data;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (data[i] != prefix[i]) {
                return data;
            }
        }
        byte[] ret = new byte[data.length - prefix.length];
        System.arraycopy(data, prefix.length, ret, 0, ret.length);
        return ret;
    }
}
