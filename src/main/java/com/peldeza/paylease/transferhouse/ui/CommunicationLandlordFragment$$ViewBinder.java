/*
 * Connects CommunicationLandlordFragment's four view fields to the views with matching ids in the
 * inflated layout. Clicks on the check row and on the commit button go to the fragment's single
 * onClick, which tells them apart by view id. unbind clears the same four fields, so the fragment
 * keeps no reference to the old views.
 */
package com.peldeza.paylease.transferhouse.ui;

import android.view.View;

import butterknife.legacy.ButterKnife.Finder;
import butterknife.legacy.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.peldeza.elvalio.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class CommunicationLandlordFragment$$ViewBinder<T extends com.peldeza.paylease.transferhouse.ui.CommunicationLandlordFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing, and the quoted text names the field in that
    // error. castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.communication_check_iv, "field 'communication_check_iv'");
    target.communication_check_iv = finder.castView(view, R.id.communication_check_iv, "field 'communication_check_iv'");
    view = finder.findRequiredView(source, R.id.communication_check_tv, "field 'communication_check_tv'");
    target.communication_check_tv = finder.castView(view, R.id.communication_check_tv, "field 'communication_check_tv'");
    view = finder.findRequiredView(source, R.id.communication_check_ll, "field 'communication_check_ll' and method 'onClick'");
    target.communication_check_ll = finder.castView(view, R.id.communication_check_ll, "field 'communication_check_ll'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handed on,
    // so a burst of taps on the row toggles the checkbox once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    // The commit button gets its own debounced listener that calls the same fragment onClick as
    // the check row.
    view = finder.findRequiredView(source, R.id.communication_commit_bt, "field 'communication_commit_bt' and method 'onClick'");
    target.communication_commit_bt = finder.castView(view, R.id.communication_commit_bt, "field 'communication_commit_bt'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the old view tree be garbage-collected while the fragment object
    // lives on.
    target.communication_check_iv = null;
    target.communication_check_tv = null;
    target.communication_check_ll = null;
    target.communication_commit_bt = null;
  }
}
