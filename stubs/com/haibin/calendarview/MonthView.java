/*
 * Stand-in for CalendarView's MonthView (com.haibin.calendarview, not served): lays one month out
 * in a 6 x 7 grid starting on Sunday (days of the months around it fill the first and last rows)
 * and draws each day through the subclass's onDrawSelected, onDrawScheme and onDrawText. A tap
 * on a day of the month selects it, unless the intercept listener rejects it.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MonthView extends View {
    static final int ROWS = 6;
    static final int COLUMNS = 7;
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    CalendarView calendarView;
    int year;
    int month;
    final List<Calendar> items = new ArrayList<>();

    public MonthView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        mCurMonthTextPaint.setTextAlign(Paint.Align.CENTER);
        mCurMonthTextPaint.setTextSize(14 * density);
        mCurMonthTextPaint.setColor(Color.parseColor("#333333"));
        mOtherMonthTextPaint.setTextAlign(Paint.Align.CENTER);
        mOtherMonthTextPaint.setTextSize(14 * density);
        mOtherMonthTextPaint.setColor(Color.parseColor("#CCCCCC"));
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(Color.parseColor("#33F7323F"));
    }

    /** Shows the given month (1-based). */
    void setup(int year, int month) {
        this.year = year;
        this.month = month;
        items.clear();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.add(java.util.Calendar.DATE, -(c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        for (int i = 0; i < ROWS * COLUMNS; i++) {
            Calendar day = new Calendar();
            day.setYear(c.get(java.util.Calendar.YEAR));
            day.setMonth(c.get(java.util.Calendar.MONTH) + 1);
            day.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
            items.add(day);
            c.add(java.util.Calendar.DATE, 1);
        }
        invalidate();
    }

    protected final boolean onCalendarIntercept(Calendar calendar) {
        return calendarView != null && calendarView.isIntercepted(calendar);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Each row is a fixed 48dp here, while the library takes the row height from its
        // calendar_height attribute.
        int itemHeight = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(width, itemHeight * ROWS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / COLUMNS;
        mItemHeight = getHeight() / ROWS;
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - fm.descent + (fm.bottom - fm.top) / 2;
        for (int i = 0; i < items.size(); i++) {
            Calendar day = items.get(i);
            // Days of the months around this one are skipped, while the library's default show
            // mode draws them with the other-month paint.
            if (day.getMonth() != month) {
                continue;
            }
            int x = (i % COLUMNS) * mItemWidth;
            int y = (i / COLUMNS) * mItemHeight;
            Calendar schemed = calendarView == null ? null : calendarView.schemeOf(day);
            boolean hasScheme = schemed != null;
            if (hasScheme) {
                day.setScheme(schemed.getScheme());
                day.setSchemeColor(schemed.getSchemeColor());
            }
            boolean isSelected = calendarView != null && day.isSameDay(calendarView.getSelectedCalendar());
            if (isSelected) {
                // The boolean that onDrawSelected returns is ignored here, and a scheme is always
                // drawn when there is one; the library uses that value to decide whether to draw
                // the scheme on a selected day.
                onDrawSelected(canvas, day, x, y, hasScheme);
            }
            if (hasScheme) {
                onDrawScheme(canvas, day, x, y);
            }
            onDrawText(canvas, day, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP || mItemWidth == 0 || mItemHeight == 0) {
            return true;
        }
        int column = Math.min(COLUMNS - 1, (int) (event.getX() / mItemWidth));
        int row = Math.min(ROWS - 1, (int) (event.getY() / mItemHeight));
        Calendar day = items.get(row * COLUMNS + column);
        if (day.getMonth() == month && calendarView != null) {
            calendarView.select(day);
        }
        return true;
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
