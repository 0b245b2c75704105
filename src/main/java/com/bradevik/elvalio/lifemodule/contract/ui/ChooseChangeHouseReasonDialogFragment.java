/*
 * Shows a dialog where the user picks one of two options, stored as "0" or "1", and passes that
 * choice to a registered listener when confirm is tapped. onCreateDialog builds the dialog from
 * its layout and binds the check views and click handlers. onStart sizes the window, and onClick
 * keeps the two checks mutually exclusive. The @SensorsDataInstrumented overrides call super and
 * then forward the lifecycle event to the analytics track helper. The listener has to be set
 * before confirm is tapped, or the choice is not delivered.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;

public class ChooseChangeHouseReasonDialogFragment extends DialogFragment {

    @BindView(R2.id.ctv_not_change_house)
    CheckedTextView ctvNotChangeHouse;
    @BindView(R2.id.ctv_change_house)
    CheckedTextView ctvChangeHouse;

    /**
     * Stays null until setOnActionClickListener runs; onClick checks it before calling.
     */
    public OnActionClickListener listener;
    /**
     * Set by both onAttach overloads and read by applyDialogLayout and onCreateDialog, so those
     * run correctly only once the fragment is attached.
     */
    public Context context;

    /**
     * Stays null until one of the two check views is tapped; while it is empty, confirm reports
     * nothing.
     */
    public String selectedReason;

    /**
     * Example: on a screen 1080 pixels wide the window becomes (int)(1080 * 0.8) = 864 pixels
     * wide, and its height follows the content. The transparent background lets the layout's own
     * background show in place of the window's default one.
     */
    public final void applyDialogLayout() {
        int screenWidth = ScreenUtil.getScreenWidth(context);
        if (getDialog().getWindow() != null) {
            WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
            layoutParams.width = (int) (screenWidth * 0.8);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setAttributes(layoutParams);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @OnClick({R2.id.ctv_not_change_house, R2.id.ctv_change_house, R2.id.tv_confirm})
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Tapping either option checks it and unchecks the other, so at most one is ever checked
        // and selectedReason matches it. Tapping confirm reports the stored value, if there is
        // one, and then dismisses.
        int i = v.getId();
        if (i == R.id.ctv_not_change_house) {
            ctvNotChangeHouse.setChecked(true);
            ctvChangeHouse.setChecked(false);
            selectedReason = "0";

        } else if (i == R.id.ctv_change_house) {
            ctvNotChangeHouse.setChecked(false);
            ctvChangeHouse.setChecked(true);
            selectedReason = "1";

        } else if (i == R.id.tv_confirm) {
            // Example: opening the dialog and tapping confirm straight away leaves selectedReason
            // null, so the dialog closes without calling the listener.
            if (listener != null && !TextUtils.isEmpty(selectedReason)) {
                listener.onReasonSelected(selectedReason);
            }
            dismiss();

        }
        // Runs for every tapped id, including confirm after dismiss has been requested.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Built from the attached context rather than getActivity; the alertView style supplies
        // the dialog's theme.
        AppCompatDialog dialog = new AppCompatDialog(context, R.style.alertView);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_fragment_choose_change_house_reason);
        // The content lives in the dialog, not in a fragment view, so the binding targets the
        // dialog. The two CheckedTextView fields are usable only after this line.
        ButterKnife.bind(this,dialog);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the width is recalculated each time the fragment becomes started
        // again.
        applyDialogLayout();
    }

    /**
     * Adds the dialog under a fixed tag, which callers can pass to findFragmentByTag to find it.
     */
    public void show(FragmentManager manager) {
        try {
            super.show(manager, "ChooseChangeHouseReasonDialogFragment");
        } catch (Exception e) {

        }
    }

    /**
     * This older overload also sets context, so the field is filled whichever overload the
     * platform calls.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
    }

    public void setOnActionClickListener(OnActionClickListener listener) {
        this.listener = listener;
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
     * Receives the confirmed choice: "0" after the ctv_not_change_house option, "1" after
     * ctv_change_house.
     */
    public interface OnActionClickListener{

        void onReasonSelected(String reason);

    }

}
