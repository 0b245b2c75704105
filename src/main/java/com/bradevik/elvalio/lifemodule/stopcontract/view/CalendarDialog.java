/*
 * Bottom-sheet dialog for picking a checkout date on a month calendar. Callers store the dates
 * with putDateArguments before showing it. onCreateView binds the views, copies those arguments
 * into fields, then sets up the description and calendar and scrolls to the checkout date.
 * onCalendarIntercept limits which days can be picked using startDate and chooseDate, and
 * fetchSevenDays marks days between sevenDaysStart and sevenDays in color. Confirming passes the
 * selected date to the OnClickSureListener unless it falls after sevenDays; in that case a message
 * dialog explains why and this dialog stays open.
 */
package com.bradevik.elvalio.lifemodule.stopcontract.view;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvalio.baseui.dialog.BltMessageDialog;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil;
import com.bradevik.elvalio.coremodule.util.CommonTool;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;
import com.bradevik.elvalio.lifemodule.bean.RefoundRentBean;
import com.bradevik.elvalio.lifemodule.config.LifeApiService;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CalendarDialog extends DialogFragment implements CalendarView.OnMonthChangeListener, CalendarView.OnCalendarInterceptListener {
    /**
     * Returned when no day is selected and used as the first month to scroll to; expected as year,
     * month and day separated by "-".
     */
    public String checkOutDate;
    /**
     * Together with chooseDate, bounds the selectable days in onCalendarIntercept.
     */
    public String startDate;
    public String chooseDate;
    public String sevenDaysStart;
    /**
     * Last allowed day in yyyy-MM-dd form; a confirmed date strictly after it is refused, and it
     * also caps the colored range.
     */
    public String sevenDays;
    /**
     * Text shown above the calendar; an empty value hides the label.
     */
    public String sevenDaysDesc;
    public LifeApiService apiService;
    /**
     * Stored in onAttach and used for the analytics properties set in initCalendar.
     */
    public Context context;

    @BindView(R2.id.calendarView)
    CalendarView calendarView;
    @BindView(R2.id.tv_title_date)
    TextView tvTitleDate;
    @BindView(R2.id.flDateForward)
    FrameLayout flDateForward;
    @BindView(R2.id.flDateNext)
    FrameLayout flDateNext;
    @BindView(R2.id.tv_seven_days_desc)
    TextView tv_seven_days_desc;
    @BindView(R2.id.tv_sure)
    TextView tvSure;
    /**
     * Month used for the title when onMonthChange reports year and month as 0; filled from
     * checkOutDate in initCalendar.
     */
    public int defaultYear = 0, defaultMonth = 0;
    /**
     * Starting at -1 ensures the first onMonthChange call is never skipped as a repeat.
     */
    public int currentYear = 0 - 1, currentMonth = 0 - 1;

    /**
     * Bundle keys shared by putDateArguments and initArguments; each value must use the same
     * constant on both sides.
     */
    public static final String EXTRA_CHECK_OUT_DATE = "extra_check_out_date";
    public static final String EXTRA_START_DATE = "extra_start_date";
    public static final String EXTRA_CHOOSE_DATE = "extra_choose_date";
    public static final String EXTRA_SEVEN_DAYS_START = "extra_seven_days_start";
    public static final String EXTRA_SEVEN_DAYS = "extra_seven_days";
    public static final String EXTRA_SEVEN_DAYS_DESC = "extra_seven_days_desc";
    /**
     * Loading overlay shown while fetchSevenDays is waiting for the server.
     */
    @BindView(R2.id.viewLoading)
    RelativeLayout viewLoading;

    /**
     * Must be called before the dialog is shown, because initArguments reads this bundle during
     * onCreateView.
     */
    public void putDateArguments(String checkOutDate, String startDate, String chooseDate, String sevenDaysStart, String sevenDays, String sevenDaysDesc) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_CHECK_OUT_DATE, checkOutDate);
        bundle.putString(EXTRA_START_DATE, startDate);
        bundle.putString(EXTRA_CHOOSE_DATE, chooseDate);
        bundle.putString(EXTRA_SEVEN_DAYS_START, sevenDaysStart);
        bundle.putString(EXTRA_SEVEN_DAYS, sevenDays);
        bundle.putString(EXTRA_SEVEN_DAYS_DESC, sevenDaysDesc);
        setArguments(bundle);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @OnClick({R2.id.tv_sure, R2.id.tv_cancel})
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Either button's click is recorded for analytics after it has been handled.
        if (v.getId() == R.id.tv_sure) {
            confirmSelectedDate();
        } else if (v.getId() == R.id.tv_cancel) {
            // Cancel closes the dialog without calling the listener.
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 确认选择的日期，七日无理由期内则提示并不关闭
     */
    public final void confirmSelectedDate() {
        String date = getSelectedDate();
        // The deadline check runs only when a listener is set; without one the dialog just closes.
        if (clickSureListener != null) {
            if (isAfterSevenDaysDeadline(date)) {
                // Returning before dismiss keeps this dialog open under the message dialog so
                // another day can be picked.
                return;
            }
            clickSureListener.onDateConfirmed(date);
        }
        dismiss();
    }


    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        // Returning false leaves a day selectable and true blocks it, so if either bound is
        // missing every day is blocked.
        if (startDate != null && chooseDate != null) {
            // Month and day are not zero-padded here; SimpleDateFormat ignores the digit count of
            // dash-separated numeric fields when parsing, so "yyyy-MM-dd" still reads them.
            String date = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
            // When chooseDate is on or after startDate, every day from startDate to chooseDate
            // inclusive stays selectable; a start on the 3rd and a choice on the 10th of one month
            // leave days 3 through 10 open.
            if (isDateOnOrAfter(chooseDate, startDate)) {
                if (isDateOnOrAfter(date, startDate) && isDateOnOrAfter(chooseDate, date)) {
                    return false;
                }
            } else {
                // Otherwise only the day whose difference from chooseDate truncates to 0 stays
                // selectable.
                int between = daysBetween(date, chooseDate);
                if (between == 0) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Tapping a blocked day does nothing.
     */
    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {

    }

    @Override
    public void onMonthChange(int year, int month) {
        if (currentYear == year && currentMonth == month) {
            //防止重复不必要的操作
            return;
        }
        int showYear = year;
        int showMonth = month;
        // A reported year and month of 0 fall back to the month taken from checkOutDate.
        if (year == 0 && month == 0) {
            showYear = defaultYear;
            showMonth = defaultMonth;
        }
        // Recorded before the title update so the next identical callback returns early.
        currentYear = year;
        currentMonth = month;
        tvTitleDate.setText(formatYearMonth(showYear, showMonth));
    }


    /**
     * 是否在七日无理由之后选择
     */
    public final boolean isAfterSevenDaysDeadline(String days) {
        // With no sevenDays set, every date passes.
        if (!TextUtils.isEmpty(sevenDays)) {
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date sevenDaysDate = sdf.parse(sevenDays);
                Date selectDate = sdf.parse(days);
                // Only a strictly later date is refused: picking sevenDays itself passes, while
                // the day after shows the message and returns true.
                if (selectDate.getTime() > sevenDaysDate.getTime()) {
                    String msg = String.format("由于您租住的房源支持7天无理由服务，若申请(选择的日期%s)退租，请于(七日无理由退租结束日期%s)后申请退租。", days, sevenDays);
                    showMessageDialog(msg);
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 显示消息dialog
     */
    public final void showMessageDialog(String message) {
        BltMessageDialog dialog = new BltMessageDialog();
        dialog.setTitle("提示");
        dialog.setMessage(message);
        dialog.setButtonMode(1);
        dialog.setNatureText("确认");
        // The host activity is cast to FragmentActivity so the message dialog can go on its
        // support fragment manager.
        dialog.showWithDefaultTag(((FragmentActivity) getActivity()).getSupportFragmentManager());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so its size and position are set here.
        setupWindow();
    }

    /**
     * 弹窗铺满屏宽并贴底显示
     */
    public final void setupWindow() {
        Dialog dialog = getDialog();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Full screen width with content height, together with bottom gravity below, makes the
            // dialog sit along the bottom edge.
            dialog.getWindow().setLayout(ScreenUtil.getScreenWidth(getActivity()), WindowManager.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams windowParams = dialog.getWindow().getAttributes();
            windowParams.gravity = Gravity.BOTTOM;
            dialog.getWindow().setAttributes(windowParams);
        }
    }

    /**
     * Returns whole days from dateStr2 to dateStr1, positive when dateStr1 is later. Both dates
     * are parsed in UTC, so each day is exactly 86,400,000 ms and the division truncates toward
     * zero; the 12th minus the 10th gives 172,800,000 / 86,400,000 = 2. A parse failure leaves the
     * result at 0.
     */
    public final int daysBetween(String dateStr1, String dateStr2) {
        int days = 0;
        DateFormat d = new SimpleDateFormat("yyyy-MM-dd");
        d.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date startDate = d.parse(dateStr1);
            Date endDate = d.parse(dateStr2);
            long between = startDate.getTime() - endDate.getTime();
            days = (int) (between / (1000 * 60 * 60 * 24));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return days;
    }

    /**
     * 判断日期1是不是在日期2之后或者相等
     */
    public final boolean isDateOnOrAfter(String dateStr1, String dateStr2) {
        // Stays false when either string fails to parse, so a bad date counts as not on or after;
        // parsing uses the default time zone.
        boolean isAfter = false;
        DateFormat d = new SimpleDateFormat("yyyy-MM-dd");

        try {
            Date startDate = d.parse(dateStr1);
            Date endDate = d.parse(dateStr2);
            isAfter = (startDate.getTime() - endDate.getTime()) >= 0;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return isAfter;
    }

    /**
     * 格式化日期
     */
    public final String formatYearMonth(int year, int month) {
        // Numbers print without padding, so year Y and month 3 give Y, 年, 3, 月.
        String dateYear = String.valueOf(year);
        String dateMonth = String.valueOf(month);
        return dateYear +
                "年" + dateMonth + "月";
    }

    /**
     * 获取列表没有的日期信息
     */
    public final void fetchSevenDays(String start, String sevenDays) {
        // Shows the loading overlay until one of the handlers hides it. The host must be a
        // BaseActivity so the request can be bound to its DESTROY event, and results arrive on the
        // main thread. The service receives sevenDays before start, the reverse of this method's
        // parameters.
        viewLoading.setVisibility(View.VISIBLE);
        apiService.getRefundUserInfo(CommonTool.getUserId(getActivity()), sevenDays, start, "1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(((BaseActivity) getActivity()).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(httpResultBase -> handleDatesResult(httpResultBase)
                        , throwable -> handleDatesError(throwable));
    }

    private void handleDatesError(Throwable throwable) {
        viewLoading.setVisibility(View.GONE);
        throwable.printStackTrace();
        SnackbarUtil.showSnackbar(getActivity(), "亲~网络不给力,请稍候再试", Prompt.ERROR);
    }

    private void handleDatesResult(HttpResultBase<List<RefoundRentBean>> httpResultBase) {
        viewLoading.setVisibility(View.GONE);
        // Only code 0 changes the calendar; any other code shows the server message as an error.
        if (httpResultBase.getCode() == 0) {
            renderSchemeDates(httpResultBase.getResult());
        } else {
            SnackbarUtil.showSnackbar(getActivity(), httpResultBase.getMsg(), Prompt.ERROR);
        }
    }

    /**
     * 在日历上标记七日无理由范围内的日期
     */
    public final void renderSchemeDates(List<RefoundRentBean> result) {
        // A null or empty list leaves the calendar's existing marks unchanged.
        if (result != null && result.size() > 0) {
            Map<String, Calendar> map = new HashMap<>();
            map.clear();
            for (int i = 0; i < result.size(); i++) {
                RefoundRentBean refoundRentBean = result.get(i);
                // parseDate is called before the year, month and day getters are read.
                refoundRentBean.parseDate();
                String date = refoundRentBean.getDate();
                int year = refoundRentBean.getYear();
                int month = refoundRentBean.getMonth();
                int day = refoundRentBean.getDay();
                // Keeps only days from sevenDaysStart through sevenDays, both ends inclusive.
                if (isDateOnOrAfter(date, sevenDaysStart)) {
                    if (isDateOnOrAfter(sevenDays, date)) {
                        // Keyed by the Calendar's string form, so repeated entries for one day
                        // collapse into one.
                        map.put(buildCalendar(year, month, day, Color.parseColor("#1AF7323F")).toString(),
                                buildCalendar(year, month, day, Color.parseColor("#1AF7323F")));
                    }
                }
            }
            // update redraws the calendar so the new marks appear.
            calendarView.setSchemeDate(map);
            calendarView.update();
        }
    }

    /**
     * 自定义日历点
     */
    public final Calendar buildCalendar(int year, int month, int day, int color) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        // Each marked day carries the given color, empty scheme text and one empty Scheme entry.
        calendar.setScheme("");
        calendar.setSchemeColor(color);
        calendar.addScheme(new Calendar.Scheme());
        return calendar;
    }

    /**
     * 获取选择的日期
     */
    public final String getSelectedDate() {
        com.haibin.calendarview.Calendar calendar = calendarView.getSelectedCalendar();
        String date;
        int month = calendar.getMonth();
        int day = calendar.getDay();
        // A month and day both of 0 mean nothing is selected, and then checkOutDate is returned as
        // passed in.
        if (month != 0 || day != 0) {
            int year = calendar.getYear();
            String monthStr;
            String dayStr = null;
            // Month and day are zero-padded, so year Y, month 3, day 7 becomes Y-03-07, the form
            // the deadline check parses.
            if (month < 10) {
                monthStr = "0" + month;
            } else {
                monthStr = String.valueOf(month);
            }
            if (day < 10) {
                dayStr = "0" + day;
            } else {
                dayStr = String.valueOf(day);
            }
            date = year + "-" + monthStr + "-" + dayStr;
        } else {
            date = checkOutDate;
        }
        return date;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_calendar_check_out, null);
        // Views must be bound before the init steps below touch them.
        ButterKnife.bind(this, view);
        // The service must exist before fetchSevenDays can be called.
        apiService = RetrofitUtil.getRetrofit().create(LifeApiService.class);
        // Fields are filled from the arguments first because both init steps below read them.
        initArguments();
        //初始化七天无理由文字
        initSevenDaysDesc();
        //初始化日历部分
        initCalendar();
        return view;
    }

    public final void initCalendar() {
        //设置自定义MonthView
        calendarView.setMonthView(CalendarMonthView.class);
        // This dialog receives month changes and intercept queries, and single mode allows one
        // selected day at a time.
        calendarView.setOnMonthChangeListener(this);
        calendarView.setSelectSingleMode();
        calendarView.setOnCalendarInterceptListener(this);

        //上一月下一月埋点
        SensorsAnalysisUtil.setViewProperty(context, flDateForward, "$element_content", "上一月");
        SensorsAnalysisUtil.setViewProperty(context, flDateNext, "$element_content", "下一月");

        //上一月
        flDateForward.setOnClickListener(this::onPrevMonthClick);
        //下一月
        flDateNext.setOnClickListener(this::onNextMonthClick);
        //上一月
        flDateForward.setOnClickListener(this::onPrevMonthTap);
        // 加载传过来的日期
        String[] dateArr = splitDate(checkOutDate);
        // splitDate returns null for an empty date or one without "-"; then no scroll happens and
        // the default month stays 0.
        if (dateArr != null) {
            // The first three parts are read as year, month and day.
            calendarView.scrollToCalendar(Integer.parseInt(dateArr[0]), Integer.parseInt(dateArr[1]), Integer.parseInt(dateArr[2]));
            // Saved so onMonthChange can title a month that is reported as 0.
            defaultYear = Integer.parseInt(dateArr[0]);
            defaultMonth = Integer.parseInt(dateArr[1]);
        }

    }

    public final void initArguments() {
        Bundle bundle = getArguments();
        // Keys match those written by putDateArguments.
        checkOutDate = bundle.getString(EXTRA_CHECK_OUT_DATE);
        startDate = bundle.getString(EXTRA_START_DATE);
        chooseDate = bundle.getString(EXTRA_CHOOSE_DATE);
        sevenDaysStart = bundle.getString(EXTRA_SEVEN_DAYS_START);
        sevenDays = bundle.getString(EXTRA_SEVEN_DAYS);
        sevenDaysDesc = bundle.getString(EXTRA_SEVEN_DAYS_DESC);
    }

    public final void initSevenDaysDesc() {
        viewLoading.setBackgroundResource(android.R.color.transparent);
        // An empty description hides the label instead of leaving a blank line.
        if (Util.isNotEmpty(sevenDaysDesc)) {
            tv_seven_days_desc.setText(sevenDaysDesc);
            tv_seven_days_desc.setVisibility(View.VISIBLE);
        } else {
            tv_seven_days_desc.setVisibility(View.GONE);
        }
    }

    public final String[] splitDate(String date) {
        // Null is returned only for null, empty or dash-free input; otherwise the raw split parts
        // come back.
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        if (date.contains("-")) {
            return date.split("-");
        } else {
            return null;
        }
    }

    /**
     * 上个月
     */
    @SensorsDataInstrumented
    private void onPrevMonthTap(View v) {
        // Each month-step handler scrolls first and then records the click for analytics.
        calendarView.scrollToPre();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 上个月
     */
    @SensorsDataInstrumented
    private void onPrevMonthClick(View v) {
        calendarView.scrollToPre();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 下个月
     */
    @SensorsDataInstrumented
    private void onNextMonthClick(View v) {
        calendarView.scrollToNext();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each lifecycle override calls super first, then reports the event to the analytics
        // helper.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }


    /**
     * 确认日期回调
     */
    public interface OnClickSureListener {
        void onDateConfirmed(String date);
    }

    /**
     * When null, confirmSelectedDate skips the deadline check and only dismisses.
     */
    public OnClickSureListener clickSureListener;

    public void setOnClickSureListener(OnClickSureListener clickSureListener) {
        this.clickSureListener = clickSureListener;
    }


}
