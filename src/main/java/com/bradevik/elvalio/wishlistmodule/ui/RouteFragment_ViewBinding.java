/*
 * Binds RouteFragment's expandable route list, empty view, refresh layout, empty image and text,
 * and a find-house Button from a supplied root, forwarding that button's clicks to the fragment's
 * onClick. unbind nulls the six fields, removes the button's listener and may run only once.
 */
package com.bradevik.elvalio.wishlistmodule.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.wishlistmodule.R;

public class RouteFragment_ViewBinding implements Unbinder {
    private RouteFragment target;

    /**
     * Holds the find-house view for unbind, since target.findHouseButton is nulled before the
     * listener is removed.
     */
    private View viewListFindHouse;

    @UiThread
    public RouteFragment_ViewBinding(final RouteFragment target, View source) {
        this.target = target;

        View view;
        target.routeListView = Utils.findRequiredViewAsType(source, R.id.lv_route, "field 'lv_route'", ExpandableListView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.list_emptyview, "field 'favorites_emptyview'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.route_refresh_view, "field 'mPullToRefreshView'", BltRefreshLayout.class);
        target.emptyImage = Utils.findRequiredViewAsType(source, R.id.emptyview_image, "field 'emptyview_image'", ImageView.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyview_text, "field 'emptyview_text'", TextView.class);
        // The view is looked up once, then cast to Button for the field, while the listener goes
        // on the uncast reference. Both refer to the same object, and castView throws
        // IllegalStateException if the view is not a Button.
        view = Utils.findRequiredView(source, R.id.list_find_house, "field 'list_find_house' and method 'onClick'");
        target.findHouseButton = Utils.castView(view, R.id.list_find_house, "field 'list_find_house'", Button.class);
        this.viewListFindHouse = view;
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
        // Reading this.target into a local before clearing it lets the rest of unbind work on the
        // fragment while the binding itself no longer refers to it.
        RouteFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.routeListView = null;
        target.emptyView = null;
        target.refreshLayout = null;
        target.emptyImage = null;
        target.emptyText = null;
        target.findHouseButton = null;

        this.viewListFindHouse.setOnClickListener(null);
        this.viewListFindHouse = null;
    }
}
