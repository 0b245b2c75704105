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
 * R.id.iv_close also fills ivClose in DiscountDetailDialog_ViewBinding; each lookup searches only
 * the source view passed to its own constructor.
 */
public class PayWayDetailDialog_ViewBinding implements Unbinder {
  private PayWayDetailDialog target;

  @UiThread
  public PayWayDetailDialog_ViewBinding(PayWayDetailDialog target, View source) {
    this.target = target;

    target.llRentContainer = Utils.findRequiredViewAsType(source, R.id.ll_rent_container, "field 'llRentContainer'", LinearLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tv_tip_icon = Utils.findRequiredViewAsType(source, R.id.tv_tip_icon, "field 'tv_tip_icon'", TextView.class);
  }

  @Override
  @CallSuper
  public void a() {
    PayWayDetailDialog target = this.target;
    // Calling a() twice is rejected here, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRentContainer = null;
    target.ivClose = null;
    target.tv_tip = null;
    target.tv_tip_icon = null;
  }
}
