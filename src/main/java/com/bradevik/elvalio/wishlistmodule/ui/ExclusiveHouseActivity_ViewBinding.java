/*
 * Assigns ExclusiveHouseActivity's refresh layout and house RecyclerView from a root view without
 * any click handling, and clears both fields on unbind, which may run only once.
 */
package com.bradevik.elvalio.wishlistmodule.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.wishlistmodule.R;

public class ExclusiveHouseActivity_ViewBinding implements Unbinder {
    private ExclusiveHouseActivity target;

    @UiThread
    public ExclusiveHouseActivity_ViewBinding(ExclusiveHouseActivity target) {
        // Uses the window's decor view as the root, so call it only after the activity's content
        // view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExclusiveHouseActivity_ViewBinding(ExclusiveHouseActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is absent or the view is not the
        // requested class.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BltRefreshLayout.class);
        target.houseRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExclusiveHouseActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.refreshLayout = null;
        target.houseRecyclerView = null;
    }
}
