/*
 * Connects LeaseActivity's fields to the views of its inflated layout. bind looks each id up
 * through the finder, casts the view to the field's type and stores it on the target. For the
 * history, cancel and save views it also installs a click listener that forwards to
 * target.onClick. unbind clears the same fourteen fields by setting them to null. LeaseActivity
 * calls ButterKnife.bind(this) right after setContentView, so the views exist when lookups run.
 */
package com.peldeza.paylease.mylease;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.legacy.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.peldeza.elvalio.R;
import com.peldeza.view.base.MyGridView;

public class LeaseActivity$$ViewBinder<T extends LeaseActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One view variable is reused throughout: each lookup result is cast and stored on target, and
   * clickable views get their listener before the next lookup overwrites the variable. The string
   * passed with each lookup is the description the finder receives for that binding, naming the
   * field and, where present, the click method.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_lease_content, "field 'my_lease_content'");
    target.my_lease_content = finder.castView(view, R.id.my_lease_content, "field 'my_lease_content'");
    view = finder.findRequiredView(source, R.id.scan_lease_rl, "field 'scan_lease_rl'");
    target.scan_lease_rl = finder.castView(view, R.id.scan_lease_rl, "field 'scan_lease_rl'");
    view = finder.findRequiredView(source, R.id.tv_history_lease, "field 'tv_history_lease' and method 'onClick'");
    target.tv_history_lease = finder.castView(view, R.id.tv_history_lease, "field 'tv_history_lease'");
    // The listener is set on the view object itself, so it stays attached after unbind nulls
    // tv_history_lease. DebouncingOnClickListener filters a click that follows another too closely
    // before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        // All three listeners call the same target.onClick, which tells the views apart by their
        // ids.
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_contract_status, "field 'tv_contract_status'");
    target.tv_contract_status = finder.castView(view, R.id.tv_contract_status, "field 'tv_contract_status'");
    view = finder.findRequiredView(source, R.id.tv_cancel_contract, "field 'tv_cancel_contract' and method 'onClick'");
    target.tv_cancel_contract = finder.castView(view, R.id.tv_cancel_contract, "field 'tv_cancel_contract'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lease_subdistrict_name, "field 'lease_subdistrict_name'");
    target.lease_subdistrict_name = finder.castView(view, R.id.lease_subdistrict_name, "field 'lease_subdistrict_name'");
    view = finder.findRequiredView(source, R.id.lease_subdistrict_address, "field 'lease_subdistrict_address'");
    target.lease_subdistrict_address = finder.castView(view, R.id.lease_subdistrict_address, "field 'lease_subdistrict_address'");
    view = finder.findRequiredView(source, R.id.lease_room_detail, "field 'lease_room_detail'");
    target.lease_room_detail = finder.castView(view, R.id.lease_room_detail, "field 'lease_room_detail'");
    view = finder.findRequiredView(source, R.id.lease_rent, "field 'lease_rent'");
    target.lease_rent = finder.castView(view, R.id.lease_rent, "field 'lease_rent'");
    view = finder.findRequiredView(source, R.id.lease_deposit, "field 'lease_deposit'");
    target.lease_deposit = finder.castView(view, R.id.lease_deposit, "field 'lease_deposit'");
    view = finder.findRequiredView(source, R.id.lease_date, "field 'lease_date'");
    target.lease_date = finder.castView(view, R.id.lease_date, "field 'lease_date'");
    view = finder.findRequiredView(source, R.id.lease_way, "field 'lease_way'");
    target.lease_way = finder.castView(view, R.id.lease_way, "field 'lease_way'");
    view = finder.findRequiredView(source, R.id.lease_detail_photo, "field 'lease_detail_photo'");
    target.lease_detail_photo = finder.castView(view, R.id.lease_detail_photo, "field 'lease_detail_photo'");
    view = finder.findRequiredView(source, R.id.btn_save_lease, "field 'btn_save_lease' and method 'onClick'");
    target.btn_save_lease = finder.castView(view, R.id.btn_save_lease, "field 'btn_save_lease'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the fields are cleared here; the listeners set in bind remain on their views.
   */
  @Override public void unbind(T target) {
    target.my_lease_content = null;
    target.scan_lease_rl = null;
    target.tv_history_lease = null;
    target.tv_contract_status = null;
    target.tv_cancel_contract = null;
    target.lease_subdistrict_name = null;
    target.lease_subdistrict_address = null;
    target.lease_room_detail = null;
    target.lease_rent = null;
    target.lease_deposit = null;
    target.lease_date = null;
    target.lease_way = null;
    target.lease_detail_photo = null;
    target.btn_save_lease = null;
  }
}
