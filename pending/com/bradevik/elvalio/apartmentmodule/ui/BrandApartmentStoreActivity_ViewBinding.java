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

/**
 * Binds the store page's views. Five views send clicks to the single target.onClick(v), so that
 * method has to switch on v's id, including the two views that have no field.
 */
public class BrandApartmentStoreActivity_ViewBinding implements Unbinder {
    private BrandApartmentStoreActivity target;

    private View tvTabHotView;
    private View tvTabOtherView;
    private View tvExpendView;
    /**
     * llBackView and tvShopDetailView have no matching field on the target. These references are
     * the only way unbind() can reach those views to detach their listeners.
     */
    private View llBackView;
    private View tvShopDetailView;

    @UiThread
    public BrandApartmentStoreActivity_ViewBinding(BrandApartmentStoreActivity target) {
        // Uses the decor view as the search root, so call only after the activity's content view
        // is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BrandApartmentStoreActivity_ViewBinding(final BrandApartmentStoreActivity target, View source) {
        this.target = target;

        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
        target.magicListRecycler = Utils.findRequiredViewAsType(source, R.id.magic_list_recycler, "field 'magicListRecycler'", RecyclerView.class);
        View tab_hot = Utils.findRequiredView(source, R.id.tab_hot, "field 'tvTabHot' and method 'onClick'");
        target.tvTabHot = Utils.castView(tab_hot, R.id.tab_hot, "field 'tvTabHot'", TextView.class);
        tvTabHotView = tab_hot;
        tab_hot.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        View tab_other = Utils.findRequiredView(source, R.id.tab_other, "field 'tvTabOther' and method 'onClick'");
        target.tvTabOther = Utils.castView(tab_other, R.id.tab_other, "field 'tvTabOther'", TextView.class);
        tvTabOtherView = tab_other;
        tab_other.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.indicatorTab1 = Utils.findRequiredViewAsType(source, R.id.indicator_tab1, "field 'indicatorTab1'", FrameLayout.class);
        target.indicatorTab2 = Utils.findRequiredViewAsType(source, R.id.indicator_tab2, "field 'indicatorTab2'", FrameLayout.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", RoundedImageView.class);
        target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
        target.magicBannerRecycler = Utils.findRequiredViewAsType(source, R.id.magic_banner_recycler, "field 'magicBannerRecycler'", Banner.class);
        target.tvAptName = Utils.findRequiredViewAsType(source, R.id.tv_apt_name, "field 'tvAptName'", TextView.class);
        target.ivMap = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'ivMap'", SimpleDraweeView.class);
        target.llAddress = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress'");
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvTrans = Utils.findRequiredViewAsType(source, R.id.tv_trans, "field 'tvTrans'", TextView.class);
        target.llTrans = Utils.findRequiredView(source, R.id.ll_trans, "field 'llTrans'");
        View tv_expend = Utils.findRequiredView(source, R.id.tv_expend, "field 'tvExpend' and method 'onClick'");
        target.tvExpend = Utils.castView(tv_expend, R.id.tv_expend, "field 'tvExpend'", BltTextView.class);
        tvExpendView = tv_expend;
        // Same debouncing wrapper as the tabs: a second tap that comes too soon after the first is
        // dropped.
        tv_expend.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.ivEnpendArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivEnpendArrow'", ImageView.class);
        target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
        // Bound for clicks only. The target keeps no field for llBack, so its listener is
        // reachable solely through llBackView.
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
        // A repeated unbind() throws here. The target is cleared first, so the rest of the method
        // runs at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.magicListRecycler = null;
        target.tvTabHot = null;
        target.tvTabOther = null;
        target.indicatorTab1 = null;
        target.indicatorTab2 = null;
        target.ivLogo = null;
        target.tvIntroduce = null;
        target.appBarLayout = null;
        target.magicBannerRecycler = null;
        target.tvAptName = null;
        target.ivMap = null;
        target.llAddress = null;
        target.tvAddress = null;
        target.tvTrans = null;
        target.llTrans = null;
        target.tvExpend = null;
        target.ivEnpendArrow = null;
        target.viewEmpty = null;

        // Listeners are cleared after the fields so the views stop holding the final target
        // captured by each click listener.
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
