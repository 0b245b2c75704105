/*
 * Placeholder fragment that shows an optional image and message on an empty screen. onCreateView
 * inflates the layout and immediately calls initView. initView reads the "image_res" and
 * "blank_info" arguments into the public fields and then pushes them onto the views. The remaining
 * overrides call the superclass first and then report the same lifecycle event to the Sensors
 * analytics helper.
 */
package com.bradevik.elvalio.lifemodule.houseservice.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.lifemodule.R;

/**
 * 工具模块的空置页面
 */
public class BlankFragment extends Fragment {

    /**
     * -1 means no image, so the layout's own image stays in place.
     */
    public int imageRes = -1;
    public String blankInfo = null;
    public View rootView;

    public BlankFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_blank, container, false);
        initView();
        return rootView;
    }

    /**
     * Only valid once rootView is set; called before onCreateView, rootView is null and
     * findViewById throws a NullPointerException.
     */
    public final void initView(){
        ImageView ivBlankImage = rootView.findViewById(R.id.blank_image);
        TextView tvBlankInfo = rootView.findViewById(R.id.blank_info);

        Bundle bundle = getArguments();
        // Arguments win over values written straight into the public fields; a missing key keeps
        // the field as it was.
        if (bundle != null && bundle.containsKey("image_res")){
            imageRes = bundle.getInt("image_res");
        }
        if (bundle != null && bundle.containsKey("blank_info")){
            blankInfo = bundle.getString("blank_info");
        }

        // A null or empty message leaves the layout's default text untouched.
        if (Util.isNotEmpty(blankInfo)){
            tvBlankInfo.setText(blankInfo);
        }
        if (imageRes != -1) {
            ivBlankImage.setImageResource(imageRes);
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

}
