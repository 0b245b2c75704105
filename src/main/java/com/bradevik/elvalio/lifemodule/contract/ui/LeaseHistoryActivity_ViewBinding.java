/*
 * Connects LeaseHistoryActivity's view fields to the views under a root view and routes clicks on
 * tv_recover_lease and tv_contract_photo to its onClick. The constructor looks up each required
 * view by id, assigns it to the matching activity field, and keeps the two clickable views so
 * unbind can later detach their listeners. unbind nulls the same fields and listeners and drops
 * the target, so it can run only once per binding.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;

public class LeaseHistoryActivity_ViewBinding implements Unbinder {
  public LeaseHistoryActivity target;

  public View recoverLeaseView;

  public View contractPhotoView;

  @UiThread
  public LeaseHistoryActivity_ViewBinding(LeaseHistoryActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaseHistoryActivity_ViewBinding(final LeaseHistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // description string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
    target.iv_history_lease_stamp = Utils.findRequiredViewAsType(source, R.id.iv_history_lease_stamp, "field 'iv_history_lease_stamp'", ImageView.class);
    target.lease_subdistrict_address = Utils.findRequiredViewAsType(source, R.id.lease_subdistrict_address, "field 'lease_subdistrict_address'", TextView.class);
    target.lease_room_detail = Utils.findRequiredViewAsType(source, R.id.lease_room_detail, "field 'lease_room_detail'", TextView.class);
    target.tv_rent_price = Utils.findRequiredViewAsType(source, R.id.tv_rent_price, "field 'tv_rent_price'", TextView.class);
    target.llDepositInfo = Utils.findRequiredViewAsType(source, R.id.ll_deposit_info, "field 'llDepositInfo'", LinearLayout.class);
    target.tv_rent_date = Utils.findRequiredViewAsType(source, R.id.tv_rent_date, "field 'tv_rent_date'", TextView.class);
    target.tv_pay_way = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
    // cl_fixed_fee is bound as a plain View because the activity only toggles its visibility.
    target.cl_fixed_fee = Utils.findRequiredView(source, R.id.cl_fixed_fee, "field 'cl_fixed_fee'");
    target.tv_fixed_cost = Utils.findRequiredViewAsType(source, R.id.tv_fixed_cost, "field 'tv_fixed_cost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recover_lease, "field 'tv_recover_lease' and method 'onClick'");
    target.tv_recover_lease = Utils.castView(view, R.id.tv_recover_lease, "field 'tv_recover_lease'", TextView.class);
    recoverLeaseView = view;
    // The debouncing listener drops a click that follows another too closely before passing it to
    // the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_contract_photo has no activity field. It is looked up only to attach the click listener,
    // and the view is kept so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.tv_contract_photo, "method 'onClick'");
    contractPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseHistoryActivity target = this.target;
    // A second unbind finds target already null and throws, since the first call cleared every
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.iv_history_lease_stamp = null;
    target.lease_subdistrict_address = null;
    target.lease_room_detail = null;
    target.tv_rent_price = null;
    target.llDepositInfo = null;
    target.tv_rent_date = null;
    target.tv_pay_way = null;
    target.cl_fixed_fee = null;
    target.tv_fixed_cost = null;
    target.tv_recover_lease = null;

    recoverLeaseView.setOnClickListener(null);
    recoverLeaseView = null;
    contractPhotoView.setOnClickListener(null);
    contractPhotoView = null;
  }
}
