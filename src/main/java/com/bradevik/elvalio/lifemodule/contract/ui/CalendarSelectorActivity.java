package com.bradevik.elvalio.lifemodule.contract.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.contract.adapter.CalendarListAdapter;
import com.elvalio.baseui.toast.ToastUtil;

/**
 * 日期选择
 *
 * Lists month grids (CalendarListAdapter) from which one day is picked; the picked day
 * ("yyyy-MM-dd") goes back to the caller as "order_day". Extras: "days_of_select" (how many days
 * can be picked), "order_day" (the day already chosen), "from" ("contract_change" lists the
 * months from "available_min_date"), and "available_min_date"/"available_max_date", the bounds a
 * picked day must keep.
 */
public class CalendarSelectorActivity extends BaseActivity {
    public String minDate;
    public String maxDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_selector);
        Intent intent = getIntent();
        int daysOfSelect = intent.getIntExtra("days_of_select", 0);
        String orderDay = intent.getStringExtra("order_day");
        String from = intent.getStringExtra("from");
        minDate = intent.getStringExtra("available_min_date");
        maxDate = intent.getStringExtra("available_max_date");
        SimpleToolbar toolbar = findViewById(R.id.tool_bar);
        toolbar.setCustomTitle("选择日期");
        ListView calendarList = findViewById(R.id.lv_calendar);
        CalendarListAdapter adapter = new CalendarListAdapter(this, daysOfSelect, orderDay, minDate, from);
        adapter.setOrderListener(this::onDayPicked);
        calendarList.setAdapter(adapter);
    }

    /**
     * A day outside the given bounds is refused; any other one closes the page with it.
     */
    public final void onDayPicked(String date) {
        if ((!TextUtils.isEmpty(minDate) && date.compareTo(minDate) < 0)
                || (!TextUtils.isEmpty(maxDate) && date.compareTo(maxDate) > 0)) {
            ToastUtil.showToast("请在可选日期范围内选择");
            return;
        }
        Intent data = new Intent();
        data.putExtra("order_day", date);
        setResult(RESULT_OK, data);
        finish();
    }
}
