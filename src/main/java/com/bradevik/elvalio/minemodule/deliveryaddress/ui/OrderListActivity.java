/*
 * Shows a screen with two tabs, one for orders and one for exchange history, and opens address
 * management from a toolbar menu item. onCreate binds the views, adds the toolbar menu and shows
 * the exchange-history tab first. A tap on either tab label goes to onClick, which calls
 * switchFragment and then recolors the dividers and labels to mark the chosen tab. switchFragment
 * finds each fragment by tag, so every tab fragment is created once and afterwards only hidden or
 * shown.
 */
package com.bradevik.elvalio.minemodule.deliveryaddress.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.rewardcenter.ui.ExchangeHistoryFragment;

import de.greenrobot.event.EventBus;

/**
 * Registered with ARouter under this path, so other modules can open the screen by path.
 */
@Route(path = "/mine/order_list")
public class OrderListActivity extends BaseActivity {

    @BindView(9262)
    View exchangeDivider;

    @BindView(11414)
    View orerDivider;

    @BindView(12959)
    SimpleToolbar toolBar;

    @BindView(13292)
    TextView tvExchangeList;

    @BindView(13401)
    TextView tvOrderList;

    /**
     * view and position are ignored, so every toolbar menu click opens address management.
     */
    private void openAddressManage(View view, int position) {
        // Opens address management without any extras.
        startActivity(new Intent(this, DeliveryAddressManageActivity.class));
    }

    /**
     * Looks up existing fragments by tag so that a tab is shown again rather than added twice. Any
     * other tag commits a transaction with no hide, show or add.
     */
    public final void switchFragment(String tag) {
        // Whatever extras the activity was started with go to whichever fragment is being shown,
        // and this happens on every switch, not only when the fragment is created.
        Bundle extras = getIntent().getExtras();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        OrderListFragment orderListFragment = (OrderListFragment) supportFragmentManager.findFragmentByTag("order_list");
        ExchangeHistoryFragment exchangeHistoryFragment = (ExchangeHistoryFragment) supportFragmentManager.findFragmentByTag("exchange_list");
        // Example: on the first "order_list" switch the lookup finds no OrderListFragment, so one
        // is added to fl_content and the exchange fragment, if it is added, is hidden.
        if (tag.equals("order_list")) {
            if (exchangeHistoryFragment != null && exchangeHistoryFragment.isAdded()) {
                beginTransaction.hide(exchangeHistoryFragment);
            }
            if (orderListFragment == null) {
                orderListFragment = new OrderListFragment();
                beginTransaction.add(R.id.fl_content, orderListFragment, "order_list");
            } else {
                beginTransaction.show(orderListFragment);
            }
            if (extras != null) {
                orderListFragment.setArguments(extras);
            }
        } else if (tag.equals("exchange_list")) {
            if (orderListFragment != null && orderListFragment.isAdded()) {
                beginTransaction.hide(orderListFragment);
            }
            if (exchangeHistoryFragment == null) {
                exchangeHistoryFragment = new ExchangeHistoryFragment();
                beginTransaction.add(R.id.fl_content, exchangeHistoryFragment, "exchange_list");
            } else {
                beginTransaction.show(exchangeHistoryFragment);
            }
            if (extras != null) {
                exchangeHistoryFragment.setArguments(extras);
            }
        }
        // Every switch pushes a back-stack entry, including switches to the tab already shown.
        beginTransaction.addToBackStack(null);
        // Commits even after the activity state has been saved, so the transaction may be lost if
        // the activity is then recreated.
        beginTransaction.commitAllowingStateLoss();
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // Finishes the activity at once, so the back-stack entries that switchFragment adds are
        // never popped one by one by the back key.
        finish();
    }

    @OnClick({13401, 13292})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Tabs are told apart by view id, and any other id only records the click for analytics.
        int id = view.getId();
        if (id == R.id.tv_order_list) {
            switchFragment("order_list");
            // The chosen tab gets a theme-colored divider and label, and the other tab is reset to
            // white and black text.
            this.exchangeDivider.setBackgroundResource(android.R.color.white);
            this.orerDivider.setBackgroundResource(R.color.theme_color);
            this.tvOrderList.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
            this.tvExchangeList.setTextColor(ContextCompat.getColor(this, R.color.main_text_black));
        } else if (id == R.id.tv_exchange_list) {
            switchFragment("exchange_list");
            this.orerDivider.setBackgroundResource(android.R.color.white);
            this.exchangeDivider.setBackgroundResource(R.color.theme_color);
            this.tvOrderList.setTextColor(ContextCompat.getColor(this, R.color.main_text_black));
            this.tvExchangeList.setTextColor(ContextCompat.getColor(this, R.color.theme_color));
        }
        // Records the click for Sensors Data analytics after handling, whichever tab was tapped.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_order_list);
        // Binding must come before initView and the status bar call, because both use toolBar.
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarWithToolbar(this, this.toolBar);
        initView();
        // Starts on the exchange-history tab by calling switchFragment directly and not onClick,
        // so the tab colors at start are those set in the layout.
        switchFragment("exchange_list");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public final void initView() {
        // Adds a single text menu item whose label is a fixed string.
        this.toolBar.addTextMenu("地址管理");
        // The listener's view and position are passed on but not used, as openAddressManage
        // ignores them.
        this.toolBar.setMenuClickListener((view, position) -> openAddressManage(view, position));
    }
}
