/*
 * Looks up fifteen views in the fragment's view tree by resource id, stores them in fields of the
 * HouseFragment, and clears those fields again in unbind. The constructor runs on the UI thread
 * after the layout is inflated. Each Utils lookup throws if its id is missing, and each typed
 * lookup also throws if the view has the wrong class, so the layout must contain every one of
 * these views. The constructor and unbind share the target reference. Unbind sets it to null, so a
 * second call fails instead of silently repeating.
 */
package com.bradevik.elvalio.housemodule;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bradevik.elvalio.housemodule.view.HomeTitleView;

public class HouseFragment_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can find the fragment whose fields it must clear. Null means the
     * bindings have already been released.
     */
    private HouseFragment target;

    @UiThread
    public HouseFragment_ViewBinding(HouseFragment target, View source) {
        this.target = target;

        // The description string only appears in the exception message for a missing or wrongly
        // typed view. It can therefore differ from the field it fills, as 'rv_house_list' does for
        // houseList, without changing behaviour.
        target.collapseToolbar = Utils.findRequiredViewAsType(source, R.id.collapse_toolbar, "field 'collapseToolbar'", CollapsingToolbarLayout.class);
        target.houseList = Utils.findRequiredViewAsType(source, R.id.rv_house_list, "field 'rv_house_list'", RecyclerView.class);
        // Untyped lookups like this one, and those for searchRecordLayout, dividerLine,
        // closeTipsView and serviceView, return a plain View with no class check.
        target.headView = Utils.findRequiredView(source, R.id.clHead, "field 'clHead'");
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", HomeTitleView.class);
        target.searchRecordLayout = Utils.findRequiredView(source, R.id.ll_search_record, "field 'llSearchRecord'");
        target.historySearchTitle = Utils.findRequiredViewAsType(source, R.id.tv_history_search_title, "field 'tvHistorySearchTitle'", TextView.class);
        target.searchRecordList = Utils.findRequiredViewAsType(source, R.id.rv_search_record, "field 'rvSearchRecord'", RecyclerView.class);
        target.dividerLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
        target.nearbyText = Utils.findRequiredViewAsType(source, R.id.tvNearby, "field 'tvNearby'", TextView.class);
        target.recommendTipsLayout = Utils.findRequiredViewAsType(source, R.id.ll_recommend_house_tips, "field 'llRecommendHouseTips'", LinearLayout.class);
        target.goRecommendText = Utils.findRequiredViewAsType(source, R.id.tv_go_recommend_house_page, "field 'tvGoRecommendHousePage'", TextView.class);
        target.closeTipsView = Utils.findRequiredView(source, R.id.ifv_close_recommend_house_tips, "field 'ifvCloseRecommendHouseTips'");
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.logoView = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
        target.serviceView = Utils.findRequiredView(source, R.id.ivService, "field 'ivService'");
    }

    @CallSuper
    @Override
    public void unbind() {
        HouseFragment target = this.target;
        // The target is copied to a local first so the fields can still be cleared after the
        // binding's own reference is dropped. A repeated call finds null here and throws, so each
        // binding must be unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the fragment's references to the old view tree, so views from
        // a destroyed layout are not kept alive through the fragment.
        target.collapseToolbar = null;
        target.houseList = null;
        target.headView = null;
        target.titleView = null;
        target.searchRecordLayout = null;
        target.historySearchTitle = null;
        target.searchRecordList = null;
        target.dividerLine = null;
        target.nearbyText = null;
        target.recommendTipsLayout = null;
        target.goRecommendText = null;
        target.closeTipsView = null;
        target.appBarLayout = null;
        target.logoView = null;
        target.serviceView = null;
    }
}
