/*
 * Binds the refresh layout, the order list view and the empty-state container of an
 * OrderListFragment from its inflated view. The constructor stores each required view in the
 * fragment's fields, and a missing id or wrong type throws. unbind() nulls those fields and the
 * target, and a second call throws.
 */
package com.bradevik.elvalio.minemodule.deliveryaddress.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.minemodule.R;

public class OrderListFragment_ViewBinding implements Unbinder {
    public OrderListFragment target;

    /**
     * Takes the fragment's inflated layout as the root, since a fragment has no window of its own
     * to search.
     */
    @UiThread
    public OrderListFragment_ViewBinding(OrderListFragment orderListFragment, View view) {
        this.target = orderListFragment;
        orderListFragment.mRefreshLayout = (BltRefreshLayout) Utils.findRequiredViewAsType(view, R.id.refreshlayout, "field 'mRefreshLayout'", BltRefreshLayout.class);
        orderListFragment.lv_order_list = (ListView) Utils.findRequiredViewAsType(view, R.id.lv_order_list, "field 'lv_order_list'", ListView.class);
        orderListFragment.empty_view_ll = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.empty_view_ll, "field 'empty_view_ll'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        OrderListFragment orderListFragment = this.target;
        if (orderListFragment != null) {
            // Clearing target first makes a repeated unbind() throw, not silently clear again.
            this.target = null;
            orderListFragment.mRefreshLayout = null;
            orderListFragment.lv_order_list = null;
            orderListFragment.empty_view_ll = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
