/*
 * Lets the user pick a date within a window that starts today. onCreate splits the window length
 * (days_of_select, default 30) into months. For each month it records the month's 1st in months
 * and, in enabledDays, how many days are still open when that month begins. MonthAdapter draws one
 * row per month and asks CalendarUtils to build that month's cells from that count and the
 * preselected order_day. Tapping an enabled cell calls select, which returns the date and closes.
 */
package com.peldeza.fastpay.view.calendar;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.config.BaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 选日期：从今天起 days_of_select 天内的日子可选，按月列出；order_day 是已选的日期。点一天即带着
 * order_day ("yyyy-MM-dd") 返回。
 */
public class CalendarSelectorActivity extends BaseActivity {

    private final List<Calendar> months = new ArrayList<>();
    /**
     * Runs parallel to months: entry i is the number of days still open to selection when month i
     * begins.
     */
    private final List<Integer> enabledDays = new ArrayList<>();
    private String orderDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_selector);
        int daysOfSelect = getIntent().getIntExtra("days_of_select", 30);
        orderDay = getIntent().getStringExtra("order_day");
        Calendar today = Calendar.getInstance();
        Calendar month = Calendar.getInstance();
        // Every entry in months sits on its 1st, since later months come from add(MONTH, 1) on
        // this day-1 calendar.
        month.set(Calendar.DAY_OF_MONTH, 1);
        // The current month enables days from today on; each later month from its 1st, until the
        // days run out.
        int left = daysOfSelect;
        boolean first = true;
        // A zero or negative days_of_select adds no months, leaving the list empty.
        while (left > 0) {
            months.add((Calendar) month.clone());
            enabledDays.add(left);
            // Counts the days this month contributes: the whole month, less the days before today
            // in the first month. Example: today is the 20th of a 31-day month and 30 days are
            // selectable. That gives 31 - 19 = 12, leaving 18. The next month is recorded with 18,
            // and the loop then ends.
            int inMonth = month.getActualMaximum(Calendar.DAY_OF_MONTH) - (first ? today.get(Calendar.DAY_OF_MONTH) - 1 : 0);
            left -= inMonth;
            month.add(Calendar.MONTH, 1);
            first = false;
        }
        findViewById(R.id.calendar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((ListView) findViewById(R.id.calendar_month_list)).setAdapter(new MonthAdapter());
    }

    private void select(Calendar month, String day) {
        Intent data = new Intent();
        // The cell's name is its day-of-month text, parsed back to a number and joined with the
        // row's year and month. The fifth of the third month becomes yyyy-03-05.
        data.putExtra("order_day", String.format(Locale.CHINA, "%d-%02d-%02d", month.get(Calendar.YEAR),
                month.get(Calendar.MONTH) + 1, Integer.parseInt(day)));
        setResult(RESULT_OK, data);
        finish();
    }

    private class MonthAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return months.size();
        }

        @Override
        public Object getItem(int position) {
            return months.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calendar_month, parent, false);
            final Calendar month = months.get(position);
            ((TextView) view.findViewById(R.id.calendar_month_title)).setText(
                    month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月");
            // Rebuilt on every getView, so a recycled row always shows the days of its own month.
            final List<Day> days = CalendarUtils.buildCalendarDays(month, enabledDays.get(position), orderDay);
            NoScrollGridView grid = (NoScrollGridView) view.findViewById(R.id.calendar_month_days);
            grid.setAdapter(new DayAdapter(days));
            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> p, View v, int index, long id) {
                    Day day = days.get(index);
                    // Taps on NOT_ENABLE cells are ignored. Only other cells reach select, which
                    // parses their name as a number.
                    if (day.getType() != Day.DayType.NOT_ENABLE) {
                        select(month, day.getName());
                    }
                }
            });
            return view;
        }
    }

    private static class DayAdapter extends BaseAdapter {
        private final List<Day> days;

        DayAdapter(List<Day> days) {
            this.days = days;
        }

        @Override
        public int getCount() {
            return days.size();
        }

        @Override
        public Object getItem(int position) {
            return days.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calendar_day, parent, false);
            Day day = days.get(position);
            TextView text = (TextView) view.findViewById(R.id.calendar_day_text);
            // Today, tomorrow and the day after show a word in place of the number. Every other
            // cell shows its name.
            switch (day.getType()) {
                case TODAY:
                    text.setText("今天");
                    break;
                case TOMORROW:
                    text.setText("明天");
                    break;
                case T_D_A_T:
                    text.setText("后天");
                    break;
                default:
                    text.setText(day.getName());
                    break;
            }
            // Both states are set on every bind, so a recycled cell never keeps another day's
            // state.
            text.setEnabled(day.getType() != Day.DayType.NOT_ENABLE);
            text.setSelected(day.isSelected());
            return view;
        }
    }
}
