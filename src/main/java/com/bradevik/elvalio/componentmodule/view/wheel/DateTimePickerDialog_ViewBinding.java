/*
 * Binds a DateTimePickerDialog to its layout: it finds the cancel and confirm TextViews and the
 * five DataPickerView wheels in the source view and stores them in the dialog's fields. Both text
 * views forward clicks through debouncing listeners to the dialog's single onClick. unbind undoes
 * this, and it may run only once.
 */
package com.bradevik.elvalio.componentmodule.view.wheel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.R;

public class DateTimePickerDialog_ViewBinding implements Unbinder {
  private DateTimePickerDialog target;

  /**
   * The click views are kept here so that unbind can detach their listeners.
   */
  private View tvCancelView;
  private View tvConfirmView;

  @UiThread
  public DateTimePickerDialog_ViewBinding(final DateTimePickerDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and its message names the field
    // and method for the error text.
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onClick'");
    target.cancelView = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onClick'");
    target.confirmView = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The five wheels are only looked up and cast; none gets a click listener.
    target.yearPicker = Utils.findRequiredViewAsType(source, R.id.dataPickerViewYear, "field 'dataPickerViewYear'", DataPickerView.class);
    target.monthPicker = Utils.findRequiredViewAsType(source, R.id.dataPickerViewMonth, "field 'dataPickerViewMonth'", DataPickerView.class);
    target.dayPicker = Utils.findRequiredViewAsType(source, R.id.dataPickerViewDay, "field 'dataPickerViewDay'", DataPickerView.class);
    target.hourPicker = Utils.findRequiredViewAsType(source, R.id.dataPickerViewHour, "field 'dataPickerViewHour'", DataPickerView.class);
    target.minutePicker = Utils.findRequiredViewAsType(source, R.id.dataPickerViewMinute, "field 'dataPickerViewMinute'", DataPickerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateTimePickerDialog target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelView = null;
    target.confirmView = null;
    target.yearPicker = null;
    target.monthPicker = null;
    target.dayPicker = null;
    target.hourPicker = null;
    target.minutePicker = null;

    // Clearing the listeners drops the anonymous listeners' references to the dialog.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
