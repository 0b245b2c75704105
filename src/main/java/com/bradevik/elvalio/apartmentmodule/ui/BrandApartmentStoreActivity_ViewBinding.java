/*
 * Connects BrandApartmentStoreActivity to its layout by finding every required view below a root
 * and storing it in the activity's fields. Clicks on two tabs, the expand text, the back row and
 * the shop-detail text are routed to the activity's one onClick method. unbind nulls those fields
 * and then removes the five listeners through views this binder kept for itself. Construction
 * needs the layout in place, and unbind can run only once per binding.
 */
package com.bradevik.elvalio.apartmentmodule.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.bradevik.elvalio.apartmentmodule.R;
import com.bradevik.elvalio.componentmodule.view.base.Banner;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.RoundedImageView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;

public class BrandApartmentStoreActivity_ViewBinding implements Unbinder {
    private BrandApartmentStoreActivity target;

    /**
     * One field per clicked view, including llBack and tv_shop_detail, which the activity has no
     * field for; without these copies unbind could not reach them to drop their listeners.
     */
    private View tvTabHotView;
    private View tvTabOtherView;
    private View tvExpendView;
    private View llBackView;
    private View tvShopDetailView;

    @UiThread
    public BrandApartmentStoreActivity_ViewBinding(BrandApartmentStoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BrandApartmentStoreActivity_ViewBinding(final BrandApartmentStoreActivity target, View source) {
        this.target = target;

        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
        target.magicListRecycler = Utils.findRequiredViewAsType(source, R.id.magic_list_recycler, "field 'magicListRecycler'", RecyclerView.class);
        // A tab is looked up as a plain View and then cast to TextView, so one reference serves
        // both the activity field and tvTabHotView; a missing id or a wrong view class throws
        // IllegalStateException worded with the quoted text.
        View tab_hot = Utils.findRequiredView(source, R.id.tab_hot, "field 'tvTabHot' and method 'onClick'");
        target.tabHot = Utils.castView(tab_hot, R.id.tab_hot, "field 'tvTabHot'", TextView.class);
        tvTabHotView = tab_hot;
        // All five clickable views call the same target.onClick, so the activity must branch on
        // v's id; DebouncingOnClickListener ignores a click that comes before the previous one has
        // been re-enabled on the main thread.
        tab_hot.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        View tab_other = Utils.findRequiredView(source, R.id.tab_other, "field 'tvTabOther' and method 'onClick'");
        target.tabOther = Utils.castView(tab_other, R.id.tab_other, "field 'tvTabOther'", TextView.class);
        tvTabOtherView = tab_other;
        tab_other.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.indicatorTab1 = Utils.findRequiredViewAsType(source, R.id.indicator_tab1, "field 'indicatorTab1'", FrameLayout.class);
        target.indicatorTab2 = Utils.findRequiredViewAsType(source, R.id.indicator_tab2, "field 'indicatorTab2'", FrameLayout.class);
        target.logoImage = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", RoundedImageView.class);
        target.introduceText = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
        // The Banner field is filled from R.id.magic_banner_recycler; if that id names a view that
        // is not a Banner, the type check in the lookup fails at construction rather than at first
        // use.
        target.banner = Utils.findRequiredViewAsType(source, R.id.magic_banner_recycler, "field 'magicBannerRecycler'", Banner.class);
        target.aptNameText = Utils.findRequiredViewAsType(source, R.id.tv_apt_name, "field 'tvAptName'", TextView.class);
        target.mapImage = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'ivMap'", SimpleDraweeView.class);
        // addressLayout, transLayout and emptyView use the untyped lookup, so any view class under
        // those ids is accepted and the fields hold them as plain View.
        target.addressLayout = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress'");
        target.addressText = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.transText = Utils.findRequiredViewAsType(source, R.id.tv_trans, "field 'tvTrans'", TextView.class);
        target.transLayout = Utils.findRequiredView(source, R.id.ll_trans, "field 'llTrans'");
        View tv_expend = Utils.findRequiredView(source, R.id.tv_expend, "field 'tvExpend' and method 'onClick'");
        target.expandText = Utils.castView(tv_expend, R.id.tv_expend, "field 'tvExpend'", BltTextView.class);
        tvExpendView = tv_expend;
        tv_expend.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.arrowImage = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivEnpendArrow'", ImageView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
        // llBack and tv_shop_detail are required only for their click, so they are kept in this
        // binder alone and never assigned to the activity.
        View llBack = Utils.findRequiredView(source, R.id.llBack, "method 'onClick'");
        llBackView = llBack;
        llBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        View tv_shop_detail = Utils.findRequiredView(source, R.id.tv_shop_detail, "method 'onClick'");
        tvShopDetailView = tv_shop_detail;
        tv_shop_detail.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        BrandApartmentStoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means a repeated unbind throws at the check above instead of
        // detaching listeners twice.
        this.target = null;

        target.toolBar = null;
        target.magicListRecycler = null;
        target.tabHot = null;
        target.tabOther = null;
        target.indicatorTab1 = null;
        target.indicatorTab2 = null;
        target.logoImage = null;
        target.introduceText = null;
        target.appBarLayout = null;
        target.banner = null;
        target.aptNameText = null;
        target.mapImage = null;
        target.addressLayout = null;
        target.addressText = null;
        target.transText = null;
        target.transLayout = null;
        target.expandText = null;
        target.arrowImage = null;
        target.emptyView = null;

        // Listeners come off after the activity fields are nulled; this order works because the
        // binder's own view copies are still set, and detaching stops the views from keeping the
        // captured activity alive.
        tvTabHotView.setOnClickListener(null);
        tvTabHotView = null;
        tvTabOtherView.setOnClickListener(null);
        tvTabOtherView = null;
        tvExpendView.setOnClickListener(null);
        tvExpendView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
        tvShopDetailView.setOnClickListener(null);
        tvShopDetailView = null;
    }
}
