/*
 * Draws each day cell of a month grid for the calendar library: the day number, a "退租" label on
 * selected days, a full-cell fill behind selected days and an overlay on days with a scheme. The
 * paints are configured once in the constructor. onDrawScheme only sets a color and draws nothing.
 */
package com.bradevik.elvalio.lifemodule.stopcontract.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;

/**
 * 月视图
 */
public class CalendarMonthView extends MonthView {
    /**
     * Its color follows the scheme color of the last cell passed to onDrawScheme; no draw call in
     * this class uses it.
     */
    public Paint schemePaint = new Paint();
    public Paint backgroundPaint = new Paint();
    public Paint refundTextPaint = new Paint();

    public CalendarMonthView(Context context) {
        super(context);
        initPaints();
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // Worked example: a cell at x=0, y=0 that is 100 by 90 px gives cx=50 and cy=30, which is
        // the anchor for the label.
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 3;
        ScreenUtil.dp2px(7.0F);

        // Days accepted by the interception check get the other-month paint instead of the
        // current-month paint.
        if (!onCalendarIntercept(calendar)) {
            // The number sits 5 dp below the library's text baseline, which leaves room for the
            // label at one third of the height.
            canvas.drawText(String.valueOf(calendar.getDay()), cx,
                    mTextBaseLine + y + ScreenUtil.dp2px(5.0F), mCurMonthTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx,
                    mTextBaseLine + y + ScreenUtil.dp2px(5.0F), mOtherMonthTextPaint);
        }
        if (isSelected) {
            refundTextPaint.setColor(Color.parseColor("#5a5c5d"));
            canvas.drawText("退租", cx, cy, refundTextPaint);
        }
        // This is drawn after the text, so the overlay sits on top of the day number and label.
        if (hasScheme){
            canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, backgroundPaint);
        }
    }

    /**
     * All three paints use 12 dp text and center alignment, so drawText centers strings
     * horizontally on cx.
     */
    public final void initPaints() {
        schemePaint.setTextSize(ScreenUtil.dp2px(12.0F));
        schemePaint.setAntiAlias(true);
        schemePaint.setTextAlign(Paint.Align.CENTER);

        refundTextPaint.setTextSize(ScreenUtil.dp2px(12.0F));
        refundTextPaint.setAntiAlias(true);
        refundTextPaint.setTextAlign(Paint.Align.CENTER);

        backgroundPaint.setTextSize(ScreenUtil.dp2px(12.0F));
        backgroundPaint.setColor(Color.parseColor("#1AF7323F"));
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 绘制标记的数据
     *
     * @param canvas   canvas
     * @param calendar 日历日历calendar
     * @param x        日历Card x起点坐标
     * @param cy       日历Card y起点坐标
     */
    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int cy) {
        schemePaint.setColor(calendar.getSchemeColor());
    }

    /**
     * 绘制背景
     */
    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Fills the whole cell with the selected paint and returns true for every selected cell.
        canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mSelectedPaint);
        return true;
    }
}
