/*
 * Connects BillListActivity's view fields to views found by id under a root view and sends clicks
 * on its five filter tabs to target.onClick, then undoes all of it in unbind. The one-argument
 * constructor uses the activity's window decor view as that root. Each lookup is required, so a
 * missing view or one of the wrong type throws with the field name in the message. The five
 * clickable views are also kept here so unbind can detach their listeners after clearing every
 * target field.
 */
package com.bradevik.elvalio.lifemodule.bill.ui;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;

public class BillListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value is how a second unbind is detected.
   */
  public BillListActivity target;

  /**
   * The filter views are kept here only so unbind can remove their click listeners.
   */
  public View allFilterView;

  public View rentFilterView;

  public View feeFilterView;

  public View unpaidFilterView;

  public View paidFilterView;

  @UiThread
  public BillListActivity_ViewBinding(BillListActivity target) {
    // Binding from the decor view means any view in the activity's window can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillListActivity_ViewBinding(final BillListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
    target.lv_my_bill = Utils.findRequiredViewAsType(source, R.id.lv_my_bill, "field 'lv_my_bill'", ExpandableListView.class);
    target.no_bill_ll = Utils.findRequiredViewAsType(source, R.id.no_bill_ll, "field 'no_bill_ll'", LinearLayout.class);
    target.bill_together_pay_ll = Utils.findRequiredViewAsType(source, R.id.bill_together_pay_ll, "field 'bill_together_pay_ll'", LinearLayout.class);
    target.tv_bill_pay_total_money = Utils.findRequiredViewAsType(source, R.id.tv_bill_pay_total_money, "field 'tv_bill_pay_total_money'", TextView.class);
    // Each filter view is fetched once as a plain View for the listener, then cast to TextView for
    // the field, so a wrong type fails here with the field name.
    view = Utils.findRequiredView(source, R.id.tv_bill_all, "field 'tv_bill_all' and method 'onClick'");
    target.tv_bill_all = Utils.castView(view, R.id.tv_bill_all, "field 'tv_bill_all'", TextView.class);
    allFilterView = view;
    // DebouncingOnClickListener drops a click that comes too soon after the previous one, so rapid
    // taps reach target.onClick only once; all five filters share the same handler and it must
    // tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bill_rent_filter, "field 'tv_bill_rent_filter' and method 'onClick'");
    target.tv_bill_rent_filter = Utils.castView(view, R.id.tv_bill_rent_filter, "field 'tv_bill_rent_filter'", TextView.class);
    rentFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bill_fee_filter, "field 'tv_bill_fee_filter' and method 'onClick'");
    target.tv_bill_fee_filter = Utils.castView(view, R.id.tv_bill_fee_filter, "field 'tv_bill_fee_filter'", TextView.class);
    feeFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bill_unpaied_filter, "field 'tv_bill_unpaied_filter' and method 'onClick'");
    target.tv_bill_unpaied_filter = Utils.castView(view, R.id.tv_bill_unpaied_filter, "field 'tv_bill_unpaied_filter'", TextView.class);
    unpaidFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bill_paied_filter, "field 'tv_bill_paied_filter' and method 'onClick'");
    target.tv_bill_paied_filter = Utils.castView(view, R.id.tv_bill_paied_filter, "field 'tv_bill_paied_filter'", TextView.class);
    paidFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The dividers are bound as plain Views since only their visibility or appearance is changed,
    // not any typed API.
    target.bill_all_divider = Utils.findRequiredView(source, R.id.bill_all_divider, "field 'bill_all_divider'");
    target.bill_rent_filter_divider = Utils.findRequiredView(source, R.id.bill_rent_filter_divider, "field 'bill_rent_filter_divider'");
    target.bill_fee_filter_divider = Utils.findRequiredView(source, R.id.bill_fee_filter_divider, "field 'bill_fee_filter_divider'");
    target.bill_unpaied_filter_divider = Utils.findRequiredView(source, R.id.bill_unpaied_filter_divider, "field 'bill_unpaied_filter_divider'");
    target.bill_paied_filter_divider = Utils.findRequiredView(source, R.id.bill_paied_filter_divider, "field 'bill_paied_filter_divider'");
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_list_view_frame, "field 'mRefreshLayout'", BltRefreshLayout.class);
    target.iv_acitivty = Utils.findRequiredViewAsType(source, R.id.iv_acitivty, "field 'iv_acitivty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillListActivity target = this.target;
    // Unbinding is allowed once; a second call throws instead of touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.lv_my_bill = null;
    target.no_bill_ll = null;
    target.bill_together_pay_ll = null;
    target.tv_bill_pay_total_money = null;
    target.tv_bill_all = null;
    target.tv_bill_rent_filter = null;
    target.tv_bill_fee_filter = null;
    target.tv_bill_unpaied_filter = null;
    target.tv_bill_paied_filter = null;
    target.bill_all_divider = null;
    target.bill_rent_filter_divider = null;
    target.bill_fee_filter_divider = null;
    target.bill_unpaied_filter_divider = null;
    target.bill_paied_filter_divider = null;
    target.mRefreshLayout = null;
    target.iv_acitivty = null;

    // Listeners are removed before the fields are nulled so the views no longer reference the
    // target through the click callbacks.
    allFilterView.setOnClickListener(null);
    allFilterView = null;
    rentFilterView.setOnClickListener(null);
    rentFilterView = null;
    feeFilterView.setOnClickListener(null);
    feeFilterView = null;
    unpaidFilterView.setOnClickListener(null);
    unpaidFilterView = null;
    paidFilterView.setOnClickListener(null);
    paidFilterView = null;
  }
}
