/*
 * Turns one month into a grid of Day cells and styles each cell for a grid view. The constructor
 * gets the cell list from CalendarUtil and then overwrites the type of every cell before today
 * with NOT_ENABLE. getView reuses each cell view through a ViewHolder tag and picks the text,
 * colour, background and size from the cell's type and ordered flag. Today's cell goes through
 * styleToday, which shows a fixed label instead of the day number.
 */
package com.bradevik.elvalio.lifemodule.contract.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.bean.Day;
import com.bradevik.elvalio.lifemodule.util.CalendarUtil;

import java.util.ArrayList;
import java.util.Calendar;

public class CalendarAdapter extends BaseAdapter {

    /**
     * Used for colour and dimension lookups and to create the inflater.
     */
    public Context context;
    /**
     * Cells in grid order; getCount, getItem and disablePastDays all index into it.
     */
    public ArrayList<Day> days;

    public LayoutInflater inflater;

    /**
     * The day list is built by CalendarUtil from the month, the day budget and the start date.
     * disablePastDays runs afterwards, so its NOT_ENABLE marks replace the types that CalendarUtil
     * set for the days before today.
     */
    public CalendarAdapter(Context context, Calendar mCalendar, int totalDays, String date) {
        this.context = context;
        days = CalendarUtil.getMonthDays(mCalendar, totalDays, date);
        inflater = LayoutInflater.from(context);
        disablePastDays(mCalendar);
    }

    /**
     * Shows the label 今天 in place of the day number. -1 is the ARGB int for opaque white, the same
     * value as Color.WHITE used for ordered cells in getView. Unlike other cells, the text size is
     * the non-ordered size whether or not the day is ordered.
     */
    public final void styleToday(TextView dayText, boolean isOrder) {
        dayText.setText("今天");
        dayText.setEnabled(true);
        dayText.setTextColor(isOrder ?
                -1 : context.getResources().getColor(R.color.calendar_threeday_color));
        dayText.setBackgroundResource(isOrder ? R.drawable.calendar_order_item_bg : R.drawable.normal_calendar_order_item_bg);
        dayText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.calendar_item_nonorder_day_size));
    }

    /**
     * 把今天之前的天数都设置为不可用
     */
    public void disablePastDays(Calendar month) {
        // A past month loses all its cells, the current month the cells before today's (the
        // leading blanks included), a later month none.
        Calendar now = Calendar.getInstance();
        // Whole-month distance from the shown month to now, positive when the shown month is
        // earlier. For example, with now in January and the month in December of the year before,
        // this gives 1*12 + 0 - 11 = 1.
        int monthsBack = (now.get(Calendar.YEAR) - month.get(Calendar.YEAR)) * 12 + now.get(Calendar.MONTH) - month.get(Calendar.MONTH);
        // For the current month the count assumes the list ends on the month's last day. With 35
        // cells for a 31-day month and today the 10th, 35 - 31 + 10 - 1 = 13 cells are marked: the
        // 4 leading ones plus days 1 to 9.
        int pastCells = monthsBack > 0 ? days.size() : monthsBack < 0 ? 0
                : days.size() - month.getActualMaximum(Calendar.DAY_OF_MONTH) + now.get(Calendar.DAY_OF_MONTH) - 1;
        for (int i = 0; i < pastCells; i++) {
            days.get(i).setType(Day.DayType.NOT_ENABLE);
        }
    }

    public static class ViewHolder {
        public TextView dayText;
    }


    @Override
    public int getCount() {
        return days.size();
    }

    @Override
    public Day getItem(int position) {
        return days.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell cells apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a fresh view is inflated and given a ViewHolder tag; a recycled view is reused, and
        // the binding below overwrites its text and style.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.calendar_item, parent, false);

            viewHolder = new ViewHolder();

            viewHolder.dayText = (TextView) convertView.findViewById(R.id.tv_calendar_item);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Day day = getItem(position);
        // Each listed type sets every attribute it touches, so a recycled view carries no style
        // from the cell it showed before; the default branch leaves the view as it was.
        switch (day.getType()) {
            case ENABLE:
                viewHolder.dayText.setText(day.getName());
                viewHolder.dayText.setEnabled(true);
                viewHolder.dayText.setTextColor(day.isOrdered() ? Color.WHITE : context.getResources().getColor(R.color.calendar_enable_color));
                viewHolder.dayText.setBackgroundResource(day.isOrdered() ? R.drawable.calendar_order_item_bg : R.drawable.normal_calendar_order_item_bg);
                viewHolder.dayText.setTextSize(TypedValue.COMPLEX_UNIT_PX, day.isOrdered() ? context.getResources().getDimension(R.dimen.calendar_item_order_day_size) : context.getResources().getDimension(R.dimen.calendar_item_nonorder_day_size));
                break;
            case NOT_ENABLE:
                viewHolder.dayText.setText(day.getName());
                viewHolder.dayText.setEnabled(true);
                viewHolder.dayText.setTextColor(day.isOrdered() ? Color.WHITE : context.getResources().getColor(R.color.calendar_enable_color));
                viewHolder.dayText.setBackgroundResource(day.isOrdered() ? R.drawable.calendar_order_item_bg : R.drawable.normal_calendar_order_item_bg);
                viewHolder.dayText.setTextSize(TypedValue.COMPLEX_UNIT_PX, day.isOrdered() ? context.getResources().getDimension(R.dimen.calendar_item_order_day_size) : context.getResources().getDimension(R.dimen.calendar_item_nonorder_day_size));
                break;
            case T_D_A_T:
                viewHolder.dayText.setText(day.getName());
                viewHolder.dayText.setEnabled(true);
                viewHolder.dayText.setTextColor(day.isOrdered() ? Color.WHITE : context.getResources().getColor(R.color.calendar_enable_color));
                viewHolder.dayText.setBackgroundResource(day.isOrdered() ? R.drawable.calendar_order_item_bg : R.drawable.normal_calendar_order_item_bg);
                viewHolder.dayText.setTextSize(TypedValue.COMPLEX_UNIT_PX, day.isOrdered() ?
                        context.getResources().getDimension(R.dimen.calendar_item_order_day_size) : context.getResources().getDimension(R.dimen.calendar_item_nonorder_day_size));
                break;
            case TOMORROW:
                viewHolder.dayText.setText(day.getName());
                viewHolder.dayText.setEnabled(true);
                viewHolder.dayText.setTextColor(day.isOrdered() ?
                        Color.WHITE : context.getResources().getColor(R.color.calendar_enable_color));
                viewHolder.dayText.setBackgroundResource(day.isOrdered() ? R.drawable.calendar_order_item_bg : R.drawable.normal_calendar_order_item_bg);
                viewHolder.dayText.setTextSize(TypedValue.COMPLEX_UNIT_PX, day.isOrdered() ?
                        context.getResources().getDimension(R.dimen.calendar_item_order_day_size) : context.getResources().getDimension(R.dimen.calendar_item_nonorder_day_size));
                break;
            case TODAY:
                styleToday(viewHolder.dayText, day.isOrdered());
                break;
            default:
                break;
        }
        return convertView;
    }
}
