/*
 * Shows a dialog with an update button and a close button. The update tap is passed to an
 * UpdateService callback that the caller supplies through setUpdateService. The close tap
 * dismisses the dialog. onResume sizes the window to 80% of the screen width and centres it, and
 * the lifecycle and click handlers report to the Sensors analytics helpers.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.housemodule.R;

/**
 * 制造一个弹窗
 */

public class UpdateServiceDialog extends DialogFragment implements View.OnClickListener {
    /**
     * If this is null, an update tap does nothing except the analytics call.
     */
    private UpdateService updateService;

    public void setUpdateService(UpdateService updateService) {
        this.updateService = updateService;
    }

    /**
     * Set by both onAttach overloads; onResume uses it to read the screen width.
     */
    private Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Built on the host activity; the transparent background lets only the layout's own
        // background show.
        AppCompatDialog dialog = new AppCompatDialog(getActivity());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setContentView(R.layout.dialog_update_service);
        // Both buttons route to this fragment's onClick, which tells them apart by view id.
        dialog.findViewById(R.id.bltTvUpdate).setOnClickListener(this);
        dialog.findViewById(R.id.iv_close).setOnClickListener(this);
        ButterKnife.bind(this, dialog);
        initData();
        return dialog;
    }

    private void initData() {

    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        if (getDialog().getWindow() != null) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            // For example, 720 px of screen width gives (int)(720 * 0.8) = 576 px; the height
            // wraps the content.
            params.width = (int) (ScreenUtil.getScreenWidth(context) * 0.8);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            getDialog().getWindow().setAttributes(params);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable());
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // An update tap calls the callback but does not dismiss here; only the close button
        // dismisses.
        int id = v.getId();
        if (id == R.id.bltTvUpdate) {
            if (updateService != null)
                updateService.update();
        } else if (id == R.id.iv_close) {
            dismiss();
        }
        // Runs after either branch, so every click, including ones on other ids, is reported.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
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

    /**
     * Callback the caller supplies so it can decide what the update button does.
     */
    public interface UpdateService {
        void update();
    }
}
