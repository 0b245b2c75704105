/*
 * Binds RabbitPlusActivity's app bar, toolbar and recycler view from a root view into the
 * activity's fields, and unbind sets the three fields back to null so the views can be released.
 * Nothing here registers listeners, so the binder's only state is the activity reference, which is
 * cleared once on unbind.
 */
package com.bradevik.elvalio.apartmentmodule.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.bradevik.elvalio.apartmentmodule.R;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;

public class RabbitPlusActivity_ViewBinding implements Unbinder {
    private RabbitPlusActivity target;

    @UiThread
    public RabbitPlusActivity_ViewBinding(RabbitPlusActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RabbitPlusActivity_ViewBinding(RabbitPlusActivity target, View source) {
        this.target = target;

        // Each lookup fails fast with IllegalStateException if the id is missing or the view is
        // not of the requested class.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.layout_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RabbitPlusActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes any later unbind call throw at the check above.
        this.target = null;

        target.appBarLayout = null;
        target.toolBar = null;
        target.recyclerView = null;
    }
}
