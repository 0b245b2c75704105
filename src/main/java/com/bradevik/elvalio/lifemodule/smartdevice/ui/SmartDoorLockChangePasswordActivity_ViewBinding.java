/*
 * Sends clicks on the bltTvNextStep view of SmartDoorLockChangePasswordActivity to its no-argument
 * onViewClicked and removes that listener on unbind; no activity field is assigned.
 */
package com.bradevik.elvalio.lifemodule.smartdevice.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;

public class SmartDoorLockChangePasswordActivity_ViewBinding implements Unbinder {
  private SmartDoorLockChangePasswordActivity target;

  private View nextStepView;

  @UiThread
  public SmartDoorLockChangePasswordActivity_ViewBinding(SmartDoorLockChangePasswordActivity target) {
    // Starts the lookup at the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartDoorLockChangePasswordActivity_ViewBinding(final SmartDoorLockChangePasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // The message names the field and method, so a layout without bltTvNextStep fails with an
    // IllegalStateException that says what was expected.
    view = Utils.findRequiredView(source, R.id.bltTvNextStep, "field 'bltTvNextStep' and method 'onViewClicked'");
    this.nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartDoorLockChangePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind throws before touching nextStepView, which would
    // then be null.
    this.target = null;


    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
