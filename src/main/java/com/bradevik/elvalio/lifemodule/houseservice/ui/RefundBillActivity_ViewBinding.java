/*
 * Connects each view field of RefundBillActivity to its view in the layout, and clears those
 * fields again on unbind. The constructors look up every id under a root view, the window's decor
 * view by default, and fail at bind time if a view is missing or of the wrong type. The quoted
 * field name in each call is used in that failure message. unbind nulls every field and the stored
 * target, so a second call throws.
 */
package com.bradevik.elvalio.lifemodule.houseservice.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;

public class RefundBillActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses it as its guard, so it must not be
   * cleared elsewhere.
   */
  public RefundBillActivity target;

  @UiThread
  public RefundBillActivity_ViewBinding(RefundBillActivity target) {
    // The activity's decor view is the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundBillActivity_ViewBinding(RefundBillActivity target, View source) {
    this.target = target;

    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_address_detail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tv_address_detail'", TextView.class);
    // The toolbar field is found under the id tool_bar, so the field name and the id differ here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.tv_record_date = Utils.findRequiredViewAsType(source, R.id.tv_record_date, "field 'tv_record_date'", TextView.class);
    target.tv_rent_date = Utils.findRequiredViewAsType(source, R.id.tv_rent_date, "field 'tv_rent_date'", TextView.class);
    target.tv_record_rent = Utils.findRequiredViewAsType(source, R.id.tv_record_rent, "field 'tv_record_rent'", TextView.class);
    target.rv_paied_deposit = Utils.findRequiredViewAsType(source, R.id.rv_paied_deposit, "field 'rv_paied_deposit'", RecyclerView.class);
    target.rv_deposit = Utils.findRequiredViewAsType(source, R.id.rv_deposit, "field 'rv_deposit'", RecyclerView.class);
    target.tv_rent_amount = Utils.findRequiredViewAsType(source, R.id.tv_rent_amount, "field 'tv_rent_amount'", TextView.class);
    target.tv_service_money = Utils.findRequiredViewAsType(source, R.id.tv_service_money, "field 'tv_service_money'", TextView.class);
    target.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    // Both list fields are typed as NoScrollListView; a plain ListView under these ids would fail
    // the type check.
    target.lv_refund = Utils.findRequiredViewAsType(source, R.id.lv_refund, "field 'lv_refund'", NoScrollListView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", NoScrollListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are cleared. A
    // repeated unbind then finds null and throws instead of clearing twice.
    RefundBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the activity drop its view references once unbound.
    target.tv_address = null;
    target.tv_address_detail = null;
    target.toolbar = null;
    target.ivStatus = null;
    target.tv_record_date = null;
    target.tv_rent_date = null;
    target.tv_record_rent = null;
    target.rv_paied_deposit = null;
    target.rv_deposit = null;
    target.tv_rent_amount = null;
    target.tv_service_money = null;
    target.tv_total_money = null;
    target.lv_refund = null;
    target.lv = null;
  }
}
