/*
 * Binds the views of an OrderListAdapter.ViewHolder from an inflated order row and routes taps on
 * the cancel and pay buttons to the holder's onClick. The constructor does the binding and unbind
 * undoes it. The two button views are also stored here so that unbind can detach their listeners
 * after the holder's fields have been cleared. A binding can be unbound only once.
 */
package com.bradevik.elvalio.minemodule.deliveryaddress.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bradevik.elvalio.minemodule.R;

public class OrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public OrderListAdapter.ViewHolder target;

  /**
   * Kept here because unbind nulls the holder's own field before it detaches this view's listener.
   */
  public View cancelOrderView;

  public View payOrderView;

  @UiThread
  public OrderListAdapter$ViewHolder_ViewBinding(final OrderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has the wrong
    // type, so a layout change that drops a view fails here.
    target.ivOrderGood = Utils.findRequiredViewAsType(source,R.id.iv_order_good, "field 'ivOrderGood'", SimpleDraweeView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source,R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvGoodAmount = Utils.findRequiredViewAsType(source,R.id.tv_good_amount, "field 'tvGoodAmount'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source,R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvExpressId = Utils.findRequiredViewAsType(source,R.id.tv_express_id, "field 'tvExpressId'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source,R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    View view;
    // One lookup serves both the tvCancelOrder field and the click listener, so both refer to the
    // same view.
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onClick'");
    target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    cancelOrderView = view;
    // The debouncing listener ignores a rapid repeat tap, so one tap cannot fire two cancel calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_order, "field 'tvPayOrder' and method 'onClick'");
    target.tvPayOrder = Utils.castView(view, R.id.tv_pay_order, "field 'tvPayOrder'", TextView.class);
    payOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the holder's view fields and button listeners so the views no longer call into the
   * holder.
   */
  @CallSuper
  @Override
  public void unbind() {
    OrderListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOrderGood = null;
    target.tvGoodName = null;
    target.tvGoodAmount = null;
    target.tvOrderId = null;
    target.tvExpressId = null;
    target.tvOrderStatus = null;
    target.tvCancelOrder = null;
    target.tvPayOrder = null;

    // Listeners are detached before the references are dropped, so a later tap on a still-attached
    // view does nothing.
    cancelOrderView.setOnClickListener(null);
    cancelOrderView = null;
    payOrderView.setOnClickListener(null);
    payOrderView = null;
  }
}
