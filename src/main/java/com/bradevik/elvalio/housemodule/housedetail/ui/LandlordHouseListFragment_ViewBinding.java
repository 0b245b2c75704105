/*
 * Binds a BltRefreshLayout, a RecyclerView and a NestedScrollView to fields of
 * LandlordHouseListFragment through ButterKnife. No clicks are wired, so unbind just nulls the
 * three fields, and it throws on a repeated call.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.housemodule.R;

/**
 * 房东详情-房源列表Fragment
 */

public class LandlordHouseListFragment_ViewBinding implements Unbinder {
    private LandlordHouseListFragment target;

    /**
     * The caller passes the root to search. Each typed lookup throws if its id is missing there or
     * the view has another class.
     */
    @UiThread
    public LandlordHouseListFragment_ViewBinding(LandlordHouseListFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.house_list_refreshlayout, "field 'house_list_refreshlayout'", BltRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_landlord_house_list, "field 'rv_landlord_house_list'", RecyclerView.class);
        target.noListView = Utils.findRequiredViewAsType(source, R.id.sv_no_list, "field 'sv_no_list'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LandlordHouseListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.noListView = null;
    }
}
