/*
 * Binds the eight view fields of PaySuccessActivity to their views in the layout and clears them
 * again on unbind.
 */
package com.bradevik.elvalio.lifemodule.bill.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  public PaySuccessActivity target;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // Binds against the window's decor view, so the content view must already be set, as onCreate
    // does before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing or wrongly typed view fails at bind time, and the
    // message names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
    target.icon_pay_result = Utils.findRequiredViewAsType(source, R.id.icon_pay_result, "field 'icon_pay_result'", ImageView.class);
    target.payResult = Utils.findRequiredViewAsType(source, R.id.pay_result, "field 'payResult'", TextView.class);
    target.reward_points_info = Utils.findRequiredViewAsType(source, R.id.reward_points_info, "field 'reward_points_info'", TextView.class);
    target.tv_next_lease_date = Utils.findRequiredViewAsType(source, R.id.tv_next_lease_date, "field 'tv_next_lease_date'", TextView.class);
    target.tv_pay_success_comment = Utils.findRequiredViewAsType(source, R.id.tv_pay_success_comment, "field 'tv_pay_success_comment'", TextView.class);
    target.btn_pay_success_comment = Utils.findRequiredViewAsType(source, R.id.btn_pay_success_comment, "field 'btn_pay_success_comment'", Button.class);
    target.tv_pay_success_tip = Utils.findRequiredViewAsType(source, R.id.tv_pay_success_tip, "field 'tv_pay_success_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessActivity target = this.target;
    // A second unbind fails, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.icon_pay_result = null;
    target.payResult = null;
    target.reward_points_info = null;
    target.tv_next_lease_date = null;
    target.tv_pay_success_comment = null;
    target.btn_pay_success_comment = null;
    target.tv_pay_success_tip = null;
  }
}
