/*
 * Binds the fragment's check image, label and commit button. Clicks on both the commit button and
 * the check row go to the fragment's onClick, which tells them apart by view id. Each listener
 * drops rapid repeat clicks. unbind clears the fields and both listeners and can run only once.
 */
package com.bradevik.elvalio.lifemodule.houseservice.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.lifemodule.R;

public class CommunicationLandlordFragment_ViewBinding implements Unbinder {
  public CommunicationLandlordFragment target;

  public View viewCommit;

  public View viewCheck;

  @UiThread
  public CommunicationLandlordFragment_ViewBinding(final CommunicationLandlordFragment target,
      View source) {
    this.target = target;

    View view;
    target.communication_check_iv = Utils.findRequiredViewAsType(source, R.id.communication_check_iv, "field 'communication_check_iv'", ImageView.class);
    target.communication_check_tv = Utils.findRequiredViewAsType(source, R.id.communication_check_tv, "field 'communication_check_tv'", TextView.class);
    // The commit button is both a field and a click target, so one lookup serves both, and
    // castView checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.communication_commit_bt, "field 'btn_communication_commit' and method 'onClick'");
    target.btn_communication_commit = Utils.castView(view, R.id.communication_commit_bt, "field 'btn_communication_commit'", Button.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The check row has no field; its view is kept only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.communication_check_ll, "method 'onClick'");
    viewCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunicationLandlordFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.communication_check_iv = null;
    target.communication_check_tv = null;
    target.btn_communication_commit = null;

    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewCheck.setOnClickListener(null);
    viewCheck = null;
  }
}
