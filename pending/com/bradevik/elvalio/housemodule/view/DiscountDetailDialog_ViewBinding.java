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

/**
 * Writes view references straight into fields of DiscountDetailDialog, so each field assigned here
 * has to stay non-private and keep a type that the value on the right can be assigned to.
 */
public class DiscountDetailDialog_ViewBinding implements Unbinder {
  private DiscountDetailDialog target;

  @UiThread
  public DiscountDetailDialog_ViewBinding(DiscountDetailDialog target, View source) {
    this.target = target;

    target.tv_left_dis_title = Utils.findRequiredViewAsType(source, R.id.tv_left_dis_title, "field 'tv_left_dis_title'", TextView.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    target.ll_parent2 = Utils.findRequiredViewAsType(source, R.id.ll_parent2, "field 'll_parent2'", LinearLayout.class);
    target.tv_dis_righr_title = Utils.findRequiredViewAsType(source, R.id.tv_dis_righr_title, "field 'tv_dis_righr_title'", TextView.class);
    target.tv_dis_month_pay = Utils.findRequiredViewAsType(source, R.id.tv_dis_month_pay, "field 'tv_dis_month_pay'", TextView.class);
    target.tv_dis_month_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_dis_month_pay_time, "field 'tv_dis_month_pay_time'", TextView.class);
    // Unlike the lines around them, these three calls pass no class argument, so the declared
    // types of these fields must accept whatever Utils.findRequiredView returns.
    target.ll_year_pay = Utils.findRequiredView(source, R.id.ll_year_pay, "field 'll_year_pay'");
    target.ll_year_pay2 = Utils.findRequiredView(source, R.id.ll_year_pay2, "field 'll_year_pay2'");
    target.ll_month_pay = Utils.findRequiredView(source, R.id.ll_month_pay, "field 'll_month_pay'");
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tv_validity_time = Utils.findRequiredViewAsType(source, R.id.tv_validity_time, "field 'tv_validity_time'", TextView.class);
    target.tv_left_dis_title2 = Utils.findRequiredViewAsType(source, R.id.tv_left_dis_title2, "field 'tv_left_dis_title2'", TextView.class);
    target.tv_validity_time2 = Utils.findRequiredViewAsType(source, R.id.tv_validity_time2, "field 'tv_validity_time2'", TextView.class);
  }

  @Override
  @CallSuper
  public void a() {
    DiscountDetailDialog target = this.target;
    // Because target is set to null below, a second call to a() always ends here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the field writes, so any later call hits the check above.
    this.target = null;

    target.tv_left_dis_title = null;
    target.ll_parent = null;
    target.ll_parent2 = null;
    target.tv_dis_righr_title = null;
    target.tv_dis_month_pay = null;
    target.tv_dis_month_pay_time = null;
    target.ll_year_pay = null;
    target.ll_year_pay2 = null;
    target.ll_month_pay = null;
    target.ivClose = null;
    target.tv_validity_time = null;
    target.tv_left_dis_title2 = null;
    target.tv_validity_time2 = null;
  }
}
