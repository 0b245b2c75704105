/*
 * Connects SubletSuccFragment to its layout. The constructor looks up each view by id, casts it,
 * stores it in the fragment's fields, and routes both button clicks to the fragment's onClick
 * through debouncing listeners. unbind reverses this by clearing the fragment's view fields and
 * both listeners, and it may run only once per binding.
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
import com.bradevik.elvalio.lifemodule.houseservice.view.SubletStatusView;

public class SubletSuccFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a second call.
   */
  public SubletSuccFragment target;

  /**
   * Kept so unbind can still detach the click listeners after the fragment's own button fields
   * have been cleared.
   */
  public View receivedView;
  public View callServiceView;

  @UiThread
  public SubletSuccFragment_ViewBinding(final SubletSuccFragment fragment, View source) {
    this.target = fragment;

    // findRequiredViewAsType throws with the named field if the id is absent or the view has the
    // wrong type, so a layout mismatch shows up at bind time.
    fragment.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    fragment.tv_address_detail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tv_address_detail'", TextView.class);
    fragment.tsv = Utils.findRequiredViewAsType(source, R.id.tsv, "field 'tsv'", SubletStatusView.class);
    fragment.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    fragment.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    fragment.ll_status_info = Utils.findRequiredView(source, R.id.ll_status_info, "field 'll_status_info'");
    fragment.tv_status_title = Utils.findRequiredViewAsType(source, R.id.tv_status_title, "field 'tv_status_title'", TextView.class);
    fragment.tv_status_content = Utils.findRequiredViewAsType(source, R.id.tv_status_content, "field 'tv_status_content'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.but_received, "field 'but_received' and method 'onClick'");
    fragment.but_received = Utils.castView(view, R.id.but_received, "field 'but_received'", Button.class);
    receivedView = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_call_service, "field 'but_call_service' and method 'onClick'");
    fragment.but_call_service = Utils.castView(view, R.id.but_call_service, "field 'but_call_service'", Button.class);
    callServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubletSuccFragment fragment = target;
    // A second unbind throws instead of clearing the fields again.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    fragment.tv_address = null;
    fragment.tv_address_detail = null;
    fragment.tsv = null;
    fragment.ivStatus = null;
    fragment.tv_status = null;
    fragment.ll_status_info = null;
    fragment.tv_status_title = null;
    fragment.tv_status_content = null;
    fragment.but_received = null;
    fragment.but_call_service = null;

    // Removing the listeners stops the views from keeping references to the fragment after
    // unbinding.
    receivedView.setOnClickListener(null);
    receivedView = null;
    callServiceView.setOnClickListener(null);
    callServiceView = null;
  }
}
