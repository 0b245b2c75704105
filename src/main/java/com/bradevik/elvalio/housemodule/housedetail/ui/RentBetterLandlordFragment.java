/*
 * Fragment that inflates a fixed introduction layout once and keeps it for reuse; its init hooks
 * do nothing, and clicks are only reported to analytics.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.coremodule.config.BaseFragment;
import com.bradevik.elvalio.housemodule.R;

public class RentBetterLandlordFragment extends BaseFragment {
    public View rootView;

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is cached, so later onCreateView calls return the same view, and ButterKnife
        // binds only on the first inflation.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_rent_better_introduce, container, false);
            ButterKnife.bind(this, rootView);
        }
        return rootView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // No view-specific handling; the click is only tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
