/*
 * Looks up HouseTransactActivity's title bar, three text views and QR image view by id in the
 * activity's content, and assigns them to its fields. unbind sets all five fields back to null. No
 * click listeners are attached here; the back arrow's handler is set by the activity itself.
 */
package com.peldeza.paylease.transferhouse.ui;

import android.view.View;

import butterknife.legacy.ButterKnife.Finder;
import butterknife.legacy.ButterKnife.ViewBinder;

import com.peldeza.elvalio.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class HouseTransactActivity$$ViewBinder<T extends com.peldeza.paylease.transferhouse.ui.HouseTransactActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The title bar is found under the transacthouse_back id and stored in mTitleBar. If the
    // layout lacks any of these ids, findRequiredView throws during binding.
    view = finder.findRequiredView(source, R.id.transacthouse_back, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.transacthouse_back, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.transacthouse_subname_tv, "field 'transacthouse_subname_tv'");
    target.transacthouse_subname_tv = finder.castView(view, R.id.transacthouse_subname_tv, "field 'transacthouse_subname_tv'");
    view = finder.findRequiredView(source, R.id.transacthouse_tv_address, "field 'transacthouse_tv_address'");
    target.transacthouse_tv_address = finder.castView(view, R.id.transacthouse_tv_address, "field 'transacthouse_tv_address'");
    view = finder.findRequiredView(source, R.id.transacthouse_tv_Roomdetail, "field 'transacthouse_tv_Roomdetail'");
    target.transacthouse_tv_Roomdetail = finder.castView(view, R.id.transacthouse_tv_Roomdetail, "field 'transacthouse_tv_Roomdetail'");
    view = finder.findRequiredView(source, R.id.transacthouse_2Dbarcode_iv, "field 'transacthouse_2Dbarcode_iv'");
    target.transacthouse_2Dbarcode_iv = finder.castView(view, R.id.transacthouse_2Dbarcode_iv, "field 'transacthouse_2Dbarcode_iv'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, the activity's view fields are null, so later code in the activity must not
    // touch them.
    target.mTitleBar = null;
    target.transacthouse_subname_tv = null;
    target.transacthouse_tv_address = null;
    target.transacthouse_tv_Roomdetail = null;
    target.transacthouse_2Dbarcode_iv = null;
  }
}
