/*
 * Binds the apartment shop screen's header, description, on-rent list, facilities grid, map and
 * contact views into ApartmentShopActivity, and routes five clickable views to the activity's
 * single onClick. Each lookup fails fast if its id is missing or the view has another type. unbind
 * clears the activity's fields, removes the five listeners and forgets the activity, and a second
 * call throws.
 */
package com.bradevik.elvalio.apartmentmodule.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bradevik.elvalio.apartmentmodule.R;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView;
import com.bradevik.elvalio.componentmodule.view.base.NoScrollRecyclerView;
import com.bradevik.elvalio.componentmodule.view.base.RoundedImageView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;

public class ApartmentShopActivity_ViewBinding implements Unbinder {
    private ApartmentShopActivity target;

    /**
     * Views kept only so unbind can detach their listeners; tvCallView has no counterpart field on
     * the activity, so this is the only reference the binding keeps to the call button.
     */
    private View tvExpendView;
    private View tvChangeView;
    private View ivMapView;
    private View tvOnlineView;
    private View tvCallView;

    @UiThread
    public ApartmentShopActivity_ViewBinding(ApartmentShopActivity target) {
        // Uses the window's decor view as the lookup root, so the activity must have set its
        // content view first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApartmentShopActivity_ViewBinding(final ApartmentShopActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
        target.logoImage = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", RoundedImageView.class);
        target.introduceText = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tv_introduce'", TextView.class);
        View view;
        // The expand text is found untyped, cast to BltTextView for the field and given a
        // listener, so one view instance serves both roles.
        view = Utils.findRequiredView(source, R.id.tv_expend, "field 'tv_expend' and method 'onClick'");
        target.expendText = Utils.castView(view, R.id.tv_expend, "field 'tv_expend'", BltTextView.class);
        tvExpendView = view;
        // Debouncing drops a repeat tap that lands before the main thread re-enables clicks; every
        // click view here forwards to the same target.onClick, which must branch on the view it
        // receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.arrowImage = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivExpendArrow'", ImageView.class);
        target.addressText = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.transText = Utils.findRequiredViewAsType(source, R.id.tv_trans, "field 'tv_trans'", TextView.class);
        // onRentLayout and descLayout are bound as plain View with no cast, so the activity can
        // only use View methods on them unless it casts them itself.
        target.onRentLayout = Utils.findRequiredView(source, R.id.ll_apartment_on_rent, "field 'll_apartment_on_rent'");
        target.onRentRecycler = Utils.findRequiredViewAsType(source, R.id.rv_on_rent, "field 'rv_on_rent'", NoScrollRecyclerView.class);
        View view1;
        view1 = Utils.findRequiredView(source, R.id.tv_change, "field 'tv_change' and method 'onClick'");
        target.changeText = Utils.castView(view1, R.id.tv_change, "field 'tv_change'", TextView.class);
        tvChangeView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.facilitiesLayout = Utils.findRequiredViewAsType(source, R.id.ll_matching_facilities, "field 'll_matching_facilities'", LinearLayout.class);
        target.facilityGrid = Utils.findRequiredViewAsType(source, R.id.gv_facility, "field 'gv_facility'", NoScrollGridView.class);
        View view2;
        view2 = Utils.findRequiredView(source, R.id.iv_map, "field 'iv_map' and method 'onClick'");
        // The map view is cast to SimpleDraweeView, so the layout must declare that type at this
        // id or the cast throws IllegalStateException.
        target.mapImage = Utils.castView(view2, R.id.iv_map, "field 'iv_map'", SimpleDraweeView.class);
        ivMapView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view3;
        view3 = Utils.findRequiredView(source, R.id.tv_online, "field 'tvOnline' and method 'onClick'");
        target.onlineText = Utils.castView(view3, R.id.tv_online, "field 'tvOnline'", TextView.class);
        tvOnlineView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.bgImage = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
        target.descLayout = Utils.findRequiredView(source, R.id.rl_desc, "field 'rl_desc'");
        View view4;
        // The call button is bound for its click only: it is looked up but stored in no activity
        // field, so the activity sees it only as the v passed to onClick.
        view4 = Utils.findRequiredView(source, R.id.tv_call, "method 'onClick'");
        tvCallView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ApartmentShopActivity target = this.target;
        // The target is nulled before any cleanup, so a repeated unbind throws here without
        // touching views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.logoImage = null;
        target.introduceText = null;
        target.expendText = null;
        target.arrowImage = null;
        target.addressText = null;
        target.transText = null;
        target.onRentLayout = null;
        target.onRentRecycler = null;
        target.changeText = null;
        target.facilitiesLayout = null;
        target.facilityGrid = null;
        target.mapImage = null;
        target.onlineText = null;
        target.bgImage = null;
        target.descLayout = null;

        // Removing each listener drops the captured activity reference from the view; tvCallView
        // needs this step too because its listener is its only link to the activity.
        tvExpendView.setOnClickListener(null);
        tvExpendView = null;
        tvChangeView.setOnClickListener(null);
        tvChangeView = null;
        ivMapView.setOnClickListener(null);
        ivMapView = null;
        tvOnlineView.setOnClickListener(null);
        tvOnlineView = null;
        tvCallView.setOnClickListener(null);
        tvCallView = null;
    }
}
