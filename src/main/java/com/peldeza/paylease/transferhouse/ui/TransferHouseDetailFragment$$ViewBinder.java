/*
 * Connects the views of a TransferHouseDetailFragment layout to that fragment's fields and its
 * click handler, and clears those fields again. bind looks up each required view by id inside
 * source, casts it to the field's declared type and stores it on the target. It then attaches a
 * debouncing listener that forwards taps on the transfer button to target.onClick. unbind nulls
 * the same ten fields but does not touch the listener, and bind must run before the fragment reads
 * any of these fields.
 */
package com.peldeza.paylease.transferhouse.ui;

import android.view.View;

import butterknife.legacy.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.peldeza.elvalio.R;

public class TransferHouseDetailFragment$$ViewBinder<T extends TransferHouseDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent from source, and the
    // quoted description names the field in that error.
    view = finder.findRequiredView(source, R.id.transferhouse_sendpicture_gv_des, "field 'transferhouse_sendpicture_gv_des'");
    target.transferhouse_sendpicture_gv_des = finder.castView(view, R.id.transferhouse_sendpicture_gv_des, "field 'transferhouse_sendpicture_gv_des'");
    view = finder.findRequiredView(source, R.id.transferhouse_tv_roomdetail, "field 'transferhouse_tv_roomdetail'");
    target.transferhouse_tv_roomdetail = finder.castView(view, R.id.transferhouse_tv_roomdetail, "field 'transferhouse_tv_roomdetail'");
    view = finder.findRequiredView(source, R.id.transferhouse_housedetail_tv_address, "field 'transferhouse_housedetail_tv_address'");
    target.transferhouse_housedetail_tv_address = finder.castView(view, R.id.transferhouse_housedetail_tv_address, "field 'transferhouse_housedetail_tv_address'");
    view = finder.findRequiredView(source, R.id.transferhouse_subname_tv_des, "field 'transferhouse_subname_tv_des'");
    target.transferhouse_subname_tv_des = finder.castView(view, R.id.transferhouse_subname_tv_des, "field 'transferhouse_subname_tv_des'");
    view = finder.findRequiredView(source, R.id.transferhouse_tv_publish_des, "field 'transferhouse_tv_publish_des'");
    target.transferhouse_tv_publish_des = finder.castView(view, R.id.transferhouse_tv_publish_des, "field 'transferhouse_tv_publish_des'");
    view = finder.findRequiredView(source, R.id.transferhouse_tv_publish_time, "field 'transferhouse_tv_publish_time'");
    target.transferhouse_tv_publish_time = finder.castView(view, R.id.transferhouse_tv_publish_time, "field 'transferhouse_tv_publish_time'");
    view = finder.findRequiredView(source, R.id.transferhouse_tv_recode, "field 'transferhouse_tv_recode'");
    target.transferhouse_tv_recode = finder.castView(view, R.id.transferhouse_tv_recode, "field 'transferhouse_tv_recode'");
    view = finder.findRequiredView(source, R.id.transferhouse_record_lv, "field 'transferhouse_record_lv'");
    target.transferhouse_record_lv = finder.castView(view, R.id.transferhouse_record_lv, "field 'transferhouse_record_lv'");
    view = finder.findRequiredView(source, R.id.transfer_publish_ll, "field 'transfer_publish_ll'");
    target.transfer_publish_ll = finder.castView(view, R.id.transfer_publish_ll, "field 'transfer_publish_ll'");
    // transfer_detail_view is declared as a plain View, so the found view is stored directly with
    // no cast.
    view = finder.findRequiredView(source, R.id.transfer_detail_view, "field 'transfer_detail_view'");
    target.transfer_detail_view = view;
    // This lookup is described as "method 'onClick'" because the view is only used to attach the
    // click handler and is never kept in a field.
    view = finder.findRequiredView(source, R.id.transferhouse_tv_canTransfer_des, "method 'onClick'");
    // The debouncing listener drops rapid repeat taps, so a double tap starts the transaction
    // screen once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulling the fields lets the fragment drop references to views of a destroyed layout; the click
   * listener stays on its view and goes away with it.
   */
  @Override public void unbind(T target) {
    target.transferhouse_sendpicture_gv_des = null;
    target.transferhouse_tv_roomdetail = null;
    target.transferhouse_housedetail_tv_address = null;
    target.transferhouse_subname_tv_des = null;
    target.transferhouse_tv_publish_des = null;
    target.transferhouse_tv_publish_time = null;
    target.transferhouse_tv_recode = null;
    target.transferhouse_record_lv = null;
    target.transfer_publish_ll = null;
    target.transfer_detail_view = null;
  }
}
