/*
 * Lets the user pick one day on a month calendar and hands it back to another screen as an
 * "order_day" extra posted on the EventBus. onCreate binds the views, then initView sets up the
 * toolbar and calendar, then initData reads the allowed range and contract id from the "date"
 * bundle extra. Picking a day stores it in selectedDate through handleDatePicked. The submit click
 * checks that a date exists and, when both bounds are given, that it lies inside them before
 * posting and finishing.
 */
package com.bradevik.elvalio.lifemodule.houseservice.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvalio.baseui.toast.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.DateUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.componentmodule.view.calendar.cons.DPMode;
import com.bradevik.elvalio.componentmodule.view.calendar.views.MonthView;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.coremodule.util.CityUtil;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.bean.TransferEventBean;

import de.greenrobot.event.EventBus;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * @Description: 选择退租日期
 **/
public class ChooseCheckinDateActivity extends BaseActivity {
    @BindView(R2.id.tvCurrentMonth)
    TextView tvCurrentMonth;
    @BindView(R2.id.tool_bar)
    SimpleToolbar tool_bar;
    /**
     * The check-out bounds are timestamp strings, compared in onClick against
     * DateUtil.toUnixTimeSeconds(selectedDate), so both must be in the same unit.
     */
    public String checkOutStartDate;
    public String checkOutEndDate;
    /**
     * Null until a day is picked; onClick refuses to submit while it is empty.
     */
    public String selectedDate;
    public String contractId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_checkin_date);
        // ButterKnife.bind must run before initView, because initView writes to tool_bar and
        // tvCurrentMonth, which stay null until bound.
        ButterKnife.bind(this);
        initView();
        // The bounds and contract id are only read later, by the submit check and the service
        // menu, so loading them after the calendar is set up is enough.
        initData();
    }

    public final void initData() {
        // Each key is read only when present, so a missing bundle or key leaves that field null;
        // the submit check then skips the range test.
        Bundle bundle = getIntent().getBundleExtra("date");
        if (bundle != null && bundle.containsKey("check_out_start_date")) {
            checkOutStartDate = bundle.getString("check_out_start_date");
        }
        if (bundle != null && bundle.containsKey("check_out_end_date")) {
            checkOutEndDate = bundle.getString("check_out_end_date");
        }
        if (bundle != null && bundle.containsKey("contract_id")) {
            contractId = bundle.getString("contract_id");
        }
    }

    private void openConsultingCenter(View view, int position) {
        BltRouterManager.startActivity(this, "/mine/consulting_center_sublet",
                "contractId", contractId);
    }

    public final void initView() {
        // The customer-service menu is added only when CityUtil.isKeyCity() is true; otherwise the
        // toolbar has no menu and contractId is never sent anywhere.
        if (CityUtil.isKeyCity()){
            tool_bar.addMenuDrawableRes(R.drawable.ic_custom_service,"联系客服");
            tool_bar.setMenuClickListener((view, position) -> openConsultingCenter(view,position));
        }

        final Calendar calendar = Calendar.getInstance();
        MonthView monthView = (MonthView) findViewById(R.id.calendar_view);
        monthView.setDPMode(DPMode.SINGLE);
        // Calendar.MONTH is zero-based, so 1 is added both here and in the title; the fourth month
        // reads as 3 and is passed and shown as 4.
        monthView.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        monthView.setFestivalDisplay(false);
        monthView.setHolidayDisplay(false);
        monthView.setDeferredDisplay(false);
        //设置显示今天
        monthView.setTodayDisplay(true);

        tvCurrentMonth.setText(String.format(Locale.getDefault(), "%d年%d月", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1));

        // Paging the calendar rewrites the title from the year and month the listener hands over,
        // with no further adjustment.
        monthView.setOnDateChangeListener((year, month) -> updateMonthTitle(year, month));
        monthView.setOnDatePickedListener(this::handleDatePicked);
    }

    /**
     * Parses the picked string as yyyy-MM-dd and formats it back, so the stored value always has
     * that shape; a month or day without a leading zero comes back zero-padded. Empty input, or a
     * string that fails to parse, leaves selectedDate unchanged, so an earlier pick survives.
     */
    private void handleDatePicked(String pickedDateTimeString) {
        if (Util.isNotEmpty(pickedDateTimeString)) {
            try {
                DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date = sdf.parse(pickedDateTimeString);
                selectedDate = sdf.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Submitting needs a picked date. When both bounds are given, the picked day converted to
     * seconds must also lie between startTime and endTime inclusive. For example, with bounds 100
     * and 200 a day at 250 shows the range toast and stays on screen, while 150 passes. On success
     * the date is posted as "order_day" and the activity closes.
     */
    @OnClick(R2.id.but_submit)
    @SensorsDataInstrumented
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.but_submit) {
            if (!Util.isNotEmpty(selectedDate)) {
                ToastUtil.showToast("您还没有选择退房日期哦~");
                // Each early return reports the click itself, since the report at the end of the
                // method is skipped.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (!TextUtils.isEmpty(checkOutStartDate) && !TextUtils.isEmpty(checkOutEndDate)) {
                // A null conversion counts as 0, which falls below any positive start bound and is
                // therefore rejected.
                long current = Long.parseLong(DateUtil.toUnixTimeSeconds(selectedDate) == null ? "0" : DateUtil.toUnixTimeSeconds(selectedDate));
                long startTime = Long.parseLong(Util.isNotEmpty(checkOutStartDate) ? checkOutStartDate : "0");
                long endTime = Long.parseLong(Util.isNotEmpty(checkOutEndDate) ? checkOutEndDate : "0");
                if (current < startTime || current > endTime) {
                    // The message turns both bounds back into yyyy-MM-dd dates so the user sees
                    // the allowed range.
                    ToastUtil.showToast("日期只可选择" + DateUtil.formatTimestamp(String.valueOf(startTime), "yyyy-MM-dd") + "至" + DateUtil.formatTimestamp(String.valueOf(endTime), "yyyy-MM-dd"));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
            }
            Intent intent = new Intent();
            intent.putExtra("order_day", selectedDate);
            // The result travels on the default EventBus, not through setResult, so the screen
            // waiting for it has to receive TransferEventBean events; the intent only carries the
            // extra.
            EventBus.getDefault().post(new TransferEventBean(3, intent));
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void updateMonthTitle(int year, int month) {
        tvCurrentMonth.setText(String.format("%s年%s月", year, month));
    }
}
