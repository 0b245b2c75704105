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

/**
 * Binds the apartment shop page. Five views send clicks to ApartmentShopActivity.onClick: the
 * expand text, the change link, the map, the online button and the call button. The activity must
 * tell them apart by view id.
 */
public class ApartmentShopActivity_ViewBinding implements Unbinder {
    private ApartmentShopActivity target;

    /**
     * Stored only so unbind can detach each listener.
     */
    private View tvExpendView;
    private View tvChangeView;
    private View ivMapView;
    private View tvOnlineView;
    private View tvCallView;

    @UiThread
    public ApartmentShopActivity_ViewBinding(ApartmentShopActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApartmentShopActivity_ViewBinding(final ApartmentShopActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
        target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", RoundedImageView.class);
        target.tv_introduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tv_introduce'", TextView.class);
        View view;
        // tv_expend is both a field and a click source, so its view is looked up once and used for
        // both.
        view = Utils.findRequiredView(source, R.id.tv_expend, "field 'tv_expend' and method 'onClick'");
        target.tv_expend = Utils.castView(view, R.id.tv_expend, "field 'tv_expend'", BltTextView.class);
        tvExpendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivExpendArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivExpendArrow'", ImageView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_trans = Utils.findRequiredViewAsType(source, R.id.tv_trans, "field 'tv_trans'", TextView.class);
        target.ll_apartment_on_rent = Utils.findRequiredView(source, R.id.ll_apartment_on_rent, "field 'll_apartment_on_rent'");
        target.rv_on_rent = Utils.findRequiredViewAsType(source, R.id.rv_on_rent, "field 'rv_on_rent'", NoScrollRecyclerView.class);
        View view1;
        view1 = Utils.findRequiredView(source, R.id.tv_change, "field 'tv_change' and method 'onClick'");
        target.tv_change = Utils.castView(view1, R.id.tv_change, "field 'tv_change'", TextView.class);
        tvChangeView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ll_matching_facilities = Utils.findRequiredViewAsType(source, R.id.ll_matching_facilities, "field 'll_matching_facilities'", LinearLayout.class);
        target.gv_facility = Utils.findRequiredViewAsType(source, R.id.gv_facility, "field 'gv_facility'", NoScrollGridView.class);
        View view2;
        view2 = Utils.findRequiredView(source, R.id.iv_map, "field 'iv_map' and method 'onClick'");
        target.iv_map = Utils.castView(view2, R.id.iv_map, "field 'iv_map'", SimpleDraweeView.class);
        ivMapView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view3;
        view3 = Utils.findRequiredView(source, R.id.tv_online, "field 'tvOnline' and method 'onClick'");
        target.tvOnline = Utils.castView(view3, R.id.tv_online, "field 'tvOnline'", TextView.class);
        tvOnlineView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
        target.rl_desc = Utils.findRequiredView(source, R.id.rl_desc, "field 'rl_desc'");
        View view4;
        // The call button gets a listener but no activity field, so tvCallView is its only handle
        // in this class.
        view4 = Utils.findRequiredView(source, R.id.tv_call, "method 'onClick'");
        tvCallView = view4;
        // Debounced like the others: taps before the next frame are dropped.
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
        // Unbinding twice throws, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.iv_logo = null;
        target.tv_introduce = null;
        target.tv_expend = null;
        target.ivExpendArrow = null;
        target.tv_address = null;
        target.tv_trans = null;
        target.ll_apartment_on_rent = null;
        target.rv_on_rent = null;
        target.tv_change = null;
        target.ll_matching_facilities = null;
        target.gv_facility = null;
        target.iv_map = null;
        target.tvOnline = null;
        target.iv_bg = null;
        target.rl_desc = null;

        // The listeners capture the activity. Removing them means these views no longer reference
        // it after unbind. tvCallView is cleared too, even though the activity has no field for
        // it.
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
