/*
 * Binds the views of the order detail screen to the fields of an OrderActivity and sends clicks
 * from three of them to its onClick. The constructor finds each view by resource id in a root
 * view, casts it to the field's type and stores it in the activity. The receiver-info row, the
 * add-address row and the pay button also get a click listener, and those three views are kept in
 * this object. unbind() later clears the activity fields and those listeners, and it can run only
 * once per binding.
 */
package com.bradevik.elvalio.minemodule.deliveryaddress.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.minemodule.R;

/**
 * Each instance belongs to one activity and must be unbound at most once, because a second
 * unbind() throws.
 */
public class OrderActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null until unbind() runs, and unbind() uses it to tell whether clearing has
     * already happened.
     */
    public OrderActivity target;
    /**
     * Kept apart from the activity's btnPayOrder field so that unbind() can still detach the
     * listener after that field is nulled.
     */
    public View payOrderView;
    /**
     * Holds the receiver-info row for the same reason: unbind() detaches its listener after the
     * activity field is cleared.
     */
    public View receiverInfoView;
    /**
     * Holds the add-address row so that unbind() can detach its click listener.
     */
    public View addAddressView;

    @UiThread
    public OrderActivity_ViewBinding(OrderActivity orderActivity) {
        // Uses the window's decor view as the root, so every id below is searched in the
        // activity's whole view tree.
        this(orderActivity, orderActivity.getWindow().getDecorView());
    }

    @UiThread
    public OrderActivity_ViewBinding(final OrderActivity orderActivity, View view) {
        // Butter Knife's required lookups throw if an id is missing or the view is of the wrong
        // type, so a layout without one of these views fails here, not at first use.
        this.target = orderActivity;
        orderActivity.toolBar = (SimpleToolbar) Utils.findRequiredViewAsType(view, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
        orderActivity.tvOrderStatus = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        orderActivity.tvOrderAmount = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
        orderActivity.llOrderInfo = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.ll_order_info, "field 'llOrderInfo'", LinearLayout.class);
        orderActivity.tvReceiverName = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_receiver_name, "field 'tvReceiverName'", TextView.class);
        orderActivity.tvReceiverMobile = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_receiver_mobile, "field 'tvReceiverMobile'", TextView.class);
        orderActivity.tvReceiverAddress = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_receiver_address, "field 'tvReceiverAddress'", TextView.class);
        // A view that has both a field and a click handler is found once and then cast, so the
        // field and the listener refer to the same view object.
        View e = Utils.findRequiredView(view, R.id.ll_receiver_info, "field 'llReceiverInfo' and method 'onClick'");
        orderActivity.llReceiverInfo = (RelativeLayout) Utils.castView(e, R.id.ll_receiver_info, "field 'llReceiverInfo'", RelativeLayout.class);
        this.receiverInfoView = e;
        // DebouncingOnClickListener passes a click on to doClick and holds back rapid repeat
        // clicks. All three clickable views share the activity's onClick, which tells them apart
        // by view id.
        e.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                orderActivity.onClick(view2);
            }
        });
        orderActivity.ivOrderGood = (SimpleDraweeView) Utils.findRequiredViewAsType(view, R.id.iv_order_good, "field 'ivOrderGood'", SimpleDraweeView.class);
        orderActivity.tvGoodName = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
        orderActivity.tvGoodAmount = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_good_amount, "field 'tvGoodAmount'", TextView.class);
        orderActivity.ivStamp = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_stamp, "field 'ivStamp'", ImageView.class);
        orderActivity.tvOrderTotalAmount = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_order_total_amount, "field 'tvOrderTotalAmount'", TextView.class);
        View e2 = Utils.findRequiredView(view, R.id.rl_add_address, "field 'rlAddAddress' and method 'onClick'");
        orderActivity.rlAddAddress = (RelativeLayout) Utils.castView(e2, R.id.rl_add_address, "field 'rlAddAddress'", RelativeLayout.class);
        this.addAddressView = e2;
        e2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                orderActivity.onClick(view2);
            }
        });
        // The pay button is wired like the two rows above, and its clicks also reach
        // orderActivity.onClick.
        View e3 = Utils.findRequiredView(view, R.id.btn_pay_order, "field 'btnPayOrder' and method 'onClick'");
        orderActivity.btnPayOrder = (Button) Utils.castView(e3, R.id.btn_pay_order, "field 'btnPayOrder'", Button.class);
        this.payOrderView = e3;
        e3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                orderActivity.onClick(view2);
            }
        });
        orderActivity.rlConfirmPay = (RelativeLayout) Utils.findRequiredViewAsType(view, R.id.rl_confirm_pay, "field 'rlConfirmPay'", RelativeLayout.class);
        orderActivity.ivRightArrow = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_right_arrow, "field 'ivRightArrow'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        OrderActivity orderActivity = this.target;
        if (orderActivity != null) {
            // Clearing target first marks this binding as used, so a second call falls through to
            // the exception below.
            this.target = null;
            orderActivity.toolBar = null;
            orderActivity.tvOrderStatus = null;
            orderActivity.tvOrderAmount = null;
            orderActivity.llOrderInfo = null;
            orderActivity.tvReceiverName = null;
            orderActivity.tvReceiverMobile = null;
            orderActivity.tvReceiverAddress = null;
            orderActivity.llReceiverInfo = null;
            orderActivity.ivOrderGood = null;
            orderActivity.tvGoodName = null;
            orderActivity.tvGoodAmount = null;
            orderActivity.ivStamp = null;
            orderActivity.tvOrderTotalAmount = null;
            orderActivity.rlAddAddress = null;
            orderActivity.btnPayOrder = null;
            orderActivity.rlConfirmPay = null;
            orderActivity.ivRightArrow = null;
            // Each listener is removed before its view reference is dropped, so the anonymous
            // listener no longer reaches the activity through the view.
            this.receiverInfoView.setOnClickListener(null);
            this.receiverInfoView = null;
            this.addAddressView.setOnClickListener(null);
            this.addAddressView = null;
            this.payOrderView.setOnClickListener(null);
            this.payOrderView = null;
            return;
        }
        // Reached only when target is already null, that is, when unbind() has already run.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
