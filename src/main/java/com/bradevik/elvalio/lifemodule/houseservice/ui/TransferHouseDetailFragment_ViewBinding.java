/*
 * Binds the fragment's view fields by id from the inflated root and clears them again on unbind.
 * The constructor assigns each field of the target through ButterKnife's required-view lookup,
 * which fails if an id is missing or has the wrong type. It also connects the can-transfer text to
 * the fragment's onClick through a debouncing listener. unbind nulls the same fields and removes
 * that listener, and it can succeed only once per binding.
 */
package com.bradevik.elvalio.lifemodule.houseservice.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView;
import com.bradevik.elvalio.lifemodule.R;

public class TransferHouseDetailFragment_ViewBinding implements Unbinder {
  public TransferHouseDetailFragment target;

  /**
   * Holds the clickable view so unbind can remove its listener after the target's field has been
   * cleared.
   */
  public View viewCanTransferDes;

  @UiThread
  public TransferHouseDetailFragment_ViewBinding(final TransferHouseDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the error message raised when the view is absent or
    // of the wrong type.
    target.transferhouse_sendpicture_gv_des = Utils.findRequiredViewAsType(source, R.id.transferhouse_sendpicture_gv_des, "field 'transferhouse_sendpicture_gv_des'", NoScrollGridView.class);
    target.transferhouse_tv_roomdetail = Utils.findRequiredViewAsType(source, R.id.transferhouse_tv_roomdetail, "field 'transferhouse_tv_roomdetail'", TextView.class);
    target.transferhouse_housedetail_tv_address = Utils.findRequiredViewAsType(source, R.id.transferhouse_housedetail_tv_address, "field 'transferhouse_housedetail_tv_address'", TextView.class);
    target.transferhouse_subname_tv_des = Utils.findRequiredViewAsType(source, R.id.transferhouse_subname_tv_des, "field 'transferhouse_subname_tv_des'", TextView.class);
    target.transferhouse_tv_publish_des = Utils.findRequiredViewAsType(source, R.id.transferhouse_tv_publish_des, "field 'transferhouse_tv_publish_des'", TextView.class);
    target.transferhouse_tv_publish_time = Utils.findRequiredViewAsType(source, R.id.transferhouse_tv_publish_time, "field 'transferhouse_tv_publish_time'", TextView.class);
    target.transferhouse_tv_recode = Utils.findRequiredViewAsType(source, R.id.transferhouse_tv_recode, "field 'transferhouse_tv_recode'", TextView.class);
    target.transferhouse_record_lv = Utils.findRequiredViewAsType(source, R.id.transferhouse_record_lv, "field 'transferhouse_record_lv'", ListView.class);
    target.transfer_publish_ll = Utils.findRequiredViewAsType(source, R.id.transfer_publish_ll, "field 'transfer_publish_ll'", LinearLayout.class);
    // The view is first looked up without a type so it can be cast into the field and also receive
    // the click listener.
    view = Utils.findRequiredView(source, R.id.transferhouse_tv_canTransfer_des, "field 'transferhouse_tv_canTransfer_des' and method 'onClick'");
    target.transferhouse_tv_canTransfer_des = Utils.castView(view, R.id.transferhouse_tv_canTransfer_des, "field 'transferhouse_tv_canTransfer_des'", TextView.class);
    viewCanTransferDes = view;
    // DebouncingOnClickListener filters rapid repeated clicks before passing a click to the
    // fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This field is a plain View, so no cast is needed.
    target.transfer_detail_view = Utils.findRequiredView(source, R.id.transfer_detail_view, "field 'transfer_detail_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferHouseDetailFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transferhouse_sendpicture_gv_des = null;
    target.transferhouse_tv_roomdetail = null;
    target.transferhouse_housedetail_tv_address = null;
    target.transferhouse_subname_tv_des = null;
    target.transferhouse_tv_publish_des = null;
    target.transferhouse_tv_publish_time = null;
    target.transferhouse_tv_recode = null;
    target.transferhouse_record_lv = null;
    target.transfer_publish_ll = null;
    target.transferhouse_tv_canTransfer_des = null;
    target.transfer_detail_view = null;

    viewCanTransferDes.setOnClickListener(null);
    viewCanTransferDes = null;
  }
}
