/*
 * Binds a BillPayActivity's toolbar and extra-info view, and makes seven views clickable, all
 * routed to the activity's single onClick method. The clickable views are also kept in this
 * object's own fields so that unbind can detach their listeners. Construction must happen on the
 * UI thread after the activity's layout is in place, and unbind may run only once.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;
import com.bradevik.elvalio.lifemodule.util.LastInputEditText;

public class BillPayActivity_ViewBinding implements Unbinder {
    private BillPayActivity target;

    /**
     * Each clickable view is held here rather than in the activity, so that unbind can remove its
     * listener.
     */
    private View totalNumView;

    private View redPacketView;

    private View couponsView;

    private View payDetailBannerView;

    private View billPaySubmitView;

    private View saveQrCodeView;

    private View havePaiedView;

    @UiThread
    public BillPayActivity_ViewBinding(BillPayActivity target) {
        // Searches from the window's decor view, so the whole activity layout is covered; the
        // content must already be set, or the required lookups below will throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BillPayActivity_ViewBinding(final BillPayActivity target,
                                       View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
        // A temporary that each clickable lookup below reuses before storing its result in a named
        // field.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_red_packet,
                "field 'iv_red_packet' and method 'onClick'");
        redPacketView = view;
        // The debouncing listener drops taps that repeat in quick succession; every clickable view
        // calls the same target.onClick, so that method has to tell them apart by the id of v.
        redPacketView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lease_coupons_ll,
                "field 'coupons_ll' and method 'onClick'");
        couponsView = view;
        couponsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivPayDetailBanner,
                "field 'ivPayDetailBanner' and method 'onClick'");
        payDetailBannerView = view;
        payDetailBannerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // No class argument is passed here, so rlMoneyEditTip's declared type must accept whatever
        // Utils.findRequiredView returns.
        target.extraInfoView = Utils.findRequiredViewAsType(source, R.id.extraInfoView, "field 'extraInfoView'", BillPayDetailExtraInfoView.class);
        view = Utils.findRequiredView(source, R.id.bill_pay_submit,
                "field 'billPaySubmit' and method 'onClick'");
        billPaySubmitView = view;
        billPaySubmitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSaveQrCodeAndOpenApp,
                "field 'btnSaveQrCodeAndOpenApp' and method 'onClick'");
        saveQrCodeView = view;
        saveQrCodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvHavePaied,
                "field 'tvHavePaied' and method 'onClick'");
        havePaiedView = view;
        havePaiedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This view gets a listener but is not assigned to any activity field; its message names
        // only the method.
        view = Utils.findRequiredView(source, R.id.total_num_ll, "method 'onClick'");
        totalNumView = view;
        totalNumView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BillPayActivity target = this.target;
        // target is null only after an earlier unbind, so a second call is rejected here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.extraInfoView = null;

        // Each listener captures the activity, so it is removed before the reference is dropped;
        // otherwise a click after unbind would still reach target.onClick.
        redPacketView.setOnClickListener(null);
        redPacketView = null;

        couponsView.setOnClickListener(null);
        couponsView = null;

        payDetailBannerView.setOnClickListener(null);
        payDetailBannerView = null;

        billPaySubmitView.setOnClickListener(null);
        billPaySubmitView = null;

        saveQrCodeView.setOnClickListener(null);
        saveQrCodeView = null;

        havePaiedView.setOnClickListener(null);
        havePaiedView = null;

        totalNumView.setOnClickListener(null);
        totalNumView = null;
    }
}
