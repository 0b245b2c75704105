/*
 * Connects ChooseRepairDateDialog's fields to views in an inflated layout and routes clicks on
 * both buttons to its onClick. The constructor looks up each required view by id, casts it, stores
 * it on the target and keeps the two clickable views so unbind can detach their listeners. unbind
 * clears all of this and may run only once.
 */
package com.bradevik.elvalio.lifemodule.repair;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.wheel.DataPickerView;
import com.bradevik.elvalio.lifemodule.R;

public class ChooseRepairDateDialog_ViewBinding implements Unbinder {
  public ChooseRepairDateDialog target;

  public View tvCancelView;

  public View tvConfirmView;

  @UiThread
  public ChooseRepairDateDialog_ViewBinding(final ChooseRepairDateDialog target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error raised when a required view is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick; both buttons
    // share target.onClick, which tells them apart by reference.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wheelViewDate = Utils.findRequiredViewAsType(source, R.id.wheel_view_date, "field 'wheelViewDate'", DataPickerView.class);
    target.wheelViewTime = Utils.findRequiredViewAsType(source, R.id.wheel_view_time, "field 'wheelViewTime'", DataPickerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseRepairDateDialog target = this.target;
    // A second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvConfirm = null;
    target.wheelViewDate = null;
    target.wheelViewTime = null;

    // Removing the listeners stops the views from keeping the dialog reachable through the
    // anonymous classes, which capture target.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
