/*
 * Binds the monthly-payment form activity's views. bind looks up each of 19 views by id in source,
 * casts each to its field's type and stores it on the target; unbind nulls the same 19 fields.
 * Three views (the back row, the code button and the submit button) also get a click listener that
 * forwards to the activity's single onClick. bind needs the layout to be in place already, and
 * after unbind the fields no longer point at any view.
 */
package com.peldeza.main.activity;

import android.view.View;

import butterknife.legacy.ButterKnife.Finder;
import butterknife.legacy.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.peldeza.elvalio.R;

/**
 * The type bound T lets one binder serve the activity or a subclass while keeping typed access to
 * its package-visible fields.
 */
public class ApplyMonthpayFormActivity$$ViewBinder<T extends com.peldeza.main.activity.ApplyMonthpayFormActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for each view that needs both a field and a click listener, since both
    // steps need the same found view.
    View view;
    // The description string names the field and the method, and it is used in the error raised
    // when the id cannot be found in source.
    view = (View) finder.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'onClick'");
    target.llBack = finder.castView(view, R.id.llBack, "field 'llBack'");
    // DebouncingOnClickListener drops clicks that arrive too close together, so a quick double tap
    // does not run onClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // All three listeners call the same target.onClick, which picks the action by switching
          // on the clicked view's id.
          target.onClick(v);
        }
      });
    // Views with no listener are found and cast in a single expression, with no shared local.
    target.apply_name_et = finder.castView((View) finder.findRequiredView(source, R.id.apply_name_et, "field 'apply_name_et'"), R.id.apply_name_et, "field 'apply_name_et'");
    target.apply_phone_et = finder.castView((View) finder.findRequiredView(source, R.id.apply_phone_et, "field 'apply_phone_et'"), R.id.apply_phone_et, "field 'apply_phone_et'");
    view = (View) finder.findRequiredView(source, R.id.apply_vercode_btn, "field 'apply_vercode_btn' and method 'onClick'");
    target.apply_vercode_btn = finder.castView(view, R.id.apply_vercode_btn, "field 'apply_vercode_btn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    target.apply_vcode_et = finder.castView((View) finder.findRequiredView(source, R.id.apply_vcode_et, "field 'apply_vcode_et'"), R.id.apply_vcode_et, "field 'apply_vcode_et'");
    target.idcard_front_img = finder.castView((View) finder.findRequiredView(source, R.id.idcard_front_img, "field 'idcard_front_img'"), R.id.idcard_front_img, "field 'idcard_front_img'");
    target.lease_gridview = finder.castView((View) finder.findRequiredView(source, R.id.lease_gridview, "field 'lease_gridview'"), R.id.lease_gridview, "field 'lease_gridview'");
    target.house_detail_rl = finder.castView((View) finder.findRequiredView(source, R.id.house_detail_rl, "field 'house_detail_rl'"), R.id.house_detail_rl, "field 'house_detail_rl'");
    target.apply_house_img = finder.castView((View) finder.findRequiredView(source, R.id.apply_house_img, "field 'apply_house_img'"), R.id.apply_house_img, "field 'apply_house_img'");
    target.apply_house_title = finder.castView((View) finder.findRequiredView(source, R.id.apply_house_title, "field 'apply_house_title'"), R.id.apply_house_title, "field 'apply_house_title'");
    target.apply_house_desc = finder.castView((View) finder.findRequiredView(source, R.id.apply_house_desc, "field 'apply_house_desc'"), R.id.apply_house_desc, "field 'apply_house_desc'");
    target.apply_house_rent = finder.castView((View) finder.findRequiredView(source, R.id.apply_house_rent, "field 'apply_house_rent'"), R.id.apply_house_rent, "field 'apply_house_rent'");
    target.apply_status = finder.castView((View) finder.findRequiredView(source, R.id.apply_status, "field 'apply_status'"), R.id.apply_status, "field 'apply_status'");
    view = (View) finder.findRequiredView(source, R.id.apply_month_pay_btn, "field 'apply_month_pay_btn' and method 'onClick'");
    target.apply_month_pay_btn = finder.castView(view, R.id.apply_month_pay_btn, "field 'apply_month_pay_btn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    target.apply_lease_ll = finder.castView((View) finder.findRequiredView(source, R.id.apply_lease_ll, "field 'apply_lease_ll'"), R.id.apply_lease_ll, "field 'apply_lease_ll'");
    target.apply_vcode_ll = finder.castView((View) finder.findRequiredView(source, R.id.apply_vcode_ll, "field 'apply_vcode_ll'"), R.id.apply_vcode_ll, "field 'apply_vcode_ll'");
    target.phone_and_vcode_ll = finder.castView((View) finder.findRequiredView(source, R.id.phone_and_vcode_ll, "field 'phone_and_vcode_ll'"), R.id.phone_and_vcode_ll, "field 'phone_and_vcode_ll'");
    // Plain View fields need no cast. Note that vcode_line is read from the apply_vcode_line id
    // even though the field name differs.
    target.lease_photo_line = (View) finder.findRequiredView(source, R.id.lease_photo_line, "field 'lease_photo_line'");
    target.vcode_line = (View) finder.findRequiredView(source, R.id.apply_vcode_line, "field 'vcode_line'");
  }

  @Override
  public void unbind(T target) {
    target.llBack = null;
    target.apply_name_et = null;
    target.apply_phone_et = null;
    target.apply_vercode_btn = null;
    target.apply_vcode_et = null;
    target.idcard_front_img = null;
    target.lease_gridview = null;
    target.house_detail_rl = null;
    target.apply_house_img = null;
    target.apply_house_title = null;
    target.apply_house_desc = null;
    target.apply_house_rent = null;
    target.apply_status = null;
    target.apply_month_pay_btn = null;
    target.apply_lease_ll = null;
    target.apply_vcode_ll = null;
    target.phone_and_vcode_ll = null;
    target.lease_photo_line = null;
    target.vcode_line = null;
  }
}
