/*
 * Connects the activity's bound fields to views found under a root view and routes check_date
 * clicks to the activity's onClick through a debouncing listener. The one-argument constructor
 * uses the window's decor view as that root. unbind nulls the fields and removes the click
 * listener, and a second unbind throws IllegalStateException.
 */
package com.bradevik.elvalio.lifemodule.smartdevice.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;

public class AmmeterDetailActivity_ViewBinding implements Unbinder {
    public AmmeterDetailActivity target;
    /**
     * Kept so unbind can remove the click listener after check_date itself is nulled.
     */
    public View checkDateView;

    @UiThread
    public AmmeterDetailActivity_ViewBinding(AmmeterDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AmmeterDetailActivity_ViewBinding(final AmmeterDetailActivity activity, View source) {
        target = activity;
        // The findRequired helpers throw if the id is absent or the view has the wrong type, and
        // the description string is used in that message.
        activity.tool_bar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'tool_bar'", SimpleToolbar.class);
        activity.ammeter_empty_ll = Utils.findRequiredViewAsType(source, R.id.ammeter_empty_ll, "field 'ammeter_empty_ll'", LinearLayout.class);
        int id = R.id.check_date;
        View view = Utils.findRequiredView(source, id, "field 'check_date' and method 'onClick'");
        activity.check_date = Utils.castView(view, id, "field 'check_date'", TextView.class);
        checkDateView = view;
        // The debouncing listener drops rapid repeated clicks before they reach the activity's
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });
        activity.ammeterRcv = Utils.findRequiredViewAsType(source, R.id.ammeter_rcv, "field 'ammeterRcv'", RecyclerView.class);
        activity.tv_detail_empty_tip = Utils.findRequiredViewAsType(source, R.id.elec_detail_empty_tv, "field 'tv_detail_empty_tip'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AmmeterDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before the fields, so a repeated unbind reaches the throw above instead
        // of clearing things twice.
        this.target = null;
        target.tool_bar = null;
        target.ammeter_empty_ll = null;
        target.check_date = null;
        target.ammeterRcv = null;
        target.tv_detail_empty_tip = null;
        checkDateView.setOnClickListener(null);
        checkDateView = null;
    }
}
