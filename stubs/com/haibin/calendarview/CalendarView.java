/*
 * Stand-in for CalendarView (com.haibin.calendarview, not served): shows one month at a time in a
 * MonthView of the caller's class, moves between months, holds the scheme marks and the single
 * selected day, and reports month changes and rejected days to its listeners.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends FrameLayout {
    private MonthView monthView;
    private int year;
    private int month;
    private Calendar selected = new Calendar();
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarInterceptListener interceptListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    /**
     * The attributes reach only FrameLayout, so the library's own XML settings, such as the month
     * view class, are not read here; nothing is shown until setMonthView is called.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        year = now.get(java.util.Calendar.YEAR);
        month = now.get(java.util.Calendar.MONTH) + 1;
    }

    public void setMonthView(Class<?> cls) {
        try {
            MonthView view = (MonthView) cls.getConstructor(Context.class).newInstance(getContext());
            if (monthView != null) {
                removeView(monthView);
            }
            monthView = view;
            monthView.calendarView = this;
            addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            monthView.setup(year, month);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("MonthView needs a (Context) constructor: " + cls, e);
        }
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        this.interceptListener = listener;
        update();
    }

    /** One day at a time can be selected (the only mode here). */
    public void setSelectSingleMode() {
        selected = new Calendar();
        update();
    }

    /** Shows the month of the given day (month 1-based) and selects that day unless rejected. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        if (isIntercepted(calendar)) {
            interceptListener.onCalendarInterceptClick(calendar, false);
            return;
        }
        showMonth(year, month);
        selected = calendar;
        update();
    }

    public void scrollToPre() {
        showMonth(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1);
    }

    public void scrollToNext() {
        showMonth(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1);
    }

    /** Marks, keyed by Calendar.toString(). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        this.schemes = schemeDates == null ? new HashMap<>() : schemeDates;
        update();
    }

    public void update() {
        if (monthView != null) {
            monthView.invalidate();
        }
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    Calendar schemeOf(Calendar day) {
        return schemes.get(day.toString());
    }

    boolean isIntercepted(Calendar calendar) {
        return interceptListener != null && interceptListener.onCalendarIntercept(calendar);
    }

    void select(Calendar day) {
        if (isIntercepted(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        selected = day;
        update();
    }

    private void showMonth(int year, int month) {
        boolean changed = year != this.year || month != this.month;
        this.year = year;
        this.month = month;
        if (monthView != null) {
            monthView.setup(year, month);
        }
        if (changed && monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }
}
