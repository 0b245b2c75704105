/*
 * Binds the views of one ordinary coupon row to the fields of a CouHisAdapter.ViewHolder, and
 * later clears them. The constructor looks up each view by id inside the given row view. It keeps
 * the holder so that unbind can null every bound field exactly once.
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

public class CouHisAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; a null value afterwards marks the bindings as
   * cleared.
   */
  public CouHisAdapter.ViewHolder target;

  @UiThread
  public CouHisAdapter$ViewHolder_ViewBinding(CouHisAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the row layout or the view is not of
    // the given class, and the quoted field name goes into that error message.
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvDesc4 = Utils.findRequiredViewAsType(source, R.id.tvDesc4, "field 'tvDesc4'", TextView.class);
    // viewDivider and dashView are fetched as plain View, so no type check applies to them.
    target.viewDivider = Utils.findRequiredView(source, R.id.viewDivider, "field 'viewDivider'");
    target.tvDesc1 = Utils.findRequiredViewAsType(source, R.id.tvDesc1, "field 'tvDesc1'", TextView.class);
    target.tvDesc2 = Utils.findRequiredViewAsType(source, R.id.tvDesc2, "field 'tvDesc2'", TextView.class);
    target.tvDesc3 = Utils.findRequiredViewAsType(source, R.id.tvDesc3, "field 'tvDesc3'", TextView.class);
    target.dashView = Utils.findRequiredView(source, R.id.dashView, "field 'dashView'");
    target.tvLinkedLandlord = Utils.findRequiredViewAsType(source, R.id.tvLinkedLandlord, "field 'tvLinkedLandlord'", TextView.class);
    target.ivSel = Utils.findRequiredViewAsType(source, R.id.ivSel, "field 'ivSel'", ImageView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.parentView = Utils.findRequiredViewAsType(source, R.id.parentView, "field 'parentView'", CouponLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouHisAdapter.ViewHolder target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
  }
}
