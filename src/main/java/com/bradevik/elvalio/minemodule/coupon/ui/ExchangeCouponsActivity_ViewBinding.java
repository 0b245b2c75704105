/*
 * Wires ExchangeCouponsActivity's fields and click handler to its layout views, and undoes that
 * wiring in unbind. The constructor looks up each view by id, failing if a view is missing or has
 * the wrong type, and routes commit-button clicks to target.onClick. unbind clears the same three
 * fields and removes the listener.
 */
package com.bradevik.elvalio.minemodule.coupon.ui;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.ClearEditText;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.minemodule.R;

public class ExchangeCouponsActivity_ViewBinding implements Unbinder {
    public ExchangeCouponsActivity target;

    public View commitView;

    @UiThread
    public ExchangeCouponsActivity_ViewBinding(ExchangeCouponsActivity target) {
        // When only the activity is given, the window's decor view is the root searched for every
        // id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExchangeCouponsActivity_ViewBinding(final ExchangeCouponsActivity target, View source) {
        this.target = target;

        target.etCoupons = Utils.findRequiredViewAsType(source, R.id.et_coupons, "field 'etCoupons'", ClearEditText.class);
        // One lookup serves both the tvCommit field and the click listener, so the id only needs
        // to resolve once.
        View view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", Button.class);
        // The commit view is kept so unbind can remove its listener after the target's fields are
        // cleared.
        this.commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExchangeCouponsActivity target = this.target;
        // target is set to null before the fields are cleared, so a second unbind call fails here
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etCoupons = null;
        target.tvCommit = null;
        target.toolBar = null;

        commitView.setOnClickListener(null);
        commitView = null;

    }
}
