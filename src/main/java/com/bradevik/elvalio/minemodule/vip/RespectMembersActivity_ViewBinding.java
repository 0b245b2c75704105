/*
 * Binds a RespectMembersActivity to its layout: nine views are looked up by id and written into
 * the activity's fields, one SimpleToolbar and eight TextViews. Clicks on the open-VIP and
 * VIP-explain views are forwarded to the activity's onClick. The constructor runs the lookups in
 * order and throws at the first missing or wrongly typed view, so in that case no binding object
 * exists to unbind. unbind nulls every field it set and detaches both listeners, and it may be
 * called only once.
 */
package com.bradevik.elvalio.minemodule.vip;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.minemodule.R;

public class RespectMembersActivity_ViewBinding implements Unbinder {
    private RespectMembersActivity target;

    /**
     * Stored for unbind; the VIP-explain view has no activity field, so this is the only reference
     * that can later remove its listener.
     */
    private View openVipView;
    private View vipExplainView;

    @UiThread
    public RespectMembersActivity_ViewBinding(RespectMembersActivity target) {
        // Searches from the decor view, which needs setContentView to have run before this
        // constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RespectMembersActivity_ViewBinding(final RespectMembersActivity target, View source) {
        this.target = target;

        View view;
        // Each call throws if the id is absent or the view is not of the given class, so the
        // layout must contain all of these views.
        target.tool_bar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_original_price = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tv_original_price'", TextView.class);
        target.tv_use_date = Utils.findRequiredViewAsType(source, R.id.tv_use_date, "field 'tv_use_date'", TextView.class);
        target.tv_save_amount = Utils.findRequiredViewAsType(source, R.id.tv_save_amount, "field 'tv_save_amount'", TextView.class);
        target.tv_coupon_amount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'tv_coupon_amount'", TextView.class);
        target.tv_content_coupon = Utils.findRequiredViewAsType(source, R.id.tv_content_coupon, "field 'tv_content_coupon'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_open_vip, "field 'tv_open_vip' and method 'onViewClick'");
        target.tv_open_vip = Utils.castView(view, R.id.tv_open_vip, "field 'tv_open_vip'", TextView.class);
        openVipView = view;
        // Both listeners call the same onClick and pass the clicked view, which is the only thing
        // that tells the two clicks apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_vip_explain, "method 'onViewClick'");
        vipExplainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RespectMembersActivity target = this.target;
        // A repeated unbind lands here, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these drops the activity's view references, so any later use of them in the
        // activity sees null.
        target.tool_bar = null;
        target.tv_title = null;
        target.tv_price = null;
        target.tv_original_price = null;
        target.tv_use_date = null;
        target.tv_save_amount = null;
        target.tv_coupon_amount = null;
        target.tv_content_coupon = null;
        target.tv_open_vip = null;

        // Removing the listeners breaks the link from each view to the activity through the
        // captured target.
        openVipView.setOnClickListener(null);
        openVipView = null;
        vipExplainView.setOnClickListener(null);
        vipExplainView = null;
    }
}
