/*
 * Shows a static tip page whose text is built in onViewCreated: a fixed notice plus an appended
 * contact phrase, tinted with the primary color and given a click listener that opens a
 * customer-service chat and then reports the click to the Sensors analytics helper. newInstance
 * takes no arguments, and initView, initData and onClick hold no page logic of their own.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvalio.im.CustomerServiceUtils;
import com.elvalio.im.config.CustomerServiceParams;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.coremodule.config.BaseFragment;
import com.bradevik.elvalio.coremodule.util.RichTextHelper;
import com.bradevik.elvalio.lifemodule.R;

public class CreateLeaseHintFragment extends BaseFragment {
    public TextView tipsView;

    @SensorsDataInstrumented
    public static void onContactServiceClick(View view, View clickedView) {
        CustomerServiceParams params = new CustomerServiceParams(view.getContext());
        params.setSessionType(39);
        CustomerServiceUtils.openChatWithParams(params);
        SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
    }

    public static CreateLeaseHintFragment newInstance() {
        return new CreateLeaseHintFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.create_lease_tip_hint, container, false);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // tipsView is assigned only here, once the view exists, so it is null before onViewCreated
        // runs.
        tipsView = view.findViewById(R.id.tvTips);
        RichTextHelper.from(view.getContext(), "安居网不会以任何形式向租客收取中介费哦~\n如有疑问请联系客服")
                .addText("联系客服")
                .setTextColorRes(R.color.colorPrimary)
                .setClickListener(v -> onContactServiceClick(view, v))
                .applyTo(tipsView);

    }

}
