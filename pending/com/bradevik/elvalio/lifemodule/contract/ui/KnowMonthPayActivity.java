package com.bradevik.elvalio.lifemodule.contract.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvalio.im.CustomerServiceUtils;
import com.elvalio.im.config.CustomerServiceParams;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.coremodule.util.RichTextHelper;
import com.bradevik.elvalio.lifemodule.R;

@WakeAppFromOuter(source = "/BLTContractModule/monthlyPayIntroducePage", target = "/life/intro_monthly_pay")
@Route(path = "/life/intro_monthly_pay")
public class KnowMonthPayActivity extends BaseActivity {

    public TextView customerServiceText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_know_month_pay);

        customerServiceText = findViewById(R.id.tvCustomerService);

        SimpleToolbar toolbar = findViewById(R.id.tool_bar);
        StatusBarUtil.applyToolbar(this, toolbar);
        // The phrase passed to match() below is part of this text, so keep the two in step when
        // editing either.
        String text = "若有其他疑问，可咨询悦居官方客服。";
        // 最后一个参数为textView。
        RichTextHelper.from(this, text).addText("悦居官方客服").setTextColorRes(R.color.colorPrimary).setClickListener(this::contactCustomerService).applyTo(customerServiceText);
    }

    /**
     * Opens a customer-service chat with session type 37, then reports the click to analytics.
     */
    @SensorsDataInstrumented
    private void contactCustomerService(View view) {
        CustomerServiceParams params = new CustomerServiceParams(this);
        params.setSessionType(37);
        CustomerServiceUtils.openChatWithParams(params);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
