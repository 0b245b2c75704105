/*
 * Binds NewLeaseActivity's fields to the views in its layout and clears them again in unbind. The
 * constructor looks up each required id under the given root and casts the view wherever the field
 * has a specific type. No click listeners are set, so the binding holds no views of its own, only
 * the target reference. unbind may run once after binding, and a repeat call throws.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.MarqueeView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;

/**
 * target is non-null from construction until the first unbind.
 */
public class NewLeaseActivity_ViewBinding implements Unbinder {
    public NewLeaseActivity target;

    @UiThread
    public NewLeaseActivity_ViewBinding(NewLeaseActivity newLeaseActivity) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // when this runs.
        this(newLeaseActivity, newLeaseActivity.getWindow().getDecorView());
    }

    @UiThread
    public NewLeaseActivity_ViewBinding(NewLeaseActivity newLeaseActivity, View view) {
        this.target = newLeaseActivity;
        // Each lookup throws IllegalStateException naming the quoted field when the id is missing,
        // so the layout must contain every one of these ids.
        newLeaseActivity.toolBar = Utils.findRequiredViewAsType(view, R.id.toolBar, "field 'toolBar'", SimpleToolbar.class);
        // noticebar and the cl containers are bound as plain View, so any view type in the layout
        // satisfies them, while the other fields fail if the view is not of the named class.
        newLeaseActivity.noticebar = Utils.findRequiredView(view, R.id.noticebar, "field 'noticebar'");
        newLeaseActivity.tvNoticeDesc = Utils.findRequiredViewAsType(view, R.id.tvNoticeDesc, "field 'tvNoticeDesc'", MarqueeView.class);
        newLeaseActivity.clProcess = Utils.findRequiredView(view, R.id.clProcess, "field 'clProcess'");
        newLeaseActivity.ivProcess = Utils.findRequiredViewAsType(view, R.id.ivProcess, "field 'ivProcess'", ImageView.class);
        newLeaseActivity.tvProcessDesc = Utils.findRequiredViewAsType(view, R.id.tvProcessDesc, "field 'tvProcessDesc'", TextView.class);
        newLeaseActivity.llProcessOperate = Utils.findRequiredViewAsType(view, R.id.llProcessOperate, "field 'llProcessOperate'", LinearLayout.class);
        newLeaseActivity.clPay = Utils.findRequiredView(view, R.id.clPay, "field 'clPay'");
        newLeaseActivity.clBill = Utils.findRequiredView(view, R.id.clBill, "field 'clBill'");
        newLeaseActivity.tvNextBillDate = Utils.findRequiredViewAsType(view, R.id.tvNextBillDate, "field 'tvNextBillDate'", TextView.class);
        newLeaseActivity.tvTitlePayAccount = Utils.findRequiredViewAsType(view, R.id.tvTitlePayAccount, "field 'tvTitlePayAccount'", TextView.class);
        newLeaseActivity.tvPayAccount = Utils.findRequiredViewAsType(view, R.id.tvPayAccount, "field 'tvPayAccount'", TextView.class);
        newLeaseActivity.clPayWay = Utils.findRequiredView(view, R.id.clPayWay, "field 'clPayWay'");
        newLeaseActivity.rvPayWay = Utils.findRequiredViewAsType(view, R.id.rvPayWay, "field 'rvPayWay'", RecyclerView.class);
        newLeaseActivity.tvSubdistrictName = Utils.findRequiredViewAsType(view, R.id.tvSubdistrictName, "field 'tvSubdistrictName'", TextView.class);
        newLeaseActivity.tvContractStatus = Utils.findRequiredViewAsType(view, R.id.tvContractStatus, "field 'tvContractStatus'", TextView.class);
        newLeaseActivity.tvAddress = Utils.findRequiredViewAsType(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        newLeaseActivity.llContractDetailItems = Utils.findRequiredViewAsType(view, R.id.llContractDetailItems, "field 'llContractDetailItems'", LinearLayout.class);
        newLeaseActivity.rvAction = Utils.findRequiredViewAsType(view, R.id.rvAction, "field 'rvAction'", RecyclerView.class);
        newLeaseActivity.clBottomModule = Utils.findRequiredView(view, R.id.clBottomModule, "field 'clBottomModule'");
        newLeaseActivity.rvBottomModule = Utils.findRequiredViewAsType(view, R.id.rvBottomModule, "field 'rvBottomModule'", RecyclerView.class);
        newLeaseActivity.llBottomButton = Utils.findRequiredViewAsType(view, R.id.llBottomButton, "field 'llBottomButton'", LinearLayout.class);
        newLeaseActivity.ivHistoryLeaseStamp = Utils.findRequiredViewAsType(view, R.id.ivHistoryLeaseStamp, "field 'ivHistoryLeaseStamp'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The first call clears target, so any repeat call skips to the exception.
        NewLeaseActivity newLeaseActivity = this.target;
        if (newLeaseActivity != null) {
            this.target = null;
            // Every field set in the constructor is nulled here, so a field added to one list must
            // be added to the other, or the activity keeps a view reference after unbind.
            newLeaseActivity.toolBar = null;
            newLeaseActivity.noticebar = null;
            newLeaseActivity.tvNoticeDesc = null;
            newLeaseActivity.clProcess = null;
            newLeaseActivity.ivProcess = null;
            newLeaseActivity.tvProcessDesc = null;
            newLeaseActivity.llProcessOperate = null;
            newLeaseActivity.clPay = null;
            newLeaseActivity.clBill = null;
            newLeaseActivity.tvNextBillDate = null;
            newLeaseActivity.tvTitlePayAccount = null;
            newLeaseActivity.tvPayAccount = null;
            newLeaseActivity.clPayWay = null;
            newLeaseActivity.rvPayWay = null;
            newLeaseActivity.tvSubdistrictName = null;
            newLeaseActivity.tvContractStatus = null;
            newLeaseActivity.tvAddress = null;
            newLeaseActivity.llContractDetailItems = null;
            newLeaseActivity.rvAction = null;
            newLeaseActivity.clBottomModule = null;
            newLeaseActivity.rvBottomModule = null;
            newLeaseActivity.llBottomButton = null;
            newLeaseActivity.ivHistoryLeaseStamp = null;
            return;
        }
        // Thrown on any unbind after the first.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
