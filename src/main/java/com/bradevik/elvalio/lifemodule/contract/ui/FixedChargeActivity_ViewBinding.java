/*
 * Finds the fee screen's title text, list, empty view, save button and toolbar in the root view
 * and stores them on the activity. Taps on the save button go to onClick through a debouncing
 * listener. unbind clears those five fields and the listener, and it may run only once.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;

public class FixedChargeActivity_ViewBinding implements Unbinder {
  public FixedChargeActivity target;

  /**
   * Held only so unbind can detach the listener from the save button.
   */
  public View btnSaveFeeView;

  @UiThread
  public FixedChargeActivity_ViewBinding(FixedChargeActivity target) {
    // Roots the lookups at the decor view, so content must already be set. The activity's onCreate
    // binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FixedChargeActivity_ViewBinding(final FixedChargeActivity target, View source) {
    this.target = target;

    View view;
    target.tv_fee_type = Utils.findRequiredViewAsType(source, R.id.tv_fee_type, "field 'tv_fee_type'", TextView.class);
    target.fee_lv = Utils.findRequiredViewAsType(source, R.id.fee_lv, "field 'fee_lv'", NoScrollListView.class);
    target.fee_empty_view = Utils.findRequiredView(source, R.id.fee_empty_view, "field 'fee_empty_view'");
    // A missing id throws IllegalStateException quoting the field and method, so a layout without
    // the save button fails at bind time.
    view = Utils.findRequiredView(source, R.id.btn_save_fee, "field 'btn_save_fee' and method 'onClick'");
    target.btn_save_fee = Utils.castView(view, R.id.btn_save_fee, "field 'btn_save_fee'", Button.class);
    btnSaveFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixedChargeActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_fee_type = null;
    target.fee_lv = null;
    target.fee_empty_view = null;
    target.btn_save_fee = null;
    target.toolBar = null;

    btnSaveFeeView.setOnClickListener(null);
    btnSaveFeeView = null;
  }
}
