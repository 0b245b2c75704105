/*
 * Assigns TripRecommendHouseActivity's refresh layout and RecyclerView from a root view without
 * registering any listeners, and nulls both fields on unbind, which throws if called again.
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

public class TripRecommendHouseActivity_ViewBinding implements Unbinder {
    private TripRecommendHouseActivity target;

    @UiThread
    public TripRecommendHouseActivity_ViewBinding(TripRecommendHouseActivity target) {
        // Uses the window's decor view as the root, so the content view must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TripRecommendHouseActivity_ViewBinding(TripRecommendHouseActivity target, View source) {
        this.target = target;

        // Both lookups are required: a missing id or a view of another class throws
        // IllegalStateException naming the quoted field.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BltRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TripRecommendHouseActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
