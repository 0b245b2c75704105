/*
 * Binds the activity's transfer_status_tip field. bind looks up the required view by its id and
 * casts it into the target; unbind sets the field back to null.
 */
package com.peldeza.paylease.transferhouse.ui;

import android.view.View;

import butterknife.legacy.ButterKnife;

import com.peldeza.elvalio.R;

public class TransferCreateLeaseActivity$$ViewBinder<T extends com.peldeza.paylease.transferhouse.ui.TransferCreateLeaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.transfer_status_tip, "field 'transfer_status_tip'");
    target.transfer_status_tip = finder.castView(view, R.id.transfer_status_tip, "field 'transfer_status_tip'");
  }

  @Override public void unbind(T target) {
    target.transfer_status_tip = null;
  }
}
