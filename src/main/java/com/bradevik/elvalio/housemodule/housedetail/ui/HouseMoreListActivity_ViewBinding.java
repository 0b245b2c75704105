/*
 * Binds HouseMoreListActivity's title, refresh layout, RecyclerView, toolbar, empty view and
 * parent view through ButterKnife, and sends clicks on the back view to the activity's onClick.
 * When only the activity is given, lookups run under its window decor view. The back view is held
 * only by this binder, so unbind can remove its listener. unbind throws if called again.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.housemodule.R;

public class HouseMoreListActivity_ViewBinding implements Unbinder {
    private HouseMoreListActivity target;
    /**
     * Held so unbind can remove the click listener; no activity field points at this view.
     */
    private View llBackView;

    @UiThread
    public HouseMoreListActivity_ViewBinding(HouseMoreListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseMoreListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_title = null;
        target.mRefreshLayout = null;
        target.lv_recommend_house = null;
        target.toolBar = null;
        target.emptyView = null;
        target.flParent = null;
        // Removing the listener drops the captured activity reference that the view would
        // otherwise keep alive.
        this.llBackView.setOnClickListener(null);
        this.llBackView = null;
    }

    @UiThread
    public HouseMoreListActivity_ViewBinding(final HouseMoreListActivity target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", BltRefreshLayout.class);
        // Bound as a RecyclerView, so castView throws if a different view class sits at this id.
        target.lv_recommend_house = Utils.findRequiredViewAsType(source, R.id.lv_recommend_house, "field 'lv_recommend_house'",RecyclerView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        // emptyView and flParent are untyped lookups, so any view class is accepted for them.
        target.flParent = Utils.findRequiredView(source, R.id.flParent, "field 'flParent'");
        View view;
        view = Utils.findRequiredView(source, R.id.llBack, "method 'onClick'");
        this.llBackView = view;
        // This listener is debounced, so a second click that lands before the first click's posted
        // re-enable has run is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }
}
