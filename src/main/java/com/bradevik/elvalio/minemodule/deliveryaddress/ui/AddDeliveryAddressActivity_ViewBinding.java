/*
 * Binds AddDeliveryAddressActivity's form views and routes taps on the name, mobile and region
 * rows and the save button to the activity's onClick. The constructor looks up each view and
 * attaches debounced listeners. unbind clears the activity's fields, then detaches and drops the
 * four clickable views it kept, and may run only once.
 */
package com.bradevik.elvalio.minemodule.deliveryaddress.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.minemodule.R;

public class AddDeliveryAddressActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses null here to reject a second call.
   */
  public AddDeliveryAddressActivity target;

  /**
   * The four clickable views have no field on the activity, so they are kept here for unbind to
   * detach.
   */
  public View receiverNameView;

  public View receiverMobileView;

  public View receiverAddressView;

  public View saveAddressView;

  @UiThread
  public AddDeliveryAddressActivity_ViewBinding(AddDeliveryAddressActivity target) {
    // Binds against the window's decor view, so the content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDeliveryAddressActivity_ViewBinding(final AddDeliveryAddressActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or has another type, so the layout has to
    // contain every one of these views.
    target.toolBar = Utils.findRequiredViewAsType(source,R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
    target.tvReceiverName = Utils.findRequiredViewAsType(source,R.id.tv_receiver_name, "field 'tvReceiverName'", TextView.class);
    target.tvReceiverMobile = Utils.findRequiredViewAsType(source,R.id.tv_receiver_mobile, "field 'tvReceiverMobile'", TextView.class);
    target.tvReceiverAddress = Utils.findRequiredViewAsType(source,R.id.tv_receiver_address, "field 'tvReceiverAddress'", TextView.class);
    target.etAddressDetail = Utils.findRequiredViewAsType(source,R.id.et_address_detail, "field 'etAddressDetail'", EditText.class);
    View view;
    // The rows and the save button are looked up only to attach listeners and are not stored on
    // the activity.
    view = Utils.findRequiredView(source, R.id.receiver_name_ll, "method 'onClick'");
    receiverNameView = view;
    // Debouncing drops a rapid repeat tap, so one tap on save cannot start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.receiver_mobile_ll, "method 'onClick'");
    receiverMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.receiver_address_ll, "method 'onClick'");
    receiverAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save_address, "method 'onClick'");
    saveAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears every field this binding set and detaches all four listeners.
   */
  @CallSuper
  @Override
  public void unbind() {
    AddDeliveryAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tvReceiverName = null;
    target.tvReceiverMobile = null;
    target.tvReceiverAddress = null;
    target.etAddressDetail = null;

    // Detaching the listeners stops taps from reaching an activity whose fields are already null.
    receiverNameView.setOnClickListener(null);
    receiverNameView = null;
    receiverMobileView.setOnClickListener(null);
    receiverMobileView = null;
    receiverAddressView.setOnClickListener(null);
    receiverAddressView = null;
    saveAddressView.setOnClickListener(null);
    saveAddressView = null;
  }
}
