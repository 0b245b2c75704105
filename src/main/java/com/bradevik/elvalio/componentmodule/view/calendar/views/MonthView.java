/*
 * Draws one month as a 6-row, 7-column grid, with Sunday in the first column, and handles taps and
 * horizontal swipes itself. onDraw and pick both get the month's layout from firstDayOffset and
 * daysInMonth. They share year, month and pickedDates, which holds dates as "year-month-day"
 * strings without zero padding. A tap maps back to a day and updates pickedDates according to the
 * DPMode. A long horizontal swipe moves one month through changeMonth. Picks are keyed by full
 * date, so they survive month changes and are shown again when that month returns.
 */
package com.bradevik.elvalio.componentmodule.view.calendar.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bradevik.elvalio.componentmodule.view.calendar.cons.DPMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 月历：一页 6 行 7 列（周日起），左右滑动换月（回调 {@link OnDateChangeListener}），
 * 点某天选中它（回调 {@link OnDatePickedListener}，日期形如 "2020-3-9"）。
 */
public class MonthView extends View {

    public interface OnDateChangeListener {
        void onDateChange(int year, int month);
    }

    public interface OnDatePickedListener {
        void onDatePicked(String date);
    }

    /**
     * Six rows are enough for any month: the first day's column is at most 6, and 6 + 31 = 37
     * cells fit in 42.
     */
    private static final int ROWS = 6;
    private static final int COLUMNS = 7;

    private int year;
    private int month;
    private DPMode mode = DPMode.SINGLE;
    private boolean todayDisplay = true;
    /**
     * Picked dates as formatted by dateText; draw and pick must use the same format for contains
     * and remove to match.
     */
    private final List<String> pickedDates = new ArrayList<>();
    private OnDateChangeListener onDateChangeListener;
    private OnDatePickedListener onDatePickedListener;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    /**
     * Position of the current ACTION_DOWN, used on ACTION_UP to tell a tap from a swipe.
     */
    private float downX, downY;

    public MonthView(Context context) {
        this(context, null);
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(15 * getResources().getDisplayMetrics().scaledDensity);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar months run from 0, so 1 is added to keep month in the range 1 to 12.
        month = calendar.get(Calendar.MONTH) + 1;
    }

    public void setDPMode(DPMode mode) {
        this.mode = mode;
    }

    /** 显示 year 年 month 月（1-12）。 */
    public void setDate(int year, int month) {
        this.year = year;
        this.month = month;
        invalidate();
    }

    public void setTodayDisplay(boolean display) {
        this.todayDisplay = display;
        invalidate();
    }

    /** 节日、假日、补休标记：这份日历没有节假日数据，关闭即不显示。 */
    public void setFestivalDisplay(boolean display) {
    }

    public void setHolidayDisplay(boolean display) {
    }

    public void setDeferredDisplay(boolean display) {
    }

    public void setOnDateChangeListener(OnDateChangeListener listener) {
        this.onDateChangeListener = listener;
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        this.onDatePickedListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The preferred height keeps cells square; a width of 700 asks for a height of 600, which
        // the height spec may then cap or override.
        int height = resolveSize(width * ROWS / COLUMNS, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private int firstDayOffset() {
        Calendar calendar = Calendar.getInstance();
        // clear resets the current time fields so only the date set next matters.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // Gives the column of the 1st, from 0 for Sunday to 6 for Saturday.
        return calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    private int daysInMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private String dateText(int day) {
        // A fixed locale keeps the digits ASCII so the keys compare equal everywhere.
        return String.format(Locale.CHINA, "%d-%d-%d", year, month, day);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / (float) COLUMNS;
        float cellHeight = getHeight() / (float) ROWS;
        Calendar today = Calendar.getInstance();
        boolean thisMonth = today.get(Calendar.YEAR) == year && today.get(Calendar.MONTH) + 1 == month;
        int offset = firstDayOffset();
        // This vertical shift centres the text on cy, because drawText positions the baseline
        // rather than the middle.
        float textOffset = -(textPaint.ascent() + textPaint.descent()) / 2;
        for (int day = 1; day <= daysInMonth(); day++) {
            // The 1st sits at column offset; for example, with offset 3, day 10 gets index 12,
            // which is column 5, row 1.
            int index = offset + day - 1;
            float cx = (index % COLUMNS + 0.5f) * cellWidth;
            float cy = (index / COLUMNS + 0.5f) * cellHeight;
            boolean picked = pickedDates.contains(dateText(day));
            // Today is marked only when the shown month is the current month and todayDisplay is
            // on.
            boolean isToday = thisMonth && todayDisplay && today.get(Calendar.DAY_OF_MONTH) == day;
            if (picked) {
                circlePaint.setColor(Color.parseColor("#FF3E33"));
                canvas.drawCircle(cx, cy, Math.min(cellWidth, cellHeight) * 0.4f, circlePaint);
            }
            textPaint.setColor(picked ? Color.WHITE : isToday ? Color.parseColor("#FF3E33") : Color.parseColor("#333333"));
            // A picked day always shows its number; today, when not picked, shows the "今" glyph
            // instead.
            canvas.drawText(isToday && !picked ? "今" : String.valueOf(day), cx, cy + textOffset, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Returning true on DOWN keeps the rest of the gesture coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                // A swipe must travel more than three times the touch slop and be mostly
                // horizontal; swiping left (dx < 0) moves to the next month.
                if (Math.abs(dx) > touchSlop * 3 && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    changeMonth(dx < 0 ? 1 : -1);
                } else if (Math.abs(dx) < touchSlop && Math.abs(event.getY() - downY) < touchSlop) {
                    pick(event.getX(), event.getY());
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * delta is ±1. The month wraps into the next or previous year, so December + 1 becomes January
     * of year + 1, and the listener then gets the new values.
     */
    private void changeMonth(int delta) {
        month += delta;
        if (month > 12) {
            month = 1;
            year++;
        } else if (month < 1) {
            month = 12;
            year--;
        }
        invalidate();
        if (onDateChangeListener != null) {
            onDateChangeListener.onDateChange(year, month);
        }
    }

    private void pick(float x, float y) {
        if (mode == DPMode.NONE || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Maps the touch point back to a cell. With offset 3, row 1 and column 5 give 7 + 5 − 3 +
        // 1 = 10. Cells before the 1st or after the last day are ignored.
        int column = (int) (x / (getWidth() / (float) COLUMNS));
        int row = (int) (y / (getHeight() / (float) ROWS));
        int day = row * COLUMNS + column - firstDayOffset() + 1;
        if (day < 1 || day > daysInMonth()) {
            return;
        }
        String date = dateText(day);
        if (mode == DPMode.SINGLE) {
            pickedDates.clear();
            pickedDates.add(date);
        } else if (!pickedDates.remove(date)) {
            pickedDates.add(date);
        }
        invalidate();
        if (onDatePickedListener != null) {
            onDatePickedListener.onDatePicked(date);
        }
    }
}
