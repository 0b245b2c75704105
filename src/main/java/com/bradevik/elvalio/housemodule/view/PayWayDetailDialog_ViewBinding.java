/*
 * Looks up four views under the given root (a container, a close icon and two text views) and
 * assigns them to a PayWayDetailDialog's fields. unbind later nulls them and the stored target.
 * Only assignments happen here; no listeners are attached.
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

public class PayWayDetailDialog_ViewBinding implements Unbinder {
  private PayWayDetailDialog target;

  @UiThread
  public PayWayDetailDialog_ViewBinding(PayWayDetailDialog target, View source) {
    this.target = target;

    // Throws if ll_rent_container is missing from source or is not a LinearLayout; the quoted name
    // appears in that message.
    target.rentContainer = Utils.findRequiredViewAsType(source, R.id.ll_rent_container, "field 'llRentContainer'", LinearLayout.class);
    target.closeIcon = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tipText = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tipIcon = Utils.findRequiredViewAsType(source, R.id.tv_tip_icon, "field 'tv_tip_icon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayWayDetailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at the check above.
    this.target = null;

    target.rentContainer = null;
    target.closeIcon = null;
    target.tipText = null;
    target.tipIcon = null;
  }
}
