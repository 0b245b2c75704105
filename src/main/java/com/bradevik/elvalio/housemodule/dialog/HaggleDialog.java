/*
 * Shows a centred dialog where the user picks one of three preset amounts or types a custom one,
 * and reports the choice as text to a HaggleCallback. onCreateDialog inflates the layout and wires
 * the three preset rows and the submit button to onClick. onResume sizes the window to eight
 * tenths of the screen width, using the context saved in onAttach. No path in onClick dismisses
 * the dialog.
 */
package com.bradevik.elvalio.housemodule.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;

import com.elvalio.baseui.toast.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.housemodule.R;

/**
 * @Description 砍价Dialog
 */
public class HaggleDialog extends DialogFragment implements View.OnClickListener {

    public Context context;
    /**
     * Set through setCallback. While it is null, taps on presets or submit only do tracking, apart
     * from the empty-input toast.
     */
    public HaggleCallback callback;

    /**
     * Bound in bindViews from et_haggle_money and read only when the submit button is tapped.
     */
    public EditText etMoney;

    /**
     * @Description 初始化控件
     */
    public final void bindViews(Dialog dialog) {
        etMoney = dialog.findViewById(R.id.et_haggle_money);
        View llHaggleOne = dialog.findViewById(R.id.ll_haggle_one);
        View llHaggleTwo = dialog.findViewById(R.id.ll_haggle_two);
        View llHaggleThree = dialog.findViewById(R.id.ll_haggle_three);
        View tvHaggle = dialog.findViewById(R.id.blt_tv_haggle);

        // All four clickable views share this fragment as listener, and onClick tells them apart
        // by id.
        llHaggleOne.setOnClickListener(this);
        llHaggleTwo.setOnClickListener(this);
        llHaggleThree.setOnClickListener(this);
        tvHaggle.setOnClickListener(this);
    }

    /**
     * @Description 初始化数据
     */
    public final void initData() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        this.context = activity;
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        // Each preset row sends a fixed amount string: ll_haggle_one sends "100", ll_haggle_two
        // "200" and ll_haggle_three "300".
        if (id == R.id.ll_haggle_one) {
            if (callback != null) {
                callback.onHaggle("100");
            }
        } else if (id == R.id.ll_haggle_two) {
            if (callback != null) {
                callback.onHaggle("200");
            }
        } else if (id == R.id.ll_haggle_three) {
            if (callback != null) {
                callback.onHaggle("300");
            }
        } else if (id == R.id.blt_tv_haggle) {
            // The text is trimmed before the check and again before sending, so "  250 " reaches
            // the callback as "250". Input that Util.isTextNotEmpty rejects shows a toast and
            // sends nothing.
            if (!Util.isTextNotEmpty(etMoney.getText().toString().trim())) {
                ToastUtil.show("请输入砍价金额");
            } else {
                if (callback != null) {
                    // The amount goes out as the trimmed string; nothing here parses it as a
                    // number.
                    callback.onHaggle(etMoney.getText().toString().trim());
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AppCompatDialog dialog = new AppCompatDialog(getActivity());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // The content view is set on the dialog itself, so bindViews can find every view straight
        // away.
        dialog.setContentView(R.layout.dialog_house_detail_haggle);
        bindViews(dialog);
        initData();
        return dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        if (getDialog().getWindow() != null) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            // Width is recomputed on each resume. For example, a 720 px wide screen gives
            // (int)(720 * 0.8) = 576 px, and the cast drops any fraction.
            params.width = (int) (ScreenUtil.getScreenWidth(context) * 0.8);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            getDialog().getWindow().setAttributes(params);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable());
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    public void setCallback(HaggleCallback callback) {
        this.callback = callback;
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

    public interface HaggleCallback {
        void onHaggle(String money);
    }
}
