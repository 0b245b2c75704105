/*
 * Lets the user pick an expected home-visit date and a two-hour slot for a repair, in a
 * bottom-sheet dialog with two wheels. Once the views are bound in onViewCreated, setupWheelViews
 * fills the date wheel with seven days and the time wheel with slots. It rebuilds the time list
 * whenever the date changes and preselects defaultDateTime when it matches. Tapping confirm reads
 * both wheels and hands two formatted strings to the registered listener. The same dateFormat
 * builds the date entries and parses the default back, so the two must stay in step.
 */
package com.bradevik.elvalio.lifemodule.repair;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetDialogFx;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.wheel.DataPickerView;
import com.bradevik.elvalio.componentmodule.view.wheel.WheelPicker;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 选择维修服务 期望上门时间
 */
public class ChooseRepairDateDialog extends DialogFragment {
    /**
     * Produces 13-character entries such as "2019-02-09 周六"; setupWheelViews cuts the default at
     * index 13 and onConfirm drops the last three characters, so both rely on this width.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd E", Locale.CHINA);
    /**
     * Read only inside setupWheelViews, so it must be set before the view is created to preselect
     * anything; the expected shape is a date entry, a space, then a slot, e.g. "2020-03-10 周二
     * 9:00-11:00".
     */
    public String defaultDateTime;
    public OnConfirmListener confirmListener;
    @BindView(R2.id.tvCancel)
    TextView tvCancel;
    @BindView(R2.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R2.id.wheel_view_date)
    DataPickerView wheelViewDate;
    @BindView(R2.id.wheel_view_time)
    DataPickerView wheelViewTime;

    /**
     * Returns seven consecutive days starting at the given calendar; as a side effect the calendar
     * is left advanced by seven days.
     */
    public final List<String> buildDateList(Calendar calendar) {
        // 将7天的时间选择出来
        List<String> dateListAll = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            Date date = calendar.getTime();
            String dateVal = dateFormat.format(date);
            dateListAll.add(dateVal);
            // 增加一天
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dateListAll;
    }

    /**
     * Slots start at odd hours from 9 to 19, and today's first slot is the next odd hour after the
     * current one. At 10:xx beginHour becomes 11, giving 11:00-13:00 through 19:00-21:00; at 9:xx
     * the 10 is bumped to 11; before 9 all six slots remain.
     */
    public final List<String> buildTodayTimeList() {
        // 当日剩余时间段
        // 当前小时
        int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // 是否需要显示当日的
        boolean showTodayHour = true;
        // 找到当日下一个未过时间
        int beginHour = 9;
        if (currentHour >= beginHour) {
            // 找到下一个
            beginHour = currentHour + 1;
            if (beginHour % 2 == 0) {
                beginHour = beginHour + 1;
            }
        }
        // From 19:00 on, beginHour reaches 21, so no slot is left today and the full list is
        // returned instead; at that same hour createBaseCalendar moves the first date to tomorrow.
        if (beginHour > 19) {
            showTodayHour = false;
        }
        List<String> timeListAll = new ArrayList<>();
        if (showTodayHour) {
            while (beginHour <= 19) {
                timeListAll.add(String.format(Locale.CHINA, "%d:00-%d:00", beginHour, beginHour + 2));
                beginHour += 2;
            }
        } else {
            return buildAllTimeList();
        }
        return timeListAll;
    }

    public final List<String> buildAllTimeList() {
        List<String> timeListAll = new ArrayList<>();
        int beginHour = 9;
        while (beginHour <= 19) {
            timeListAll.add(String.format(Locale.CHINA, "%d:00-%d:00", beginHour, beginHour + 2));
            beginHour += 2;
        }
        return timeListAll;
    }

    /**
     * 19 is the last slot start, so once no slot remains today the seven days begin tomorrow
     * instead.
     */
    public final Calendar createBaseCalendar() {
        Calendar calendar = Calendar.getInstance();
        // 若当前时间超过现有选择范围，则从明天开始选择
        if (calendar.get(Calendar.HOUR_OF_DAY) >= 19) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return calendar;
    }

