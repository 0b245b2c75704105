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

/**
 * Binds the views of HouseFragment's layout to its fields, and unbind() releases them. Each
 * instance can be unbound only once.
 */
public class HouseFragment_ViewBinding implements Unbinder {
    private HouseFragment target;

    @UiThread
    public HouseFragment_ViewBinding(HouseFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another type. The
        // quoted text names the field in that error.
        target.collapseToolbar = Utils.findRequiredViewAsType(source, R.id.collapse_toolbar, "field 'collapseToolbar'", CollapsingToolbarLayout.class);
        target.rv_house_list = Utils.findRequiredViewAsType(source, R.id.rv_house_list, "field 'rv_house_list'", RecyclerView.class);
        target.clHead = Utils.findRequiredView(source, R.id.clHead, "field 'clHead'");
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", HomeTitleView.class);
        target.llSearchRecord = Utils.findRequiredView(source, R.id.ll_search_record, "field 'llSearchRecord'");
        target.tvHistorySearchTitle = Utils.findRequiredViewAsType(source, R.id.tv_history_search_title, "field 'tvHistorySearchTitle'", TextView.class);
        target.rvSearchRecord = Utils.findRequiredViewAsType(source, R.id.rv_search_record, "field 'rvSearchRecord'", RecyclerView.class);
        target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
        target.tvNearby = Utils.findRequiredViewAsType(source, R.id.tvNearby, "field 'tvNearby'", TextView.class);
        // The field holds the ViewStub itself, not the view it inflates into. Once inflated, the
        // stub leaves the hierarchy, so this reference is still the stub.
        target.vsFloatingLoginWindow = Utils.findRequiredViewAsType(source, R.id.cl_floating_login_window, "field 'vsFloatingLoginWindow'", ViewStub.class);
        target.llRecommendHouseTips = Utils.findRequiredViewAsType(source, R.id.ll_recommend_house_tips, "field 'llRecommendHouseTips'", LinearLayout.class);
        target.tvGoRecommendHousePage = Utils.findRequiredViewAsType(source, R.id.tv_go_recommend_house_page, "field 'tvGoRecommendHousePage'", TextView.class);
        target.ifvCloseRecommendHouseTips = Utils.findRequiredView(source, R.id.ifv_close_recommend_house_tips, "field 'ifvCloseRecommendHouseTips'");
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
        target.ivService = Utils.findRequiredView(source, R.id.ivService, "field 'ivService'");
    }

    @CallSuper
    @Override
    public void unbind() {
        HouseFragment target = this.target;
        // A second unbind() throws rather than passing silently, so a double release shows up as
        // an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the view tree be collected while the fragment lives on. The
        // fragment must not use these fields after unbind().
        target.collapseToolbar = null;
        target.rv_house_list = null;
        target.clHead = null;
        target.titleView = null;
        target.llSearchRecord = null;
        target.tvHistorySearchTitle = null;
        target.rvSearchRecord = null;
        target.viewLine = null;
        target.tvNearby = null;
        target.vsFloatingLoginWindow = null;
        target.llRecommendHouseTips = null;
        target.tvGoRecommendHousePage = null;
        target.ifvCloseRecommendHouseTips = null;
        target.mAppBarLayout = null;
        target.ivLogo = null;
        target.ivService = null;
    }
}
