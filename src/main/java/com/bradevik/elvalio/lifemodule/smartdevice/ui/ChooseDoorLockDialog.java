/*
 * Shows a bottom-sheet dialog offering a front door lock or a room door lock, reports the choice
 * to a registered listener as 1 or 2, then closes. The window is a BottomSheetDialogFx holding the
 * dialog_choose_door_lock layout; ButterKnife fills the two BltTextView fields and wires their
 * clicks to onClick once the view exists. Lifecycle and visibility callbacks go to
 * SensorsDataAutoTrackHelper after the superclass runs.
 */
package com.bradevik.elvalio.lifemodule.smartdevice.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetDialogFx;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.R2;

import java.util.Objects;

public class ChooseDoorLockDialog extends DialogFragment {


    private static final String FRAGMENT_TAG = "ChooseDoorLock";


    /**
     * Optional; when null a tap still closes the dialog but nothing is reported.
     */
    private OnLockSelectedListener listener;


    public void setOnLockSelectedListener(OnLockSelectedListener listener) {
        this.listener = listener;
    }


    @OnClick({R2.id.bltTvFrontDoorLock, R2.id.bltTvRoomDoorLock})
    public void onClick(View view) {
        // Views are compared by identity with the bound fields, so any other view does nothing and
        // leaves the dialog open.
        if (view == bltTvFrontDoorLock) {
            if (listener != null) {
                listener.onLockSelected(1);
            }
            dismiss();
        } else if (view == bltTvRoomDoorLock) {
            if (listener != null) {
                listener.onLockSelected(2);
            }
            dismiss();
        }

    }


    @BindView(R2.id.bltTvFrontDoorLock)
    public BltTextView bltTvFrontDoorLock;
    @BindView(R2.id.bltTvRoomDoorLock)
    public BltTextView bltTvRoomDoorLock;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireNonNull throws NullPointerException if the fragment has no context when the
        // dialog is built.
        return new BottomSheetDialogFx(Objects.requireNonNull(getContext()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_choose_door_lock, container, false);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Until this runs both fields are null, so onClick can match them only after the view is
        // created.
        ButterKnife.bind(this, view);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }


    public void show(FragmentManager fragmentManager) {
        try {
            // Any exception from showing, such as committing after the manager's state is saved,
            // is printed and swallowed, so the caller gets no sign that the dialog did not appear.
            super.show(fragmentManager, FRAGMENT_TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }


    public interface OnLockSelectedListener {
        /**
         * lockType is 1 for the front door lock and 2 for the room door lock, as set in onClick.
         */
        void onLockSelected(int lockType);
    }
}