    public final void setupWheelViews() {
        List<String> timeList = buildTodayTimeList();
        List<String> dateList = buildDateList(createBaseCalendar());
        wheelViewDate.setDataList(dateList);
        wheelViewTime.setDataList(timeList);
        // Only the first date can be today, so position 0 gets the trimmed list and every other
        // position gets all six slots; the time wheel is reset to its first entry because the old
        // index may exceed the new list.
        wheelViewDate.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener<String>() {
            public final void showTodayTimes() {
                wheelViewTime.setDataList(buildTodayTimeList());
                wheelViewTime.setCurrentPosition(0, false);
            }

            public final void showAllTimes() {
                wheelViewTime.setDataList(buildAllTimeList());
                wheelViewTime.setCurrentPosition(0, false);
            }

            @Override
            public void onWheelSelected(String data, int position) {
                if (position == 0) {
                    showTodayTimes();
                } else {
                    showAllTimes();
                }
            }
        });
        if (Util.isNotEmpty(defaultDateTime)) {
            // Splits the default at the date entry width: characters 0 to 12 are the date with
            // weekday, index 13 is the separating space and the rest is the slot.
            String defaultDate = defaultDateTime.substring(0, 13);
            String defaultTimeRange = defaultDateTime.substring(14);
            int defaultDateIndex = dateList.indexOf(defaultDate);
            if (defaultDateIndex > -1) {
                wheelViewDate.setCurrentPosition(defaultDateIndex, false);
            }
            try {
                Calendar calendarDefault = Calendar.getInstance();
                Date date = dateFormat.parse(defaultDate);
                calendarDefault.setTime(date);
                int timeIndex;
                // Compares the day of month only; a default on today is looked up in the trimmed
                // list built above, any other day in the full list.
                if (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == calendarDefault.get(Calendar.DAY_OF_MONTH)) {
                    // 是当日
                    timeIndex = timeList.indexOf(defaultTimeRange);
                } else {
                    timeIndex = buildAllTimeList().indexOf(defaultTimeRange);
                }
                if (timeIndex > -1) {
                    wheelViewTime.setCurrentPosition(timeIndex, false);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R2.id.tvCancel, R2.id.tvConfirm})
    public void onClick(View view) {
        // Tells the two buttons apart by reference against the bound fields.
        if (view == tvCancel) {
            dismiss();
        } else if (view == tvConfirm) {
            onConfirm();
        }
    }

    /**
     * Reads the entry under each wheel's current index. The first argument drops the space and
     * two-character weekday, so "2019-02-09 周六" with "9:00-11:00" gives "2019-02-09 9:00-11:00";
     * the second keeps the full date entry. Nothing is sent if no listener is set.
     */
    public final void onConfirm() {
        // 取选中值 2019-02-09 周六
        String date = wheelViewDate.getDataList().get(wheelViewDate.getCurrentIndex());
        // 09:00-11:00
        String time = wheelViewTime.getDataList().get(wheelViewTime.getCurrentIndex());
        if (confirmListener != null) {
            confirmListener.onDateTimeSelected(String.format("%s %s", date.substring(0, date.length() - 3), time),
                    String.format("%s %s", date, time));
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the project's bottom-sheet dialog when attached to an activity, otherwise the
        // default dialog.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            return new BottomSheetDialogFx(activity);
        }
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before setupWheelViews, because the wheel fields stay null until
        // bound.
        ButterKnife.bind(this, view);
        setupWheelViews();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Each tracked lifecycle override calls super first and then reports the event to the
        // Sensors analytics helper.
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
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

    public void setDefaultDateTime(String defaultDateTime) {
        this.defaultDateTime = defaultDateTime;
    }

    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_choose_repair_date, container, false);
    }

    /**
     * 确认回调
     *
     * @param timeDesc          时间描述（2020-12-04 19:00-21:00） 日期去掉星期
     * @param appointmentTime  预约时间(2020-03-10 周二 09:00-11:00)
     */
    public interface OnConfirmListener {
        /**
         * Called on each confirm tap with two formats of the same selection.
         */
        void onDateTimeSelected(String timeDesc, String appointmentTime);
    }
}
