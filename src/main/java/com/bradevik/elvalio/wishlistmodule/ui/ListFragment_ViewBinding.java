/*
 * Binds ListFragment's refresh layout, empty-state views, collect list, tip layout and find-house
 * view from a supplied root. Taps on three views (the find-house view, btnOperate and ivDel) go to
 * the fragment's single onClick, which receives the clicked View as its argument. unbind nulls the
 * fragment's seven view fields, removes the three listeners and throws on a repeated call.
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

public class ListFragment_ViewBinding implements Unbinder {
    private ListFragment target;

    /**
     * These three fields exist so unbind can detach the listeners. Of these views, only the
     * find-house one is also stored on the fragment.
     */
    private View viewListFindHouse;

    private View viewBtnOperate;

    private View viewIvDel;

    @UiThread
    public ListFragment_ViewBinding(final ListFragment target, View source) {
        this.target = target;

        View view;
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.listing_refreshlayout, "field 'listing_refreshlayout'", BltRefreshLayout.class);
        target.otherCityEmptyView = Utils.findRequiredViewAsType(source, R.id.other_city_emptyview, "field 'other_city_emptyview'", RelativeLayout.class);
        // The same View goes to the fragment field and to viewListFindHouse, so nulling the field
        // in unbind still leaves the binding able to remove the listener.
        view = Utils.findRequiredView(source, R.id.list_find_house, "field 'list_find_house' and method 'onClick'");
        target.findHouseView = view;
        this.viewListFindHouse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.collectListView = Utils.findRequiredViewAsType(source, R.id.lv_collect_list, "field 'list_lv'", SwipeMenuListView.class);
        target.tipLayout = Utils.findRequiredView(source, R.id.llTip, "field 'llTip'");
        target.emptyImage = Utils.findRequiredViewAsType(source, R.id.emptyview_image, "field 'emptyview_image'", ImageView.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyview_text, "field 'emptyview_text'", TextView.class);
        // If any required view is missing, the constructor throws. The fields assigned earlier
        // stay set on the fragment, and no binding is returned to unbind them.
        view = Utils.findRequiredView(source, R.id.btnOperate, "method 'onClick'");
        this.viewBtnOperate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDel, "method 'onClick'");
        this.viewIvDel = view;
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
        ListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this.target first makes any later call hit the exception above, so each binding
        // unbinds at most once.
        this.target = null;

        target.refreshLayout = null;
        target.otherCityEmptyView = null;
        target.findHouseView = null;
        target.collectListView = null;
        target.tipLayout = null;
        target.emptyImage = null;
        target.emptyText = null;

        this.viewListFindHouse.setOnClickListener(null);
        this.viewListFindHouse = null;
        this.viewBtnOperate.setOnClickListener(null);
        this.viewBtnOperate = null;
        this.viewIvDel.setOnClickListener(null);
        this.viewIvDel = null;
    }
}
