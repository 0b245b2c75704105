/*
 * Shows a bottom sheet with three wheel pickers and hands the chosen values back through a
 * listener. newInstance stores the BottomThreeListDialogVO in the fragment arguments.
 * onViewCreated reads it back, loads each picker's list and moves each picker to the entry equal
 * to its checked value. onActivityCreated then makes the sheet non-hideable with a transparent
 * container. Cancel dismisses the dialog, while confirm passes the three current picker values and
 * the fragment to the listener without dismissing.
 */
package com.bradevik.elvalio.housemodule.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.wheel.DataPickerView;
import com.bradevik.elvalio.coremodule.bean.BottomThreeListDialogVO;
import com.bradevik.elvalio.housemodule.R;

import java.util.List;

public class BottomThreeListDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Tag given to the FragmentManager by show, so the shown instance can be found with
     * findFragmentByTag.
     */
    public static final String TAG = "BottomThreeList";

    public BltTextView tvTitle;
    public BltTextView tvCancel;
    public BltTextView tvConfirm;
    public DataPickerView firstPicker;
    public DataPickerView secondPicker;
    public DataPickerView thirdPicker;
    public View viewDivider;
    /**
     * Argument key for the parcelable data. newInstance writes it and onViewCreated reads it, so
     * both must use this constant.
     */
    public static final String ARG_DATA = "BTLDATA";
    public BottomThreeListDialogVO data;
    /**
     * Set through setOnConfirmListener. While it is null, confirm does nothing besides click
     * tracking.
     */
    public OnConfirmListener confirmListener;

    /**
     * The data travels in the arguments Bundle, which the fragment manager restores, so a
     * recreated fragment still finds it in onViewCreated.
     */
    public static BottomThreeListDialogFragment newInstance(BottomThreeListDialogVO btl){
        BottomThreeListDialogFragment fragment = new BottomThreeListDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_DATA,btl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // BottomSheetDialog wraps the view from onCreateView in its sheet container, which
        // setupBottomSheet later finds by design_bottom_sheet.
        return new BottomSheetDialog(requireActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_bottom_three_list,container,false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog is null when the fragment is not showing as a dialog, and then there is no
        // sheet to configure.
        if(null == getDialog()) return;
        setupBottomSheet(getDialog());
    }

    /**
     * 设置底部弹窗：禁止下滑隐藏，背景透明
     * @param dialog Dialog
     */
    public final void setupBottomSheet(Dialog dialog){
        FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        // Non-hideable means swiping down does not hide the sheet. The transparent container lets
        // the layout's own background show.
        BottomSheetBehavior.from(bottomSheet).setHideable(false);
        bottomSheet.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if(v.getId() == R.id.blt_tv_cancel){
            dismiss();
        }else if(v.getId() == R.id.blt_tv_confirm){
            // Confirm reads whatever each picker currently shows and does not dismiss. The
            // listener receives the fragment so it can act on it.
            if(null != confirmListener) confirmListener.onConfirm(
                    this,
                    firstPicker.getCurrentData(),
                    secondPicker.getCurrentData(),
                    thirdPicker.getCurrentData());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        firstPicker = view.findViewById(R.id.data_picker_first);
        secondPicker = view.findViewById(R.id.data_picker_second);
        thirdPicker = view.findViewById(R.id.data_picker_third);
        view.findViewById(R.id.blt_tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.blt_tv_confirm).setOnClickListener(this);
        Bundle bundle = getArguments();
        // Each early return still reports view creation to the tracker, so the event fires on
        // every path, not only when data is present.
        if(null == bundle) {
            FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
            return;
        }
        data = bundle.getParcelable(ARG_DATA);
        if(null == data) {
            FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
            return;
        }
        List<String> firstData = data.getFirstData();
        List<String> secondData = data.getSecondData();
        List<String> thirdData = data.getThirdData();
        // indexOf matches the strings by equals. A checked value that is absent from its list
        // yields -1, which is passed to setCurrentPosition as is.
        int position1 = firstData.indexOf(data.getCheckedFirst());
        int position2 = secondData.indexOf(data.getCheckedSecond());
        int position3 = thirdData.indexOf(data.getCheckedThird());
        firstPicker.setDataList(firstData);
        secondPicker.setDataList(secondData);
        thirdPicker.setDataList(thirdData);
        // Positions are applied only after every list is set, because each position indexes into
        // its picker's list.
        firstPicker.setCurrentPosition(position1,false);
        secondPicker.setCurrentPosition(position2,false);
        thirdPicker.setCurrentPosition(position3,false);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public void show(FragmentManager fragmentManager){
        try {
            // super.show commits a fragment transaction and can throw, for example
            // IllegalStateException after the host has saved its state. Any exception is only
            // printed.
            super.show(fragmentManager,TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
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
    //<editor-fold desc="interface">

    public interface OnConfirmListener{
        void onConfirm(BottomThreeListDialogFragment dialog, String firstData, String secondData, String thirdData);
    }

    //</editor-fold>

    //<editor-fold desc="setter">

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
    }

    //</editor-fold>
}
