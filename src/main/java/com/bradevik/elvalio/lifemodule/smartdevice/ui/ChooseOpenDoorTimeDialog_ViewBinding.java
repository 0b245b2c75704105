/*
 * Sends clicks on the tvCancel and tvConfirm views of a ChooseOpenDoorTimeDialog to its
 * onClick(View), which gets the clicked view to tell them apart; no dialog field is set. Unbind
 * detaches both listeners and may run only once.
 */
package com.bradevik.elvalio.lifemodule.smartdevice.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.wheel.DataPickerView;
import com.bradevik.elvalio.lifemodule.R;

public class ChooseOpenDoorTimeDialog_ViewBinding implements Unbinder {
  private ChooseOpenDoorTimeDialog target;

  private View tvCancelView;

  private View tvConfirmView;

  @UiThread
  public ChooseOpenDoorTimeDialog_ViewBinding(final ChooseOpenDoorTimeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onClick'");
    this.tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onClick'");
    this.tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseOpenDoorTimeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Removing the listeners releases the dialog, which the anonymous listeners hold through the
    // captured target.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
