package com.bradevik.elvalio.lifemodule.lifepay.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView;
import com.bradevik.elvalio.lifemodule.R;

/**
 * Binds six views of RechargeMembersPayActivity to its fields and sends clicks on the pay button
 * and the expand-more row to onViewClick, which tells them apart by view id. The one-argument
 * constructor searches under the window's decor view. Both clickable views are kept here so unbind
 * can remove their listeners. unbind also sets every bound field to null, and the target reference
 * marks whether the binding is still active, so a second unbind throws IllegalStateException.
 */
public class RechargeMembersPayActivity_ViewBinding implements Unbinder {
    public RechargeMembersPayActivity target;
    public View expandMorePayMethodView;
    public View payView;

    @UiThread
    public RechargeMembersPayActivity_ViewBinding(RechargeMembersPayActivity rechargeMembersPayActivity) {
        this(rechargeMembersPayActivity, rechargeMembersPayActivity.getWindow().getDecorView());
    }

    @UiThread
    public RechargeMembersPayActivity_ViewBinding(final RechargeMembersPayActivity rechargeMembersPayActivity, View view) {
        this.target = rechargeMembersPayActivity;
        rechargeMembersPayActivity.tv_price = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tv_price'", TextView.class);
        // One lookup serves both the tv_pay field and the click listener; the description names
        // both uses in the error raised when the view is missing.
        View pay = Utils.findRequiredView(view, R.id.tv_pay, "field 'tv_pay' and method 'onViewClick'");
        rechargeMembersPayActivity.tv_pay = Utils.castView(pay, R.id.tv_pay, "field 'tv_pay'", TextView.class);
        this.payView = pay;
        // The listener passes the clicked view along, which lets both clickable views share one
        // handler method.
        pay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                rechargeMembersPayActivity.onViewClick(view2);
            }
        });
        rechargeMembersPayActivity.tv_original_price = Utils.findRequiredViewAsType(view, R.id.tv_original_price, "field 'tv_original_price'", TextView.class);
        rechargeMembersPayActivity.tv_vip_coupon_amount = Utils.findRequiredViewAsType(view, R.id.tv_vip_coupon_amount, "field 'tv_vip_coupon_amount'", TextView.class);
        rechargeMembersPayActivity.pay_way_list = Utils.findRequiredViewAsType(view, R.id.bill_pay_way_list, "field 'pay_way_list'", NoScrollListView.class);
        // The expand row follows the same pattern as the pay button, cast to LinearLayout for the
        // llExpandMorePayMethod field.
        View expandMore = Utils.findRequiredView(view, R.id.ll_expand_more_pay_method, "field 'llExpandMorePayMethod' and method 'onViewClick'");
        rechargeMembersPayActivity.llExpandMorePayMethod = Utils.castView(expandMore, R.id.ll_expand_more_pay_method, "field 'llExpandMorePayMethod'", LinearLayout.class);
        this.expandMorePayMethodView = expandMore;
        expandMore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                rechargeMembersPayActivity.onViewClick(view2);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeMembersPayActivity rechargeMembersPayActivity = this.target;
        // A null target means unbind has already run, so only the first call releases the fields
        // and listeners.
        if (rechargeMembersPayActivity != null) {
            this.target = null;
            rechargeMembersPayActivity.tv_price = null;
            rechargeMembersPayActivity.tv_pay = null;
            rechargeMembersPayActivity.tv_original_price = null;
            rechargeMembersPayActivity.tv_vip_coupon_amount = null;
            rechargeMembersPayActivity.pay_way_list = null;
            rechargeMembersPayActivity.llExpandMorePayMethod = null;
            // Both stored views have their listeners removed before being dropped, so no listener
            // is left pointing at the activity.
            this.payView.setOnClickListener(null);
            this.payView = null;
            this.expandMorePayMethodView.setOnClickListener(null);
            this.expandMorePayMethodView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
