/*
 * Hosts two coupon pages behind a pair of tabs and swaps them into one container. Both fragments
 * are built once in onCreate and get the same intent extras, so whatever the caller passed reaches
 * both pages. getFrom_pay lets the pages ask the activity directly. Tab clicks go through show,
 * which keeps the highlighted tab in step with the page on screen.
 */
package com.peldeza.fastpay.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.config.BaseActivity;

/**
 * 我的优惠券：“可用”与“历史”两页。Opened from bill payment (from_pay "1"), picking an available coupon
 * returns it; the extras are handed to both pages.
 */
public class MyCouponsActivity extends BaseActivity implements View.OnClickListener {

    private TextView availableTab;
    private TextView historyTab;
    private CouAvailableFragment availableFragment;
    private CouHistoryFragment historyFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupons);
        availableTab = (TextView) findViewById(R.id.coupons_tab_available);
        historyTab = (TextView) findViewById(R.id.coupons_tab_history);
        availableTab.setOnClickListener(this);
        historyTab.setOnClickListener(this);
        findViewById(R.id.ll_back).setOnClickListener(this);
        availableFragment = new CouAvailableFragment();
        availableFragment.setArguments(getIntent().getExtras());
        historyFragment = new CouHistoryFragment();
        historyFragment.setArguments(getIntent().getExtras());
        show(availableFragment);
    }

    public String getFrom_pay() {
        String fromPay = getIntent().getStringExtra("from_pay");
        // A missing from_pay extra reads as "0", so callers never see null.
        return fromPay == null ? "0" : fromPay;
    }

    private void show(Fragment fragment) {
        // Both tabs are set on each call, so the highlight always follows the page being shown.
        availableTab.setSelected(fragment == availableFragment);
        historyTab.setSelected(fragment == historyFragment);
        // replace drops whatever page was in coupons_content. Going back to a tab reuses the same
        // fragment instance instead of building a new one.
        getSupportFragmentManager().beginTransaction().replace(R.id.coupons_content, fragment).commit();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.coupons_tab_available) {
            show(availableFragment);
        } else if (id == R.id.coupons_tab_history) {
            show(historyFragment);
        } else if (id == R.id.ll_back) {
            finish();
        }
    }
}
