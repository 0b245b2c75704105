/*
 * Turns MonthView's string and year-month callbacks into Date values for one
 * CompactCalendarViewListener, and tracks the first day of the shown month. The constructor starts
 * firstDayOfMonth at the current month and installs both MonthView listeners. Each month change
 * resets firstDayOfMonth before the listener is told, so getFirstDayOfCurrentMonth stays current
 * even when no listener is set.
 */
package com.peldeza.view.compactcalendarview;

import android.content.Context;
import android.util.AttributeSet;

import com.bradevik.elvalio.componentmodule.view.calendar.views.MonthView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 月历（退房日期选择）：即 MonthView，点某天、滑动换月时以 Date 回调。
 */
public class CompactCalendarView extends MonthView {

    public interface CompactCalendarViewListener {
        void onDayClick(Date dateClicked);

        void onMonthScroll(Date firstDayOfNewMonth);
    }

    private final Calendar firstDayOfMonth = Calendar.getInstance();
    private Locale locale = Locale.getDefault();
    private boolean useThreeLetterAbbreviation;
    private CompactCalendarViewListener listener;

    public CompactCalendarView(Context context) {
        this(context, null);
    }

    public CompactCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar now = Calendar.getInstance();
        firstDayOfMonth.clear();
        // clear() first zeroes the time fields, so the Date is midnight of day 1 in the default
        // time zone.
        firstDayOfMonth.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), 1);
        setOnDateChangeListener(new OnDateChangeListener() {
            @Override
            public void onDateChange(int year, int month) {
                firstDayOfMonth.clear();
                // The callback's month is taken as 1-12 and shifted to Calendar's 0-based month.
                firstDayOfMonth.set(year, month - 1, 1);
                if (listener != null) {
                    listener.onMonthScroll(firstDayOfMonth.getTime());
                }
            }
        });
        setOnDatePickedListener(new OnDatePickedListener() {
            @Override
            public void onDatePicked(String date) {
                if (listener == null) {
                    return;
                }
                try {
                    // Parses the unpadded picked-date string, such as "2020-3-9", to a Date at
                    // midnight. A string that does not fit is rethrown unchecked as
                    // IllegalStateException.
                    listener.onDayClick(new SimpleDateFormat("yyyy-M-d", Locale.CHINA).parse(date));
                } catch (ParseException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    /** Weekday names as three letters rather than one. */
    public void setUseThreeLetterAbbreviation(boolean use) {
        useThreeLetterAbbreviation = use;
    }

    public Date getFirstDayOfCurrentMonth() {
        return firstDayOfMonth.getTime();
    }

    public void setListener(CompactCalendarViewListener listener) {
        this.listener = listener;
    }
}
