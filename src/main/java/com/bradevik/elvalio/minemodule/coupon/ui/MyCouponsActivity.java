/*
 * Shows the user's coupons in two tabs, available and history, and offers a toolbar action to
 * redeem a new coupon. onCreate copies optional intent extras into fields. When from equals
 * bill_pay, the list runs in select mode and the whole extras bundle is handed to the
 * available-coupons fragment. The toolbar action starts ExchangeCouponsActivity with request code
 * 105, and a matching success result makes the available fragment reload its coupons.
 */
package com.bradevik.elvalio.minemodule.coupon.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter;
import com.bradevik.elvalio.minemodule.R;

import java.util.List;

/**
 * 我的优惠券（可使用、已失效）
 */
@WakeAppFromOuter(source = "/BLTPayModule/couponListPage", target = "/mine/my_coupons")
@Route(path = "/mine/my_coupons")
public class MyCouponsActivity extends IndicatorFragmentActivity {

    public static final int TAB_AVAILABLE = 0;
    public static final int TAB_HISTORY = 1;
    public String selectMode;
    public String fromPay;
    public String billId;
    public String couponType;
    public String avaUseCoupon;
    public String vipPay;
    public Bundle extras;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // selectMode stays null unless the caller passed from=bill_pay.
        if (getIntent() != null && getIntent().hasExtra("from") && "bill_pay".equals(getIntent().getStringExtra("from"))) {
            selectMode = "select";
        }
        if (getIntent() != null && getIntent().hasExtra("from_pay")) {
            fromPay = getIntent().getStringExtra("from_pay");
        } else {
            // fromPay falls back to "0" when the extra is absent.
            fromPay = "0";
        }
        if (getIntent() != null && getIntent().hasExtra("bill_id")) {
            billId = getIntent().getStringExtra("bill_id");
        }
        if (getIntent() != null && getIntent().hasExtra("type")) {
            couponType = getIntent().getStringExtra("type");
        }
        if (getIntent() != null && getIntent().hasExtra("ava_use_coupon")) {
            avaUseCoupon = getIntent().getStringExtra("ava_use_coupon");
        }
        if (getIntent() != null && getIntent().hasExtra("vip_pay")) {
            vipPay = getIntent().getStringExtra("vip_pay");
        }

        StatusBarUtil.fitToolbar(this, toolbar = (SimpleToolbar) findViewById(R.id.tool_bar));
        toolbar.addTextMenu("兑换");
        // The listener ignores the item index, so any toolbar text menu item opens the exchange
        // screen.
        toolbar.setMenuClickListener((view, index) -> {
            openExchangeCoupons(view, index);
        });
    }

    private void openExchangeCoupons(View view, int index) {
        // Request code 105 must match the check in onActivityResult, or a successful exchange will
        // not trigger a reload.
        startActivityForResult(new Intent(this, ExchangeCouponsActivity.class), 105);
    }

    @Override
    public int initTabs(List<TabInfo> tabInfos) {
        // extras is filled here so the available tab receives the bill-pay bundle; for any other
        // caller it stays null, and that tab gets a null bundle.
        readBillPayExtras();
        tabInfos.add(new TabInfo(CouAvailableFragment.class, extras));
        tabInfos.add(new TabInfo(CouHistoryFragment.class));
        // TAB_AVAILABLE is 0, the index of the first tab added above.
        return TAB_AVAILABLE;
    }

    public final void readBillPayExtras() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("from")) {
            String from = intent.getStringExtra("from");
            if ("bill_pay".equals(from)) {
                extras = intent.getExtras();
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 105 && resultCode == RESULT_OK) {
            if (data != null && data.hasExtra("what")) {
                // Only request 105 with RESULT_OK and what=exchange_success gets here; the current
                // tab's fragment is then cast to CouAvailableFragment and told to reload.
                if ("exchange_success".equals(data.getStringExtra("what"))) {
                    ((CouAvailableFragment) getTabInfo().fragment).reloadCoupons();
                }
            }
        }
    }
}
