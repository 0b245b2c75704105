/*
 * Lists consecutive months, each row a year-month header over a NoScrollGridView of days backed by
 * a new CalendarAdapter. A row's month comes from its position, shifted back from the current
 * month by an amount that depends on listType and changeDate. Tapping an enabled, non-blank day
 * cell turns its position into a yyyy-MM-dd string. That string goes to the listener set through
 * setOrderListener, if there is one.
 */
package com.bradevik.elvalio.lifemodule.contract.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.bradevik.elvalio.componentmodule.util.DateUtil;
import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.util.CalendarUtil;

import java.util.Calendar;
import java.util.Locale;

public class CalendarListAdapter extends BaseAdapter {

    public Context context;
    public LayoutInflater inflater;
    public int totalDays;
    public String startDate;
    public String changeDate;
    public String listType;
    public OnCalendarOrderListener orderListener;

    public CalendarListAdapter(Context context, int totalDays, String startDate, String changeDate, String listType) {
        this.context = context;
        this.totalDays = totalDays;
        this.startDate = startDate;
        this.changeDate = changeDate;
        this.listType = listType;

        inflater = LayoutInflater.from(context);
    }

    public static class ViewHolder {
        public TextView yearMonthText;
        public NoScrollGridView dayGrid;
    }

    @Override
    public int getCount() {
        // One row more than CalendarUtil's month count for totalDays from now; in the default list
        // type, row 0 is the month before the current one.
        return CalendarUtil.getMonthCount(Calendar.getInstance(), totalDays) + 1;
    }

    @Override
    public Object getItem(int position) {
        // Rows carry no item object; getView derives everything from the position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.calendar, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.yearMonthText = (TextView) convertView.findViewById(R.id.tv_year_month);
            viewHolder.dayGrid = (NoScrollGridView) convertView.findViewById(R.id.gv_calendar_layout);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Calendar calendar = Calendar.getInstance();
        // 合同变更时从变更日期（无则36个月前）所在月份开始，否则从上个月开始
        if ("contract_change".equals(listType)) {
            // Example: at position 3, with a change date whose month difference from now is 5 or
            // -5, the row shows 3 - 5 = -2, two months before the current month. With no change
            // date, position 0 shows 36 months back.
            calendar.add(Calendar.MONTH, TextUtils.isEmpty(changeDate) ? position - 36 : position - Math.abs(DateUtil.monthDiffFromNow(changeDate)));
        } else {
            calendar.add(Calendar.MONTH, position - 1);
        }

        viewHolder.yearMonthText.setText(String.format(Locale.getDefault(), "%d%s%d%s", calendar.get(Calendar.YEAR),
                context.getString(R.string.year), calendar.get(Calendar.MONTH) + 1, context.getString(R.string.month)));

        CalendarAdapter calendarAdapter;
        // Row 1 gets the full day budget. Any other row gets what remains after CalendarUtil's
        // first-month count and its count for the position - 1 months before it.
        if (position == 1) {
            calendarAdapter = new CalendarAdapter(context, calendar, totalDays, startDate);
        } else {
            int day = totalDays - CalendarUtil.getFirstMonthDayCount() - CalendarUtil.getDayCountOfMonths(position - 1);
            calendarAdapter = new CalendarAdapter(context, calendar, day, startDate);
        }
        viewHolder.dayGrid.setAdapter(calendarAdapter);
        viewHolder.dayGrid.setOnItemClickListener((adapterView, view, i, l) -> {
            // Works on a clone, so setting the day to the 1st and clearing it never alter the
            // calendar captured for this row.
            Calendar calendar1 = (Calendar) calendar.clone();
            calendar1.set(Calendar.DATE, 1);
            // Maps the grid index to a day of the month, with DAY_OF_WEEK 1 for Sunday. If the 1st
            // is a Tuesday (3), indexes 0 and 1 give -1 and 0 and are leading blanks, and index 2
            // gives day 1.
            int day = i + 2 - calendar1.get(Calendar.DAY_OF_WEEK);
            TextView textView = view.findViewById(R.id.tv_calendar_item);
            if (day > 0 && textView.isEnabled()) {
                String orderDate;
                // Pads month and day to two digits, so month 3 and day 7 yield yyyy-03-07.
                if ((calendar.get(Calendar.MONTH) + 1) < 10) {
                    orderDate = calendar.get(Calendar.YEAR) + "-0" + (calendar.get(Calendar.MONTH) + 1) + "-" + (day < 10 ? "0" + day : day);
                } else {
                    orderDate = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + (day < 10 ? "0" + day : day);
                }

                calendar1.clear();
                if (orderListener != null) orderListener.onOrderDate(orderDate);
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            } else {
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
        });
        return convertView;
    }

    /**
     * With no listener set, taps only record the tracking event.
     */
    public void setOrderListener(OnCalendarOrderListener l) {
        this.orderListener = l;
    }

    public interface OnCalendarOrderListener {
        void onOrderDate(String date);
    }
}
