/*
 * Connects DeliveryAddressManageActivity to its layout. It fills the toolBar and rv_address fields
 * from the view tree and routes clicks on bt_add_address to the activity's onClick through a
 * debouncing listener. unbind reverses this once, nulling the fields and removing the listener.
 */
package com.bradevik.elvalio.minemodule.deliveryaddress.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.minemodule.R;

public class DeliveryAddressManageActivity_ViewBinding implements Unbinder {
  public DeliveryAddressManageActivity target;

  public View addAddressView;

  @UiThread
  public DeliveryAddressManageActivity_ViewBinding(DeliveryAddressManageActivity target) {
    // Looks the views up from the window's decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryAddressManageActivity_ViewBinding(final DeliveryAddressManageActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
    target.rv_address = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rv_address'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_add_address, "method 'onClick'");
    // Kept so that unbind can later remove the click listener from this view.
    addAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryAddressManageActivity target = this.target;
    // Because target is nulled on the first unbind, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.rv_address = null;

    addAddressView.setOnClickListener(null);
    addAddressView = null;
  }
}
