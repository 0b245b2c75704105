/*
 * Binds OrderPayActivity's fields to its layout views and sends clicks on the submit button to the
 * activity's no-argument onClick. The submit view is kept in viewBillPaySubmit so unbind can
 * remove its listener, and unbind also clears every field and throws if called again.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;

public class OrderPayActivity_ViewBinding implements Unbinder {
    public OrderPayActivity target;
    /**
     * Kept only so unbind can detach the listener through it.
     */
    public View viewBillPaySubmit;

    @UiThread
    public OrderPayActivity_ViewBinding(OrderPayActivity orderPayActivity) {
        this(orderPayActivity, orderPayActivity.getWindow().getDecorView());
    }

    @UiThread
    public OrderPayActivity_ViewBinding(final OrderPayActivity orderPayActivity, View view) {
        this.target = orderPayActivity;
        orderPayActivity.toolBar = Utils.findRequiredViewAsType(view, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
        orderPayActivity.ivOrderGood = Utils.findRequiredViewAsType(view, R.id.iv_order_good, "field 'ivOrderGood'", SimpleDraweeView.class);
        orderPayActivity.tvGoodName = Utils.findRequiredViewAsType(view, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
        orderPayActivity.tvGoodAmount = Utils.findRequiredViewAsType(view, R.id.tv_good_amount, "field 'tvGoodAmount'", TextView.class);
        orderPayActivity.tvOrderTotalAmount = Utils.findRequiredViewAsType(view, R.id.tv_order_total_amount, "field 'tvOrderTotalAmount'", TextView.class);
        orderPayActivity.billPayWayList = Utils.findRequiredViewAsType(view, R.id.bill_pay_way_list, "field 'billPayWayList'", NoScrollListView.class);
        // Looked up once as a plain View and then cast to Button for the field, so the same object
        // serves both the field and the listener.
        View submitView = Utils.findRequiredView(view, R.id.bill_pay_submit, "field 'billPaySubmit' and method 'onClick'");
        orderPayActivity.billPaySubmit = Utils.castView(submitView, R.id.bill_pay_submit, "field 'billPaySubmit'", Button.class);
        this.viewBillPaySubmit = submitView;
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // No view is passed, since this is the only click binding on the screen.
                orderPayActivity.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderPayActivity orderPayActivity = this.target;
        if (orderPayActivity != null) {
            // Nulling target first makes a repeated unbind reach the exception.
            this.target = null;
            orderPayActivity.toolBar = null;
            orderPayActivity.ivOrderGood = null;
            orderPayActivity.tvGoodName = null;
            orderPayActivity.tvGoodAmount = null;
            orderPayActivity.tvOrderTotalAmount = null;
            orderPayActivity.billPayWayList = null;
            orderPayActivity.billPaySubmit = null;
            // Removing the listener drops the view's hold on the activity captured by the
            // anonymous listener.
            this.viewBillPaySubmit.setOnClickListener(null);
            this.viewBillPaySubmit = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
