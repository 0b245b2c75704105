/*
 * Connects PreChargeActivity's three annotated view fields to the views found in a layout root,
 * and clears them again on unbind. The activity calls ButterKnife.bind once in onCreate, after
 * setting its content view, so that the views can be found.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;

public class PreChargeActivity_ViewBinding implements Unbinder {
    public PreChargeActivity target;

    @UiThread
    public PreChargeActivity_ViewBinding(PreChargeActivity target) {
        // Searches the whole window by using its decor view as the root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreChargeActivity_ViewBinding(PreChargeActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or has another view type, and names the field in the
        // message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
        target.no_pre_charge_ll = Utils.findRequiredViewAsType(source, R.id.no_pre_charge_ll, "field 'no_pre_charge_ll'", LinearLayout.class);
        target.fee_items_lv = Utils.findRequiredViewAsType(source, R.id.fee_items_lv, "field 'fee_items_lv'", NoScrollListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreChargeActivity target = this.target;
        // A second unbind call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.no_pre_charge_ll = null;
        target.fee_items_lv = null;
    }
}
