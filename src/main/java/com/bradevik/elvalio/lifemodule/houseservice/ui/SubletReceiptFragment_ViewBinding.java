/*
 * Connects a receipt-screen fragment to its inflated layout. The constructor looks up each
 * required view by id and stores it in the fragment's matching field, then routes taps on the
 * received button to the fragment's onClick. unbind later reverses this by clearing every field
 * and the listener, so the fragment no longer holds the views. The two calls must come in that
 * order, and unbind works only once per binding.
 */
package com.bradevik.elvalio.lifemodule.houseservice.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.houseservice.view.SubletStatusView;

public class SubletReceiptFragment_ViewBinding implements Unbinder {
    /**
     * Tells unbind which fragment to clear. It becomes null after unbind, which marks the binding
     * as spent.
     */
    public SubletReceiptFragment target;
    /**
     * Keeps the button so unbind can detach its listener after the fragment's own btn_received
     * field has been nulled.
     */
    public View btnReceivedView;

    /**
     * Runs on the main thread. Each lookup throws IllegalStateException if the id is absent from
     * the layout or the view is not of the expected type, and the quoted text names the field in
     * that message.
     */
    @UiThread
    public SubletReceiptFragment_ViewBinding(final SubletReceiptFragment subletReceiptFragment, View view) {
        this.target = subletReceiptFragment;
        subletReceiptFragment.tsv = Utils.findRequiredViewAsType(view, R.id.tsv, "field 'tsv'", SubletStatusView.class);
        subletReceiptFragment.tv_status_title = Utils.findRequiredViewAsType(view, R.id.tv_status_title, "field 'tv_status_title'", TextView.class);
        subletReceiptFragment.tv_status_content = Utils.findRequiredViewAsType(view, R.id.tv_status_content, "field 'tv_status_content'", TextView.class);
        subletReceiptFragment.tv_fee_total = Utils.findRequiredViewAsType(view, R.id.tv_fee_total, "field 'tv_fee_total'", TextView.class);
        subletReceiptFragment.lv_refund = Utils.findRequiredViewAsType(view, R.id.lv_refund, "field 'lv_refund'", NoScrollListView.class);
        subletReceiptFragment.lv = Utils.findRequiredViewAsType(view, R.id.lv, "field 'lv'", NoScrollListView.class);
        subletReceiptFragment.lv_receive = Utils.findRequiredViewAsType(view, R.id.lv_receive, "field 'lv_receive'", NoScrollListView.class);
        subletReceiptFragment.tv_address = Utils.findRequiredViewAsType(view, R.id.tv_address, "field 'tv_address'", TextView.class);
        subletReceiptFragment.tv_address_detail = Utils.findRequiredViewAsType(view, R.id.tv_address_detail, "field 'tv_address_detail'", TextView.class);
        subletReceiptFragment.tv_date = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'tv_date'", TextView.class);
        subletReceiptFragment.tv_refund_bill = Utils.findRequiredViewAsType(view, R.id.tv_refund_bill, "field 'tv_refund_bill'", TextView.class);
        subletReceiptFragment.ivStatus = Utils.findRequiredViewAsType(view, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
        subletReceiptFragment.tv_status = Utils.findRequiredViewAsType(view, R.id.tv_status, "field 'tv_status'", TextView.class);
        // Fetched as a plain View first, so the same object can be cast for the fragment's field
        // and also kept for listener removal.
        View btnReceived = Utils.findRequiredView(view, R.id.btn_received, "field 'btn_received' and method 'onClick'");
        subletReceiptFragment.btn_received = Utils.castView(btnReceived, R.id.btn_received, "field 'btn_received'", Button.class);
        this.btnReceivedView = btnReceived;
        // The debouncing listener drops rapid repeated taps, so a double tap on the button reaches
        // onClick once.
        btnReceived.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                subletReceiptFragment.onClick(view2);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SubletReceiptFragment subletReceiptFragment = this.target;
        // A null target means unbind has already run. That case falls through to the exception
        // instead of clearing twice.
        if (subletReceiptFragment != null) {
            this.target = null;
            subletReceiptFragment.tsv = null;
            subletReceiptFragment.tv_status_title = null;
            subletReceiptFragment.tv_status_content = null;
            subletReceiptFragment.tv_fee_total = null;
            subletReceiptFragment.lv_refund = null;
            subletReceiptFragment.lv = null;
            subletReceiptFragment.lv_receive = null;
            subletReceiptFragment.tv_address = null;
            subletReceiptFragment.tv_address_detail = null;
            subletReceiptFragment.tv_date = null;
            subletReceiptFragment.tv_refund_bill = null;
            subletReceiptFragment.ivStatus = null;
            subletReceiptFragment.tv_status = null;
            subletReceiptFragment.btn_received = null;
            // Removing the listener drops the anonymous class's reference to the fragment, so the
            // view no longer keeps the fragment reachable.
            this.btnReceivedView.setOnClickListener(null);
            this.btnReceivedView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
