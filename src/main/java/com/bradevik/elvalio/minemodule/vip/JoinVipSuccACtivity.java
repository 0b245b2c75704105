/*
 * Screen shown after joining a membership. It reads an optional contract from the launching intent
 * and, when that contract carries a bill id, shows a pay button that closes this screen and routes
 * to the bill payment page for that bill. A second button opens the coupon list. The bill id and
 * type are chosen once in initView and read later in onClick.
 */
package com.bradevik.elvalio.minemodule.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.VipMembersBean;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.router.BltRouterManager;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.coupon.ui.MyCouponsActivity;

/**
 * Registered under a router path so other modules can open it by that string instead of by class.
 */
@Route(path = "/mine/join_vip_succ")
public class JoinVipSuccACtivity extends BaseActivity implements View.OnClickListener {

    public TextView payButton;
    public String billId;
    public String billType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_vip_succ);
        // Views must be bound before initView, which sets the pay button's visibility.
        bindViews(getWindow().getDecorView());
        initView();
    }

    public final void bindViews(View decorView) {
        payButton = (TextView) decorView.findViewById(R.id.tv_pay_rent);
        View tvCheckCoupon = decorView.findViewById(R.id.tv_check_coupon);
        payButton.setOnClickListener(this);
        tvCheckCoupon.setOnClickListener(this);
    }

    public final void initView() {
        Intent intent = getIntent();
        VipMembersBean.ContractInfo contractInfo = (VipMembersBean.ContractInfo) intent.getParcelableExtra("contractInfo");
        // The pay button appears only when the contract exists and has at least one non-empty bill
        // id. Otherwise it is removed from the layout.
        if (contractInfo != null && (Util.isNotEmpty(contractInfo.getBill_top_id()) || Util.isNotEmpty(contractInfo.getBill_all_id()))) {
            payButton.setVisibility(View.VISIBLE);
            // A top bill id takes priority over an all bill id: with both set, billId is the top
            // id and billType is "top".
            if (Util.isNotEmpty(contractInfo.getBill_top_id())) {
                billId = contractInfo.getBill_top_id();
                billType = "top";
            } else if (Util.isNotEmpty(contractInfo.getBill_all_id())) {
                billId = contractInfo.getBill_all_id();
                billType = "all";
            }
        } else {
            payButton.setVisibility(View.GONE);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.tv_pay_rent) {
            // The screen finishes before routing. The payment page opens only when both bill
            // fields were set, so otherwise the tap just closes this screen.
            finish();
            if (Util.isNotEmpty(billId) && Util.isNotEmpty(billType)) {
                Bundle bundle = new Bundle();
                bundle.putString("bill_id", billId);
                bundle.putString("type", billType);
                bundle.putString("pay_detail_entrance", "13");
                BltRouterManager.startActivity(this, "/life/bill_pay", bundle);
            }
        } else if (v.getId() == R.id.tv_check_coupon) {
            Intent intent = new Intent(this, MyCouponsActivity.class);
            // The coupon list opens with from_pay set to "0" while this screen stays open
            // underneath.
            intent.putExtra("from_pay", "0");
            startActivity(intent);
        }
        // The click is reported to Sensors analytics on every path, including taps that match
        // neither button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
