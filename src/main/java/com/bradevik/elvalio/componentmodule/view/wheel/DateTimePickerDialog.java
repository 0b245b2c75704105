/*
 * Shows a bottom-sheet wheel picker for year, month, day, hour and minute, and reports the chosen
 * values to a listener. Start year, end year and initial date travel in the fragment arguments;
 * onViewCreated reads them, fills in defaults, loads each wheel's labels and selects the labels
 * matching the initial date. Each label is a number followed by a one-character unit suffix, and
 * every getter parses a selection by dropping that last character. Moving the year or month wheel
 * rebuilds the day wheel for that month. The picker views must be bound before any getter or list
 * update runs.
 */
package com.bradevik.elvalio.componentmodule.view.wheel;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetDialogFx;
import com.bradevik.elvalio.coremodule.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DateTimePickerDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Zero means "not set": onViewCreated replaces a zero start with 1970 and a zero end with the
     * current year.
     */
    public int startYear = 0;
    public int endYear = 0;

    public TextView cancelView;
    public TextView confirmView;
    public DataPickerView yearPicker;
    public DataPickerView monthPicker;
    public DataPickerView dayPicker;
    public DataPickerView hourPicker;
    public DataPickerView minutePicker;
    /**
     * Date whose fields pick the initial wheel positions; when null, the current time is used.
     */
    public Date currentDate;
    public OnConfirmListener confirmListener;
    /**
     * Cache of all 31 day labels, built on first use; getDaysInMonth hands out leading slices of
     * it.
     */
    public List<String> dayList;

    /**
     * Values go into the arguments bundle so they survive fragment recreation; initData reads them
     * back in onViewCreated.
     */
    public static DateTimePickerDialog newInstance(int startYear, int endYear, Date currentDate) {
        DateTimePickerDialog dialog = new DateTimePickerDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("startYear", startYear);
        bundle.putInt("endYear", endYear);
        bundle.putSerializable("currentDate", currentDate);

        dialog.setArguments(bundle);
        return dialog;
    }

    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialogFx(requireContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_date_time_picer, container, false);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        // Must run before the defaults below, because it overwrites the fields from the arguments;
        // a missing key reads as 0 and then gets the default.
        initData();

        if (startYear == 0) {
            startYear = 1970;
        }

        if (endYear == 0) {
            endYear = Calendar.getInstance().get(Calendar.YEAR);
        }

        if (currentDate == null) {
            currentDate = new Date();
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);

        yearPicker.setDataList(getYears());
        monthPicker.setDataList(getMonths());
        // The day wheel starts sized to the initial date's month, e.g. February 2023 gives 28
        // entries.
        dayPicker.setDataList(getDaysInMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1));
        hourPicker.setDataList(getHours());
        minutePicker.setDataList(getMinutes());

        //设置回显的数据
        selectItem(yearPicker, String.format(Locale.CHINA, "%d年", calendar.get(Calendar.YEAR)));
        // Selection matches the exact label text, e.g. month index 2 plus one gives "3月"; a value
        // outside the list, such as a year beyond endYear, leaves that wheel at its default
        // position.
        selectItem(monthPicker, String.format(Locale.CHINA, "%d月", calendar.get(Calendar.MONTH) + 1));
        selectItem(dayPicker, String.format(Locale.CHINA, "%d日", calendar.get(Calendar.DAY_OF_MONTH)));

        selectItem(hourPicker, String.format(Locale.CHINA, "%d时", calendar.get(Calendar.HOUR_OF_DAY)));
        selectItem(minutePicker, String.format(Locale.CHINA, "%d分", calendar.get(Calendar.MINUTE)));

        // Only year and month affect another wheel (the day count), so only these two get
        // listeners.
        yearPicker.setOnWheelChangeListener(this::onYearChanged);
        monthPicker.setOnWheelChangeListener(this::onMonthChanged);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * Looks the label up by equality; when it is absent (indexOf gives -1) the wheel is left
     * unchanged, otherwise it jumps there without animation.
     */
    public final void selectItem(DataPickerView pickerView, String data) {
        final int position = pickerView.getDataList().indexOf(data);
        if (position > -1) {
            pickerView.setCurrentPosition(position, false);
        }
    }

    /**
     * 选择年份
     */
    private void onYearChanged(String chosenYear, int position) {
        updateDayList();
    }

    /**
     * 选择月份
     */
    private void onMonthChanged(String chosenMonth, int position) {
        updateDayList();
    }

    /**
     * Skips the rebuild when either getter returned -1 (no valid selection). If the old day index
     * no longer fits, it is clamped to the last day: day 31 (index 30) then switching to April
     * gives 30 items, so the wheel moves to index 29, "30日".
     */
    public final void updateDayList() {
        int year = getSelectedYear();
        int month = getSelectedMonth();
        if (month <= 0 || year <= 0) {
            return;
        }

        dayPicker.setDataList(getDaysInMonth(year, month));

        if (dayPicker.getCurrentIndex() >= dayPicker.getDataList().size()) {
            dayPicker.setCurrentPosition(dayPicker.getDataList().size() - 1, true, true);
        }
    }

    /**
     * Must run before any method that touches the pickers; both buttons route to onClick.
     */
    public final void bindViews(View rootView) {
        cancelView = rootView.findViewById(R.id.tvCancel);
        confirmView = rootView.findViewById(R.id.tvConfirm);
        yearPicker = rootView.findViewById(R.id.dataPickerViewYear);
        monthPicker = rootView.findViewById(R.id.dataPickerViewMonth);
        dayPicker = rootView.findViewById(R.id.dataPickerViewDay);
        hourPicker = rootView.findViewById(R.id.dataPickerViewHour);
        minutePicker = rootView.findViewById(R.id.dataPickerViewMinute);

        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }

    /**
     * With no arguments, the fields keep their current values and the defaults in onViewCreated
     * apply.
     */
    public final void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            startYear = arguments.getInt("startYear");
            endYear = arguments.getInt("endYear");
            currentDate = (Date) arguments.getSerializable("currentDate");
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Cancel closes the dialog; confirm only reports the values, and the listener gets this
        // dialog so it can close it.
        if (v == cancelView) {
            dismiss();
        } else if (v == confirmView) {
            if (confirmListener != null) {
                confirmListener.onConfirm(this, getSelectedYear(), getSelectedMonth(), getSelectedDay(), getSelectedHour(), getSelectedMinute());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 获取选择的年
     */
    public final int getSelectedYear() {
        // Strips the one-character suffix, e.g. "2024年" becomes 2024; returns -1 when the list is
        // null or the index is past its end.
        final List<String> dataList = yearPicker.getDataList();
        if (dataList != null && dataList.size() > yearPicker.getCurrentIndex()) {
            final String year = dataList.get(yearPicker.getCurrentIndex());
            return Integer.parseInt(year.substring(0, year.length() - 1));
        } else {
            return -1;
        }
    }

    /**
     * 获取选择的月
     */
    public final int getSelectedMonth() {
        // Same parsing as the year: "12月" becomes 12, so months are 1-based.
        final List<String> dataList = monthPicker.getDataList();
        if (dataList != null && dataList.size() > monthPicker.getCurrentIndex()) {
            final String month = dataList.get(monthPicker.getCurrentIndex());
            return Integer.parseInt(month.substring(0, month.length() - 1));
        } else {
            return -1;
        }
    }

    /**
     * 获取选择的日
     */
    public final int getSelectedDay() {
        final List<String> dataList = dayPicker.getDataList();
        if (dataList != null && dataList.size() > dayPicker.getCurrentIndex()) {
            final String day = dataList.get(dayPicker.getCurrentIndex());
            return Integer.parseInt(day.substring(0, day.length() - 1));
        } else {
            return -1;
        }
    }

    /**
     * 获取选择的小时
     */
    public final int getSelectedHour() {
        // Hours come back in 0–23, as listed by getHours.
        final List<String> dataList = hourPicker.getDataList();
        if (dataList != null && dataList.size() > hourPicker.getCurrentIndex()) {
            final String hour = dataList.get(hourPicker.getCurrentIndex());
            return Integer.parseInt(hour.substring(0, hour.length() - 1));
        } else {
            return -1;
        }
    }

    /**
     * 获取选择的分钟
     */
    public final int getSelectedMinute() {
        final List<String> dataList = minutePicker.getDataList();
        if (dataList != null && dataList.size() > minutePicker.getCurrentIndex()) {
            final String minute = dataList.get(minutePicker.getCurrentIndex());
            return Integer.parseInt(minute.substring(0, minute.length() - 1));
        } else {
            return -1;
        }
    }

    /**
     * Inclusive range; empty when startYear is greater than endYear.
     */
    public final List<String> getYears() {
        final List<String> years = new ArrayList<>();

        for (int i = startYear; i <= endYear; i++) {
            years.add(String.format(Locale.CANADA, "%d年", i));
        }

        return years;
    }

    public final List<String> getMonths() {
        final List<String> months = new ArrayList<>(12);

        for (int i = 1; i <= 12; i++) {
            months.add(String.format(Locale.CHINA, "%d月", i));
        }

        return months;
    }

    /**
     * Month is 1-based; the result is a view of the first 28–31 cached labels, e.g. month 4 gives
     * the first 30.
     */
    public final List<String> getDaysInMonth(int year, @IntRange(from = 1, to = 12) int month) {
        int day;
        // The seven 31-day months; every other month except February has 30.
        if (month == 1 || month == 3 || month == 5 || month == 10 || month == 12
                || month == 7 || month == 8) {
            day = 31;
        } else if (month == 2) {
            if (isLeapYear(year)) {
                day = 29;
            } else {
                day = 28;
            }
        } else {
            day = 30;
        }

        if (dayList == null) {
            dayList = new ArrayList<>(31);
            for (int i = 1; i <= 31; i++) {
                dayList.add(String.format(Locale.CHINA, "%d日", i));
            }
        }

        return dayList.subList(0, day);
    }

    public final List<String> getHours() {
        final List<String> hours = new ArrayList<>(24);

        for (int i = 0; i <= 23; i++) {
            hours.add(String.format(Locale.CHINA, "%d时", i));
        }

        return hours;
    }

    public final List<String> getMinutes() {
        final List<String> minutes = new ArrayList<>(60);

        for (int i = 0; i <= 59; i++) {
            minutes.add(String.format(Locale.CHINA, "%d分", i));
        }

        return minutes;
    }

    public final boolean isLeapYear(int year) {
        return year % 4 == 0 && year % 100 != 0 || year % 400 == 0;
    }


    /**
     * Always uses the same tag; any exception thrown while showing is printed and swallowed
     * instead of reaching the caller.
     */
    public void show(FragmentManager manager) {
        try {
            super.show(manager, "DateTimePickerDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Month is 1-based and hour is 0–23; a wheel with no valid selection reports -1.
     */
    public interface OnConfirmListener {

        void onConfirm(DateTimePickerDialog dialog, int selectYear, int selectedMonth, int selectedDay, int selectedHour, int selectedMinute);

    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        // Each lifecycle override calls super first, then reports the event to the analytics
        // tracking helper.
        super.onHiddenChanged(hidden);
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
