/*
 * Binds the toolbar, the two tab dividers and the two tab labels of an OrderListActivity, and
 * sends clicks on both labels to its onClick. The constructor looks up each view by id in a root
 * view and stores it in the activity's fields. The two clickable labels are also kept here, so
 * that unbind() can detach their listeners after clearing the activity fields, and unbind() may
 * run only once.
 */
package com.bradevik.elvalio.minemodule.deliveryaddress.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.minemodule.R;

public class OrderListActivity_ViewBinding implements Unbinder {
    public OrderListActivity target;
    /**
     * Same view as tvOrderList, kept here so unbind() can remove its listener.
     */
    public View orderListView;
    /**
     * Same view as tvExchangeList, kept for the same reason.
     */
    public View exchangeListView;

    @UiThread
    public OrderListActivity_ViewBinding(OrderListActivity orderListActivity) {
        // Uses the decor view as the root, so the ids are searched in the activity's whole view
        // tree.
        this(orderListActivity, orderListActivity.getWindow().getDecorView());
    }

    @UiThread
    public OrderListActivity_ViewBinding(final OrderListActivity orderListActivity, View view) {
        this.target = orderListActivity;
        orderListActivity.toolBar = (SimpleToolbar) Utils.findRequiredViewAsType(view, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
        // The dividers are declared as plain View fields, so no cast is needed, but the lookup
        // still throws if the id is missing.
        orderListActivity.orerDivider = Utils.findRequiredView(view, R.id.orer_divider, "field 'orerDivider'");
        orderListActivity.exchangeDivider = Utils.findRequiredView(view, R.id.exchange_divider, "field 'exchangeDivider'");
        View e = Utils.findRequiredView(view, R.id.tv_order_list, "field 'tvOrderList' and method 'onClick'");
        orderListActivity.tvOrderList = (TextView) Utils.castView(e, R.id.tv_order_list, "field 'tvOrderList'", TextView.class);
        this.orderListView = e;
        // Both tab labels route to the same onClick, which uses the view id to decide which tab to
        // show.
        e.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                orderListActivity.onClick(view2);
            }
        });
        View e2 = Utils.findRequiredView(view, R.id.tv_exchange_list, "field 'tvExchangeList' and method 'onClick'");
        orderListActivity.tvExchangeList = (TextView) Utils.castView(e2, R.id.tv_exchange_list, "field 'tvExchangeList'", TextView.class);
        this.exchangeListView = e2;
        e2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                orderListActivity.onClick(view2);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        OrderListActivity orderListActivity = this.target;
        if (orderListActivity != null) {
            // Nulling target first makes a repeated call throw below and not clear things twice.
            this.target = null;
            orderListActivity.toolBar = null;
            orderListActivity.orerDivider = null;
            orderListActivity.exchangeDivider = null;
            orderListActivity.tvOrderList = null;
            orderListActivity.tvExchangeList = null;
            // Listeners are removed before the references are dropped, so the labels stop holding
            // the activity through the listener.
            this.orderListView.setOnClickListener(null);
            this.orderListView = null;
            this.exchangeListView.setOnClickListener(null);
            this.exchangeListView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
