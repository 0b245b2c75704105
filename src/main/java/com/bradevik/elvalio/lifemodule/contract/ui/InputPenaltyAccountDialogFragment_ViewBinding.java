/*
 * Locates the dialog's close icon, two inputs and submit button in the given root view and stores
 * them on the fragment. Taps on the icon and the button go to onViewClicked, which tells them
 * apart by id. unbind clears the four fields and both listeners, and it throws if called again.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.lifemodule.R;

public class InputPenaltyAccountDialogFragment_ViewBinding implements Unbinder {
  public InputPenaltyAccountDialogFragment target;

  /**
   * Kept so unbind can detach the listeners after the fragment's fields are cleared.
   */
  public View ivCloseView;

  public View btnSubmitView;

  @UiThread
  public InputPenaltyAccountDialogFragment_ViewBinding(
      final InputPenaltyAccountDialogFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws IllegalStateException naming the field, so the
    // dialog layout must contain all four views.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // Both listeners share one debouncing scheme, so quick repeat taps reach onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etAlipayAccount = Utils.findRequiredViewAsType(source, R.id.et_alipay_account, "field 'etAlipayAccount'", EditText.class);
    target.etAccountName = Utils.findRequiredViewAsType(source, R.id.et_account_name, "field 'etAccountName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_account, "field 'btnSubmitAccount' and method 'onViewClicked'");
    target.btnSubmitAccount = Utils.castView(view, R.id.btn_submit_account, "field 'btnSubmitAccount'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputPenaltyAccountDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.etAlipayAccount = null;
    target.etAccountName = null;
    target.btnSubmitAccount = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
