/*
 * Shows a DatePicker in a full-width dialog pinned to the bottom of the screen, using a layout
 * chosen through newInstance. The layout id lives in the fragment arguments and the initial date
 * in saved state, so both survive re-creation. The listener is a plain field; after re-creation it
 * is found again from the parent fragment or activity, if either implements OnDateSetListener. The
 * decide button hands year, month and day to that listener, and cancel dismisses the dialog.
 */
package com.bradevik.elvalio.componentmodule.view.wheel.date;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bradevik.elvalio.coremodule.R;

import java.util.Date;

/**
 * 底部弹出的日期选择框。布局由调用方给出，其中要有取消、确定两个按钮和一个 {@link DatePicker}
 * （btn_dialog_date_cancel、btn_dialog_date_decide、dayPicker_dialog）。点确定时把选中的年、月（1-12）、
 * 日交给监听器，是否关闭由监听器决定。
 */
public class DatePickerDialogFragment extends DialogFragment {

    /**
     * Argument key for the layout id.
     */
    private static final String KEY_LAYOUT = "layout";
    /**
     * Saved-state key for initDate, stored as epoch milliseconds.
     */
    private static final String KEY_INIT_DATE = "init_date";

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialogFragment dialog, int year, int month, int day);
    }

    /**
     * Null means today. It is read only in onViewCreated, so setting it later does not move wheels
     * already shown.
     */
    private Date initDate;
    private OnDateSetListener onDateSetListener;

    /**
     * The only factory that fills the arguments. onCreateView calls requireArguments, which throws
     * for an instance built any other way.
     */
    public static DatePickerDialogFragment newInstance(@LayoutRes int layoutRes) {
        DatePickerDialogFragment fragment = new DatePickerDialogFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_LAYOUT, layoutRes);
        fragment.setArguments(args);
        return fragment;
    }

    public void setDate(Date date) {
        this.initDate = date;
    }

    /**
     * Same as setDate.
     */
    public void setInitDate(Date date) {
        setDate(date);
    }

    public void setOnDateSetListener(OnDateSetListener listener) {
        this.onDateSetListener = listener;
    }

    /**
     * Same as setOnDateSetListener.
     */
    public void setOnDateSelectedListener(OnDateSetListener listener) {
        setOnDateSetListener(listener);
    }

    public void show(FragmentManager manager) {
        // The tag is the simple name of the runtime class.
        show(manager, getClass().getSimpleName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only after re-creation. A listener set on the new instance before onCreate takes
        // priority, then the parent fragment, then the activity.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(KEY_INIT_DATE)) {
                initDate = new Date(savedInstanceState.getLong(KEY_INIT_DATE));
            }
            if (onDateSetListener == null) {
                if (getParentFragment() instanceof OnDateSetListener) {
                    onDateSetListener = (OnDateSetListener) getParentFragment();
                } else if (getActivity() instanceof OnDateSetListener) {
                    onDateSetListener = (OnDateSetListener) getActivity();
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (initDate != null) {
            outState.putLong(KEY_INIT_DATE, initDate.getTime());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Asks for no title bar before the content view is set.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return inflater.inflate(requireArguments().getInt(KEY_LAYOUT), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This id names a DatePicker. With a null initDate it shows today.
        DatePicker datePicker = view.findViewById(R.id.dayPicker_dialog);
        datePicker.setDate(initDate);
        view.findViewById(R.id.btn_dialog_date_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.btn_dialog_date_decide).setOnClickListener(v -> {
            // The dialog stays open here; the listener must dismiss it if that is wanted.
            if (onDateSetListener != null) {
                onDateSetListener.onDateSet(this, datePicker.getYear(), datePicker.getMonth(), datePicker.getDay());
            } else {
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // Set in onStart, when the dialog's window exists, so it replaces the window's default
            // size and centring.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }
}
