/*
 * Butter Knife binding for BankcardVerifyActivity that looks up the toolbar and the two input
 * fields by id and routes clicks on the confirm button to the activity's no-argument onClick.
 * unbind clears the three fields and the button's listener, and throws if it is called a second
 * time.
 */
package com.bradevik.elvalio.minemodule.paymanage.ui;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.minemodule.R;

public class BankcardVerifyActivity_ViewBinding implements Unbinder {
  public BankcardVerifyActivity target;

  /**
   * Held only so unbind can detach the click listener; the button itself is not stored on the
   * activity.
   */
  public View confirmView;

  @UiThread
  public BankcardVerifyActivity_ViewBinding(BankcardVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankcardVerifyActivity_ViewBinding(final BankcardVerifyActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
    target.etBankcard = Utils.findRequiredViewAsType(source, R.id.et_bankcard, "field 'etBankcard'", EditText.class);
    target.etBankcardMobile = Utils.findRequiredViewAsType(source, R.id.et_bankcard_mobile, "field 'etBankcardMobile'", EditText.class);
    // This is a required lookup, so a layout without this id throws during binding.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is not forwarded because the activity's handler takes no arguments.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankcardVerifyActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolBar = null;
    target.etBankcard = null;
    target.etBankcardMobile = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
