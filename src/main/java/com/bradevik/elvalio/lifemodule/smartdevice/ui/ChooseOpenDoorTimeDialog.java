/*
 * Shows a bottom-sheet picker for a year and a month. The year wheel holds the current year and
 * the two years before it, and the month wheel only offers months up to now when the current year
 * is chosen. onViewCreated binds the views, builds the year list and both month lists once, and
 * selects the newest entry. It then swaps the month list whenever the year wheel moves. Confirm
 * strips the suffix character from both selected labels, parses them to numbers and hands them to
 * the listener without closing the dialog, while cancel only dismisses it. The lifecycle overrides
 * forward each event to the analytics fragment tracker.
 */
package com.bradevik.elvalio.lifemodule.smartdevice.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetDialogFx;
import com.bradevik.elvalio.componentmodule.view.wheel.DataPickerView;
import com.bradevik.elvalio.lifemodule.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 类描述：打开选择月份弹框
 */
public class ChooseOpenDoorTimeDialog extends DialogFragment {

    /**
     * While this is null, pressing confirm does nothing, so set it through setOnConfirmListener
     * before the dialog is shown.
     */
    public OnConfirmListener confirmListener;
    public DataPickerView yearPicker;
    public DataPickerView monthPicker;
    public TextView cancelButton;
    public TextView confirmButton;
    public static final String TAG = "ChooseOpenDoorTimeDialog";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_choose_open_door_time, container, false);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        List<String> years = buildYears();
        List<String> currentYearMonths = buildMonths(true);
        List<String> allMonths = buildMonths(false);
        yearPicker.setDataList(years);
        monthPicker.setDataList(currentYearMonths);
        // Both wheels start at their last entry, which is the current year and the current month.
        yearPicker.setCurrentPosition(years.size() - 1, false);
        monthPicker.setCurrentPosition(currentYearMonths.size() - 1, false);
        // The three lists are captured once here, so the month range stays as it was when the view
        // was created.
        yearPicker.setOnWheelChangeListener((selectedData, currentPosition) -> updateMonths(years, allMonths, currentYearMonths, selectedData, currentPosition));
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    private void updateMonths(List<String> years, List<String> allMonths, List<String> currentYearMonths, String selectedData, int currentPosition) {
        // Only the last year entry is the current year; any earlier year gets all twelve months.
        if (currentPosition == years.size() - 1) {
            monthPicker.setDataList(currentYearMonths);
            // Clamps a position chosen on the longer list; for example, position 10 with five
            // current-year months moves to position 4.
            if (monthPicker.getCurrentPosition() >= currentYearMonths.size()) {
                monthPicker.setCurrentPosition(currentYearMonths.size() - 1, false);
            }
        } else {
            monthPicker.setDataList(allMonths);
        }
    }

    /**
     * 构建月份列表
     *
     * @param currentYear true-当前年，false-全年
     */
    public final List<String> buildMonths(boolean currentYear) {
        List<String> months = new ArrayList<>(12);
        if (!currentYear) {
            for (int month = 1; month <= 12; month++) {
                months.add(String.format(Locale.CHINA, "%d月", month));
            }
        } else {
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH is zero-based, so index 4 yields five labels, 1 through 5.
            int currentMonth = calendar.get(Calendar.MONTH);
            for (int i = 1; i <= currentMonth + 1; i++) {
                months.add(String.format(Locale.CHINA, "%d月", i));
            }
        }
        return months;
    }

    /**
     * 构建年份列表
     */
    public final List<String> buildYears() {
        List<String> years = new ArrayList<>(3);
        Calendar calendar = Calendar.getInstance();
        // Steps back three years, then forward one year on each pass, giving the current year
        // minus two, then minus one, then the current year, oldest first.
        calendar.add(Calendar.YEAR, -3);
        for (int i = 0; i < 3; i++) {
            calendar.add(Calendar.YEAR, 1);
            years.add(calendar.get(Calendar.YEAR) + "年");
        }
        return years;
    }

    public final void bindViews(View view) {
        cancelButton = (TextView) view.findViewById(R.id.tvCancel);
        confirmButton = (TextView) view.findViewById(R.id.tvConfirm);
        yearPicker = (DataPickerView) view.findViewById(R.id.dataPickerViewYear);
        monthPicker = (DataPickerView) view.findViewById(R.id.dataPickerViewMonth);
        cancelButton.setOnClickListener(this::onClick);
        confirmButton.setOnClickListener(this::onClick);
    }

    public final void onClick(View view) {
        if (view == confirmButton) {
            if (confirmListener != null) {
                String currentYear = yearPicker.getCurrentData();
                String currentMonth = monthPicker.getCurrentData();
                // Drops the one-character suffix that buildYears and buildMonths append, so a
                // month label of 12 plus its suffix parses to 12.
                int year = Integer.parseInt(currentYear.substring(0, currentYear.length() - 1));
                int month = Integer.parseInt(currentMonth.substring(0, currentMonth.length() - 1));
                // The dialog is passed along so the listener can decide when to dismiss it.
                confirmListener.onConfirm(this, year, month);
            }
        } else if (view == cancelButton) {
            dismiss();
        }
    }

    /**
     * Always uses TAG as the fragment tag, and any exception thrown while showing is printed
     * instead of propagated.
     */
    public void show(FragmentManager fragmentManager) {
        try {
            super.show(fragmentManager, TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * 创建弹框
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Replaces the default dialog with BottomSheetDialogFx, which then hosts the view returned
        // by onCreateView.
        return new BottomSheetDialogFx(requireContext());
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

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public interface OnConfirmListener {
        /**
         * 确定选择日期
         */
        void onConfirm(ChooseOpenDoorTimeDialog dialog, int year, int month);
    }
}
