/*
 * Connects PayTypeActivity's annotated fields and click method to views in its layout. The
 * constructor looks up the toolbar and account text and wires both add rows to onClick through
 * debouncing listeners, and unbind undoes every step. When only the activity is given, views are
 * searched in its window's decor view. Each lookup is required, so the layout must already be set
 * when binding runs.
 */
package com.bradevik.elvalio.minemodule.paymanage.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.minemodule.R;

public class PayTypeActivity_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound flag: unbind sets it to null, and a second unbind call throws.
     */
    public PayTypeActivity target;
    public View addCardView;
    public View addAlipayView;

    @UiThread
    public PayTypeActivity_ViewBinding(PayTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }


    @UiThread
    public PayTypeActivity_ViewBinding(final PayTypeActivity target, View source) {
        this.target = target;


        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
        target.tv_alipay_account = Utils.findRequiredViewAsType(source, R.id.tv_alipay_account, "field 'tv_alipay_account'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.cl_add_card, "method 'onClick'");
        addCardView = view;
        // The debouncing listener ignores a repeat click that arrives before it re-enables, so a
        // fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_add_alipay, "method 'onClick'");
        addAlipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }


    @CallSuper
    @Override
    public void unbind() {
        PayTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.toolBar = null;
        target.tv_alipay_account = null;
        // Clearing the listeners keeps the views from holding references back to the activity
        // after unbinding.
        addCardView.setOnClickListener(null);
        addCardView = null;
        addAlipayView.setOnClickListener(null);
        addAlipayView = null;
    }
}
