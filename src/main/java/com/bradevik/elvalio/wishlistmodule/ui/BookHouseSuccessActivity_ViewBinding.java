/*
 * Binds BookHouseSuccessActivity's two list sections to views found under a root view, and sends
 * taps on the two "more" text views to the activity's onClick. The constructor does every lookup
 * and wires both listeners at once. unbind reverses this by nulling the activity's four view
 * fields and detaching both listeners, and it may run only once per binding.
 */
package com.bradevik.elvalio.wishlistmodule.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.wishlistmodule.R;

public class BookHouseSuccessActivity_ViewBinding implements Unbinder {
    private BookHouseSuccessActivity target;

    /**
     * Kept only so unbind can detach the listener, because the activity has no field for this
     * view.
     */
    private View viewTvMore;

    private View viewTvNearbyMore;

    @UiThread
    public BookHouseSuccessActivity_ViewBinding(BookHouseSuccessActivity target) {
        // Searches the whole window's decor view, so the activity's content must already be set or
        // the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BookHouseSuccessActivity_ViewBinding(final BookHouseSuccessActivity target, View source) {
        this.target = target;

        View view;
        target.sameSubdistrictView = Utils.findRequiredView(source, R.id.cl_same_subdistrict, "field 'cl_same_subdistrict'");
        target.houseListView = Utils.findRequiredViewAsType(source, R.id.rv_house_list, "field 'rv_house_list'", RecyclerView.class);
        target.nearbyHouseView = Utils.findRequiredView(source, R.id.cl_nearby_house, "field 'cl_nearby_house'");
        target.nearbyHouseListView = Utils.findRequiredViewAsType(source, R.id.rv_nearby_house_list, "field 'rv_nearby_house_list'", RecyclerView.class);
        // A required lookup throws IllegalStateException, naming the quoted description, when the
        // id is absent, so a layout missing this view fails here rather than later at a null
        // field.
        view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
        this.viewTvMore = view;
        // The debouncing listener lets one click through and drops repeats that arrive before it
        // re-enables on the main thread, so a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_nearby_more, "method 'onClick'");
        this.viewTvNearbyMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BookHouseSuccessActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.sameSubdistrictView = null;
        target.houseListView = null;
        target.nearbyHouseView = null;
        target.nearbyHouseListView = null;

        this.viewTvMore.setOnClickListener(null);
        this.viewTvMore = null;
        this.viewTvNearbyMore.setOnClickListener(null);
        this.viewTvNearbyMore = null;
    }
}
