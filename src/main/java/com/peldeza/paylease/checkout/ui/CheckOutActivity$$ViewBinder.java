/*
 * Wires CheckOutActivity's layout to its fields. bind finds each required view by id in source,
 * casts it into the matching field on the target, and sends back-row clicks to target.onClick
 * through a debouncing listener; unbind clears the stored fields.
 */
package com.peldeza.paylease.checkout.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.legacy.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.peldeza.elvalio.R;

public class CheckOutActivity$$ViewBinder<T extends com.peldeza.paylease.checkout.ui.CheckOutActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is absent, so a layout
    // missing any of these views cannot be bound.
    view = finder.findRequiredView(source, R.id.rlNoLease, "field 'mRlNoLease'");
    target.mRlNoLease = finder.castView(view, R.id.rlNoLease, "field 'mRlNoLease'");
    view = finder.findRequiredView(source, R.id.flCheckOut, "field 'mFlCheckOut'");
    target.mFlCheckOut = finder.castView(view, R.id.flCheckOut, "field 'mFlCheckOut'");
    view = finder.findRequiredView(source, R.id.tvTips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tvTips, "field 'tvTips'");
    // The back row is looked up only to attach its listener and is never stored, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.llBack, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mRlNoLease = null;
    target.mFlCheckOut = null;
    target.tvTips = null;
  }
}
