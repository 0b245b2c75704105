/*
 * Fills the view fields of a CouAvaAdapter.ViewHolder from an inflated row by looking each one up
 * by resource id, and clears them again on unbind. The constructor must run first; unbind may then
 * be called once, and a second call throws.
 */
package com.bradevik.elvalio.minemodule.coupon.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.view.CouponLayout;

public class CouAvaAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder whose fields were filled; unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    public CouAvaAdapter.ViewHolder target;

    /**
     * Each lookup searches source by id and casts the result to the field's type; the quoted
     * string names the field in the error raised when a view is missing or has the wrong type.
     */
    @UiThread
    public CouAvaAdapter$ViewHolder_ViewBinding(CouAvaAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
        target.tvDesc4 = Utils.findRequiredViewAsType(source, R.id.tvDesc4, "field 'tvDesc4'", TextView.class);
        // viewDivider and dashView are plain View fields, so they are looked up without a type
        // check.
        target.viewDivider = Utils.findRequiredView(source, R.id.viewDivider, "field 'viewDivider'");
        target.tvDesc1 = Utils.findRequiredViewAsType(source, R.id.tvDesc1, "field 'tvDesc1'", TextView.class);
        target.tvDesc2 = Utils.findRequiredViewAsType(source, R.id.tvDesc2, "field 'tvDesc2'", TextView.class);
        target.tvDesc3 = Utils.findRequiredViewAsType(source, R.id.tvDesc3, "field 'tvDesc3'", TextView.class);
        target.dashView = Utils.findRequiredView(source, R.id.dashView, "field 'dashView'");
        target.tvLinkedLandlord = Utils.findRequiredViewAsType(source, R.id.tvLinkedLandlord, "field 'tvLinkedLandlord'", TextView.class);
        target.ivSel = Utils.findRequiredViewAsType(source, R.id.ivSel, "field 'ivSel'", ImageView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
        // parentView is bound as CouponLayout so the adapter can call setDrawHalfCircle on it.
        target.parentView = Utils.findRequiredViewAsType(source, R.id.parentView, "field 'parentView'", CouponLayout.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouAvaAdapter.ViewHolder target = this.target;
        // The target is copied to a local and the field nulled before clearing, so any later
        // unbind call reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the holder outlive its row without keeping the views
        // alive.
        target.tvAmount = null;
        target.tvDesc4 = null;
        target.viewDivider = null;
        target.tvDesc1 = null;
        target.tvDesc2 = null;
        target.tvDesc3 = null;
        target.dashView = null;
        target.tvLinkedLandlord = null;
        target.ivSel = null;
        target.ivStatus = null;
        target.parentView = null;
        target.ivIcon = null;
    }
}
