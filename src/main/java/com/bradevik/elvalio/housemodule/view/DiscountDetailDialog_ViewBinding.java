/*
 * Connects a DiscountDetailDialog's view fields to the views under a given root, and later
 * releases them. The constructor looks up each view by its resource id and writes it straight into
 * the dialog's fields, so the dialog must declare fields of matching types. unbind clears those
 * same fields and the stored target. The constructor must run on the UI thread before the dialog
 * reads any of these fields, and unbind may be called only once.
 */
package com.bradevik.elvalio.housemodule.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.housemodule.R;

public class DiscountDetailDialog_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the dialog's fields; it is set to null there, which is how a
   * second unbind is detected.
   */
  private DiscountDetailDialog target;

  @UiThread
  public DiscountDetailDialog_ViewBinding(DiscountDetailDialog target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id or the view is not of the given class;
    // the quoted text names the field in that error.
    target.leftDisTitle = Utils.findRequiredViewAsType(source, R.id.tv_left_dis_title, "field 'tv_left_dis_title'", TextView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    target.parentLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_parent2, "field 'll_parent2'", LinearLayout.class);
    target.rightDisTitle = Utils.findRequiredViewAsType(source, R.id.tv_dis_righr_title, "field 'tv_dis_righr_title'", TextView.class);
    target.monthPay = Utils.findRequiredViewAsType(source, R.id.tv_dis_month_pay, "field 'tv_dis_month_pay'", TextView.class);
    target.monthPayTime = Utils.findRequiredViewAsType(source, R.id.tv_dis_month_pay_time, "field 'tv_dis_month_pay_time'", TextView.class);
    // Unlike the lines around them, these three calls pass no class argument, so the declared
    // types of these fields must accept whatever Utils.findRequiredView returns.
    target.yearPayView = Utils.findRequiredView(source, R.id.ll_year_pay, "field 'll_year_pay'");
    target.yearPayView2 = Utils.findRequiredView(source, R.id.ll_year_pay2, "field 'll_year_pay2'");
    target.monthPayView = Utils.findRequiredView(source, R.id.ll_month_pay, "field 'll_month_pay'");
    target.closeIcon = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.validityTime = Utils.findRequiredViewAsType(source, R.id.tv_validity_time, "field 'tv_validity_time'", TextView.class);
    target.leftDisTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_left_dis_title2, "field 'tv_left_dis_title2'", TextView.class);
    target.validityTime2 = Utils.findRequiredViewAsType(source, R.id.tv_validity_time2, "field 'tv_validity_time2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountDetailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a repeated call fails at the check above and
    // never runs the clearing again.
    this.target = null;

    // Dropping these references lets the layout's views be collected even if the dialog object
    // itself lives on.
    target.leftDisTitle = null;
    target.parentLayout = null;
    target.parentLayout2 = null;
    target.rightDisTitle = null;
    target.monthPay = null;
    target.monthPayTime = null;
    target.yearPayView = null;
    target.yearPayView2 = null;
    target.monthPayView = null;
    target.closeIcon = null;
    target.validityTime = null;
    target.leftDisTitle2 = null;
    target.validityTime2 = null;
  }
}
