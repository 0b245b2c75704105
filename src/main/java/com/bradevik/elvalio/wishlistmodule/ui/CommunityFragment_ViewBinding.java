/*
 * Binds CommunityFragment's refresh layout, collect list, empty-state views and find-house view
 * from a supplied root view, and forwards clicks on the find-house view to the fragment's onClick.
 * unbind clears those fields and the listener, and throws if it is called a second time.
 */
package com.bradevik.elvalio.wishlistmodule.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.componentmodule.view.swipemenulistview.SwipeMenuListView;
import com.bradevik.elvalio.wishlistmodule.R;

public class CommunityFragment_ViewBinding implements Unbinder {
    private CommunityFragment target;

    private View viewListFindHouse;

    /**
     * There is no window-based overload, so the caller passes the root view to search. Every
     * lookup is required and throws IllegalStateException if its id is missing or, for typed
     * lookups, if the view is of another class.
     */
    @UiThread
    public CommunityFragment_ViewBinding(final CommunityFragment target, View source) {
        this.target = target;

        View view;
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.listing_refreshlayout, "field 'listing_refreshlayout'", BltRefreshLayout.class);
        target.otherCityEmptyView = Utils.findRequiredViewAsType(source, R.id.other_city_emptyview, "field 'other_city_emptyview'", RelativeLayout.class);
        target.collectListView = Utils.findRequiredViewAsType(source, R.id.lv_collect_list, "field 'list_lv'", SwipeMenuListView.class);
        // One lookup serves both the fragment field and the listener, so findHouseButton and
        // viewListFindHouse hold the same View instance.
        view = Utils.findRequiredView(source, R.id.list_find_house, "field 'list_find_house' and method 'onClick'");
        target.findHouseButton = view;
        this.viewListFindHouse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.emptyImage = Utils.findRequiredViewAsType(source, R.id.emptyview_image, "field 'emptyview_image'", ImageView.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyview_text, "field 'emptyview_text'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityFragment target = this.target;
        // A second unbind lands here because the first call already cleared this.target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.refreshLayout = null;
        target.otherCityEmptyView = null;
        target.collectListView = null;
        target.findHouseButton = null;
        target.emptyImage = null;
        target.emptyText = null;

        // Uses the binding's own copy because target.findHouseButton was already nulled above.
        this.viewListFindHouse.setOnClickListener(null);
        this.viewListFindHouse = null;
    }
}
