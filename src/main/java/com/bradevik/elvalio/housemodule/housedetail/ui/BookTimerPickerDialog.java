/*
 * Builds a bottom-sheet picker for a viewing time with three wheels. onViewCreated fills the day
 * wheel from today onward and keeps one Calendar per row in days. It also fills hours 0–23 and
 * minutes 0–59 and starts those two wheels at the current time. onClick later turns the three
 * wheel indexes into a date and time for the listener; without a listener, confirm does nothing.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui;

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

import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetDialogFx;
import com.bradevik.elvalio.componentmodule.view.wheel.DataPickerView;
import com.bradevik.elvalio.housemodule.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import butterknife.ButterKnife;

/**
 * 预约看房时间选择dialog: a day (today and the next DAY_COUNT - 1 days), an hour and a minute.
 * Confirm hands the choice to the listener, which decides whether to dismiss.
 */
public class BookTimerPickerDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Thirty rows: today plus the following 29 days.
     */
    public static final int DAY_COUNT = 30;

    public TextView tvCancel;
    public TextView tvConfirm;
    public DataPickerView dataPickerViewDay;
    public DataPickerView dataPickerViewHour;
    public DataPickerView dataPickerViewMinute;

    /**
     * Parallel to the day wheel's labels: row i of the wheel is days.get(i).
     */
    private final List<Calendar> days = new ArrayList<>();
    private OnTimeSelectedListener listener;

    public void setOnTimeSelectedListener(OnTimeSelectedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is a BottomSheetDialogFx; onCreateView supplies its content.
        return new BottomSheetDialogFx(requireContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_book_time_picker, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        List<String> dayLabels = new ArrayList<>();
        // Cleared first so a recreated view does not append a second run of days.
        days.clear();
        Calendar day = Calendar.getInstance();
        for (int i = 0; i < DAY_COUNT; i++) {
            // A clone is stored because day keeps moving; adding the same object would leave every
            // row at the last date.
            days.add((Calendar) day.clone());
            // MONTH is 0-based, hence + 1. On 31 January the rows read 1月31日 then 2月1日, since
            // adding a day rolls the month over.
            dayLabels.add(String.format(Locale.CHINA, "%d月%d日", day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH)));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        List<String> hours = new ArrayList<>(24);
        for (int i = 0; i <= 23; i++) {
            hours.add(String.format(Locale.CHINA, "%d时", i));
        }
        List<String> minutes = new ArrayList<>(60);
        for (int i = 0; i <= 59; i++) {
            minutes.add(String.format(Locale.CHINA, "%d分", i));
        }
        dataPickerViewDay.setDataList(dayLabels);
        dataPickerViewHour.setDataList(hours);
        dataPickerViewMinute.setDataList(minutes);
        Calendar now = Calendar.getInstance();
        // Index equals value because both lists start at 0, so hour 14 selects row 14, 14时.
        dataPickerViewHour.setCurrentPosition(now.get(Calendar.HOUR_OF_DAY), false);
        dataPickerViewMinute.setCurrentPosition(now.get(Calendar.MINUTE), false);
    }

    @Override
    public void onClick(View v) {
        if (v == tvCancel) {
            dismiss();
        } else if (v == tvConfirm && listener != null) {
            // The day wheel's index picks the matching stored Calendar, and year and month come
            // from it. A day chosen past New Year therefore carries the next year.
            Calendar day = days.get(dataPickerViewDay.getCurrentIndex());
            listener.onTimeSelected(this, day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1,
                    day.get(Calendar.DAY_OF_MONTH), dataPickerViewHour.getCurrentIndex(),
                    dataPickerViewMinute.getCurrentIndex());
        }
    }

    public void show(FragmentManager manager) {
        show(manager, "BookTimerPickerDialog");
    }

    public interface OnTimeSelectedListener {
        /** Month is 1-based. */
        void onTimeSelected(BookTimerPickerDialog dialog, int year, int month, int day, int hour, int minute);
    }
}
