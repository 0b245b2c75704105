/*
 * Binds the apartment home screen's header, list, refresh and filter-bar views into fields of
 * ApartmentHomePageActivity, and wires its five filter and sort tabs to the activity's single
 * onClick. Construction looks up every view in the given root and fails fast when one is missing.
 * unbind nulls every field, detaches the click listeners and drops its own reference, so it may
 * run only once. Views that carry a listener are also kept in private fields, because unbind must
 * reach them after the activity's fields are cleared.
 */
package com.bradevik.elvalio.apartmentmodule.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.bradevik.elvalio.apartmentmodule.R;
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;

public class ApartmentHomePageActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    private ApartmentHomePageActivity target;

    /**
     * These five hold the clickable tab roots so unbind can remove their listeners; each listener
     * captures target, so leaving it attached would keep the activity reachable from the view.
     */
    private View llLocationFilterView;
    private View llTypeFilterView;
    private View llRentFilterView;
    private View llMoreFilterView;
    private View llSortFilterView;

    @UiThread
    public ApartmentHomePageActivity_ViewBinding(ApartmentHomePageActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set or the lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApartmentHomePageActivity_ViewBinding(final ApartmentHomePageActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field when the id is absent
        // from source or the view has another type; the quoted names only label that error message
        // and need not match the Java field names.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.house_list_refreshlayout, "field 'house_list_refreshlayout'", BltRefreshLayout.class);
        target.apartmentListView = Utils.findRequiredViewAsType(source, R.id.rv_apartment_list, "field 'rvApartmentList'", RecyclerView.class);
        target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
        target.magicRecycler = Utils.findRequiredViewAsType(source, R.id.magic_recycler, "field 'magicRecycler'", RecyclerView.class);
        target.filterPopLayout = Utils.findRequiredViewAsType(source, R.id.house_filter_pop_ll, "field 'filter_ll'", LinearLayout.class);
        // Clickable tabs are first found untyped and then cast for the field, so the same view
        // instance gets both the field assignment and the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.house_filter_location, "field 'llLocationFilter' and method 'onClick'");
        target.locationFilterLayout = Utils.castView(view, R.id.house_filter_location, "field 'llLocationFilter'", LinearLayout.class);
        llLocationFilterView = view;
        // The debouncing listener drops a repeat click that arrives before the main thread
        // re-enables clicks, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five tabs forward to the same onClick with the tapped view, so that one
                // method can tell them apart only through v; adding a tab needs a new holder
                // field, this lookup and listener pattern, and a matching cleanup in unbind.
                target.onClick(v);
            }
        });
        target.locationFilterIcon = Utils.findRequiredViewAsType(source, R.id.iv_house_filter_location, "field 'iv_house_filter_location'", ImageView.class);
        target.locationFilterText = Utils.findRequiredViewAsType(source, R.id.tv_house_filter_location, "field 'tv_house_filter_location'", TextView.class);
        View view1;
        view1 = Utils.findRequiredView(source, R.id.house_filter_house_type, "field 'llTypeFilter' and method 'onClick'");
        target.houseTypeFilterLayout = Utils.castView(view1, R.id.house_filter_house_type, "field 'llTypeFilter'", LinearLayout.class);
        llTypeFilterView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.houseTypeFilterIcon = Utils.findRequiredViewAsType(source, R.id.iv_house_filter_house_type, "field 'iv_house_filter_house_type'", ImageView.class);
        target.houseTypeFilterText = Utils.findRequiredViewAsType(source, R.id.tv_house_filter_house_type, "field 'tv_house_filter_house_type'", TextView.class);
        View view2;
        view2 = Utils.findRequiredView(source, R.id.house_filter_rent, "field 'llRentFilter' and method 'onClick'");
        target.rentFilterLayout = Utils.castView(view2, R.id.house_filter_rent, "field 'llRentFilter'", LinearLayout.class);
        llRentFilterView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rentFilterIcon = Utils.findRequiredViewAsType(source, R.id.iv_house_filter_rent, "field 'iv_house_filter_rent'", ImageView.class);
        target.rentFilterText = Utils.findRequiredViewAsType(source, R.id.tv_house_filter_rent, "field 'tv_house_filter_rent'", TextView.class);
        View view3;
        view3 = Utils.findRequiredView(source, R.id.house_filter_more, "field 'llMoreFilter' and method 'onClick'");
        target.moreFilterLayout = Utils.castView(view3, R.id.house_filter_more, "field 'llMoreFilter'", LinearLayout.class);
        llMoreFilterView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.moreFilterIcon = Utils.findRequiredViewAsType(source, R.id.iv_house_filter_more, "field 'iv_house_filter_more'", ImageView.class);
        target.moreFilterText = Utils.findRequiredViewAsType(source, R.id.tv_house_filter_more, "field 'tv_house_filter_more'", TextView.class);
        View view4;
        // The sort tab binds only a layout and a text view; unlike the other four tabs it has no
        // icon field.
        view4 = Utils.findRequiredView(source, R.id.ll_sort, "field 'llSortFilter' and method 'onClick'");
        target.sortLayout = Utils.castView(view4, R.id.ll_sort, "field 'llSortFilter'", LinearLayout.class);
        llSortFilterView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.sortText = Utils.findRequiredViewAsType(source, R.id.tv_house_filter_sort, "field 'tv_house_filter_sort'", TextView.class);
        target.filterTagRecycler = Utils.findRequiredViewAsType(source, R.id.rl_filter_tag, "field 'rl_filter_tag'", RecyclerView.class);
        target.floatButton = Utils.findRequiredViewAsType(source, R.id.dragView, "field 'dragView'", DragFloatActionButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApartmentHomePageActivity target = this.target;
        // Reading the field into a local and nulling it first means a second unbind throws here
        // before touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this block the activity's view fields are null, so activity code that runs after
        // unbind has to check them before use.
        target.appBarLayout = null;
        target.toolBar = null;
        target.refreshLayout = null;
        target.apartmentListView = null;
        target.backgroundImage = null;
        target.magicRecycler = null;
        target.filterPopLayout = null;
        target.locationFilterLayout = null;
        target.locationFilterIcon = null;
        target.locationFilterText = null;
        target.houseTypeFilterLayout = null;
        target.houseTypeFilterIcon = null;
        target.houseTypeFilterText = null;
        target.rentFilterLayout = null;
        target.rentFilterIcon = null;
        target.rentFilterText = null;
        target.moreFilterLayout = null;
        target.moreFilterIcon = null;
        target.moreFilterText = null;
        target.sortLayout = null;
        target.sortText = null;
        target.filterTagRecycler = null;
        target.floatButton = null;

        // Setting each listener to null breaks the view-to-activity link held by the anonymous
        // listener; the holder field is then nulled so this binding no longer references the view
        // either.
        llLocationFilterView.setOnClickListener(null);
        llLocationFilterView = null;
        llTypeFilterView.setOnClickListener(null);
        llTypeFilterView = null;
        llRentFilterView.setOnClickListener(null);
        llRentFilterView = null;
        llMoreFilterView.setOnClickListener(null);
        llMoreFilterView = null;
        llSortFilterView.setOnClickListener(null);
        llSortFilterView = null;
    }
}
