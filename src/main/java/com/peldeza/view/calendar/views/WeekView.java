/*
 * Draws seven day cells starting from a Sunday and lets a tap pick one of them. setDate fixes
 * weekStart, and day() derives each column's date from it for both onDraw and onTouchEvent. Dates
 * are compared and reported as unpadded year-month-day strings. Because setDate does not reset
 * pickedDate, a picked day keeps its highlight whenever that same day is drawn again.
 */
package com.peldeza.view.calendar.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bradevik.elvalio.componentmodule.view.calendar.cons.DPMode;
import com.bradevik.elvalio.componentmodule.view.calendar.views.MonthView;

import java.util.Calendar;
import java.util.Locale;

/**
 * 周历：一行七天（周日起），显示今天所在的一周（属于 setDate 给的年月时）或该月第一周；点某天选中它，
 * 回调日期形如 "2020-3-9"，与 MonthView 相同。
 */
public class WeekView extends View {

    private DPMode mode = DPMode.SINGLE;
    private boolean todayDisplay = true;
    /**
     * Always a Sunday at midnight after setDate, since clear() zeroes the time fields before the
     * date is set.
     */
    private final Calendar weekStart = Calendar.getInstance();
    private String pickedDate;
    private MonthView.OnDatePickedListener onDatePickedListener;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(15 * getResources().getDisplayMetrics().scaledDensity);
        circlePaint.setColor(Color.parseColor("#FF3E33"));
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from 0 while setDate takes 1-12, hence the + 1.
        setDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
    }

    public void setDPMode(DPMode mode) {
        this.mode = mode;
    }

    /** 显示 year 年 month 月（1-12）里的一周。 */
    public void setDate(int year, int month) {
        Calendar today = Calendar.getInstance();
        weekStart.clear();
        if (today.get(Calendar.YEAR) == year && today.get(Calendar.MONTH) + 1 == month) {
            weekStart.set(year, month - 1, today.get(Calendar.DAY_OF_MONTH));
        } else {
            weekStart.set(year, month - 1, 1);
        }
        // Steps back to the Sunday of that week. A Wednesday has DAY_OF_WEEK 4, so it moves by 1 -
        // 4 = -3 days.
        weekStart.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - weekStart.get(Calendar.DAY_OF_WEEK));
        invalidate();
    }

    public void setTodayDisplay(boolean display) {
        todayDisplay = display;
        invalidate();
    }

    /** 节日标记：这份日历没有节日数据。 */
    public void setFestivalDisplay(boolean display) {
    }

    public void setOnDatePickedListener(MonthView.OnDatePickedListener listener) {
        onDatePickedListener = listener;
    }

    private Calendar day(int column) {
        Calendar day = (Calendar) weekStart.clone();
        day.add(Calendar.DAY_OF_MONTH, column);
        return day;
    }

    private static String text(Calendar day) {
        // Shifts the month from 0-based to 1-based and pads no field, which is the form pickedDate
        // and the today string both use.
        return String.format(Locale.CHINA, "%d-%d-%d", day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1,
                day.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height defaults to one seventh of the width, making each cell square, unless the height
        // spec is exact or caps it lower.
        setMeasuredDimension(width, resolveSize(width / 7, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7f;
        float cy = getHeight() / 2f;
        float textOffset = -(textPaint.ascent() + textPaint.descent()) / 2;
        String today = text(Calendar.getInstance());
        for (int column = 0; column < 7; column++) {
            Calendar day = day(column);
            float cx = (column + 0.5f) * cellWidth;
            boolean picked = text(day).equals(pickedDate);
            boolean isToday = todayDisplay && text(day).equals(today);
            if (picked) {
                canvas.drawCircle(cx, cy, Math.min(cellWidth, getHeight()) * 0.4f, circlePaint);
            }
            textPaint.setColor(picked ? Color.WHITE : isToday ? Color.parseColor("#FF3E33") : Color.parseColor("#333333"));
            // Today's cell shows 今 in place of its number unless it is the picked day; the picked
            // day keeps its number, drawn in white on the circle.
            canvas.drawText(isToday && !picked ? "今" : String.valueOf(day.get(Calendar.DAY_OF_MONTH)), cx, cy + textOffset, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mode != DPMode.NONE && getWidth() > 0) {
            // Maps x to a column and clamps it. With a width of 700 the cells are 100px wide, so x
            // = 350 picks column 3, and x = 700 would give 7 and is held to 6.
            int column = Math.min(6, Math.max(0, (int) (event.getX() / (getWidth() / 7f))));
            pickedDate = text(day(column));
            invalidate();
            // Runs any click listener before the date callback.
            performClick();
            if (onDatePickedListener != null) {
                onDatePickedListener.onDatePicked(pickedDate);
            }
        }
        // Every event is consumed, so the view keeps the gesture through to ACTION_UP even when
        // picking is off.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
