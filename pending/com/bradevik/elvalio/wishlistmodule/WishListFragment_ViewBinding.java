/*
 * Looks up the wish list screen's views under a caller-supplied root view and assigns them to
 * fields of the WishListFragment. The constructor also attaches debounced click listeners to seven
 * views, and all of them send clicks to the same target.onClick. It groups four tab labels and
 * four divider views into tvTabTexts and tabIndicators. unbind() must be called only once after
 * binding: it clears every assigned field, removes the listeners and drops the references that
 * this class holds. The constructor is annotated for the UI thread.
 */
package com.bradevik.elvalio.wishlistmodule;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton;
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;

/**
 * 愿望清单
 */
public class WishListFragment_ViewBinding implements Unbinder {
    /**
     * This holds the bound fragment until unbind() sets it to null, and unbind() uses null to
     * detect a second call.
     */
    private WishListFragment target;

    /**
     * These keep each view that received a click listener, including three that have no field on
     * the fragment, so unbind() can detach every listener.
     */
    private View tvCollectCommunityView;
    private View tvCollectListView;
    private View tvRouteListView;
    private View tvCheckHouseView;
    private View tvToCreateView;
    private View tvEditView;
    private View tvAreaOrSubwayView;

    @UiThread
    public WishListFragment_ViewBinding(final WishListFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent from the layout, and its exception
        // message quotes the description string.
        target.cl_container = Utils.findRequiredView(source, R.id.cl_container, "field 'cl_container'");
        View view;
        // The same View object is used both for the fragment field and for the click listener, so
        // there is only one lookup per clickable view.
        view = Utils.findRequiredView(source, R.id.tv_collect_community, "field 'tv_collect_community' and method 'onClick'");
        target.tv_collect_community = Utils.castView(view, R.id.tv_collect_community, "field 'tv_collect_community'", TextView.class);
        tvCollectCommunityView = view;
        // Every listener forwards to the single target.onClick and passes in the clicked view, so
        // onClick tells the seven sources apart by that view. The debouncing base drops a click
        // that arrives before clicks are re-enabled after a previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_collect_list, "field 'tv_collect_list' and method 'onClick'");
        target.tv_collect_list = Utils.castView(view, R.id.tv_collect_list, "field 'tv_collect_list'", TextView.class);
        tvCollectListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_route_list, "field 'tv_route_list' and method 'onClick'");
        target.tv_route_list = Utils.castView(view, R.id.tv_route_list, "field 'tv_route_list'", TextView.class);
        tvRouteListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These three dividers are also collected again into tabIndicators at the end of the
        // constructor.
        target.community_divider = Utils.findRequiredView(source, R.id.community_divider, "field 'community_divider'");
        target.listing_divider = Utils.findRequiredView(source, R.id.listing_divider, "field 'listing_divider'");
        target.route_divider = Utils.findRequiredView(source, R.id.route_divider, "field 'route_divider'");
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
        target.cl_find_house_card = Utils.findRequiredView(source, R.id.cl_find_house_card, "field 'cl_find_house_card'");
        target.cl_found_house_card = Utils.findRequiredView(source, R.id.cl_found_house_card, "field 'cl_found_house_card'");
        view = Utils.findRequiredView(source, R.id.tv_check_house, "field 'tv_check_house' and method 'onClick'");
        // castView fails if the view with this id is not a BltTextView.
        target.tv_check_house = Utils.castView(view, R.id.tv_check_house, "field 'tv_check_house'", BltTextView.class);
        tvCheckHouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.dragView = Utils.findRequiredViewAsType(source, R.id.dragfloatButton, "field 'dragView'", DragFloatActionButton.class);
        target.cl_listing_content = Utils.findRequiredView(source, R.id.cl_listing_content, "field 'cl_listing_content'");
        // This view is wired for clicks but has no field on the fragment, so tvToCreateView is the
        // only reference kept to it.
        view = Utils.findRequiredView(source, R.id.tv_to_create, "method 'onClick'");
        tvToCreateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onClick'");
        tvEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_area_or_subway, "method 'onClick'");
        tvAreaOrSubwayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These ids are looked up again here as MediumBoldTextView, so the lookup fails unless
        // those layout views have that type. The order is listing, community, area or subway, then
        // route.
        target.tvTabTexts = Utils.a(Utils.findRequiredViewAsType(source, R.id.tv_collect_list, "field 'tvTabTexts'", MediumBoldTextView.class), Utils.findRequiredViewAsType(source, R.id.tv_collect_community, "field 'tvTabTexts'", MediumBoldTextView.class), Utils.findRequiredViewAsType(source, R.id.tv_area_or_subway, "field 'tvTabTexts'", MediumBoldTextView.class), Utils.findRequiredViewAsType(source, R.id.tv_route_list, "field 'tvTabTexts'", MediumBoldTextView.class));
        // The dividers follow the same order as tvTabTexts, so index i of both groups is the same
        // tab. area_or_subway_divider is bound only here.
        target.tabIndicators = Utils.a(Utils.findRequiredView(source, R.id.listing_divider, "field 'tabIndicators'"), Utils.findRequiredView(source, R.id.community_divider, "field 'tabIndicators'"), Utils.findRequiredView(source, R.id.area_or_subway_divider, "field 'tabIndicators'"), Utils.findRequiredView(source, R.id.route_divider, "field 'tabIndicators'"));
    }

    @Override
    @CallSuper
    public void unbind() {
        WishListFragment target = this.target;
        // A second unbind() call fails here instead of running on null view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first so that the binding is marked as spent before the fields are
        // nulled.
        this.target = null;

        target.cl_container = null;
        target.tv_collect_community = null;
        target.tv_collect_list = null;
        target.tv_route_list = null;
        target.community_divider = null;
        target.listing_divider = null;
        target.route_divider = null;
        target.tv_price = null;
        target.tv_location = null;
        target.cl_find_house_card = null;
        target.cl_found_house_card = null;
        target.tv_check_house = null;
        target.dragView = null;
        target.cl_listing_content = null;
        target.tvTabTexts = null;
        target.tabIndicators = null;

        // Each anonymous listener captures the fragment. Removing the listeners stops the views
        // from keeping the fragment reachable after unbind.
        tvCollectCommunityView.setOnClickListener(null);
        tvCollectCommunityView = null;
        tvCollectListView.setOnClickListener(null);
        tvCollectListView = null;
        tvRouteListView.setOnClickListener(null);
        tvRouteListView = null;
        tvCheckHouseView.setOnClickListener(null);
        tvCheckHouseView = null;
        tvToCreateView.setOnClickListener(null);
        tvToCreateView = null;
        tvEditView.setOnClickListener(null);
        tvEditView = null;
        tvAreaOrSubwayView.setOnClickListener(null);
        tvAreaOrSubwayView = null;
    }
}
