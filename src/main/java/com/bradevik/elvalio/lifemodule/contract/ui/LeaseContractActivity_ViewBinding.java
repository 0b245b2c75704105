/*
 * Connects LeaseContractActivity's bound fields to views found under a source view and routes
 * clicks on three views to the activity's onClick. Click handling uses butterknife's
 * DebouncingOnClickListener, which drops rapid repeat clicks. The clicked views are kept so that
 * unbind can detach their listeners. unbind then nulls every field it set and may run only once.
 */
package com.bradevik.elvalio.lifemodule.contract.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.lifemodule.R;

public class LeaseContractActivity_ViewBinding implements Unbinder {
  public LeaseContractActivity target;

  public View viewSureBook;

  public View viewConfirmPay;

  public View viewSureBookRl;

  @UiThread
  public LeaseContractActivity_ViewBinding(LeaseContractActivity target) {
    // Uses the window's decor view as the source, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaseContractActivity_ViewBinding(final LeaseContractActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given field name if the id is missing or has another
    // type, so the layout must provide every id bound here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
    target.pb_e_contract = Utils.findRequiredViewAsType(source, R.id.pb_e_contract, "field 'pb_e_contract'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure_book, "field 'tv_sure_book' and method 'onClick'");
    target.tv_sure_book = Utils.castView(view, R.id.tv_sure_book, "field 'tv_sure_book'", TextView.class);
    viewSureBook = view;
    // Every click listener only forwards to the activity's single onClick, which tells the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cb_sure_book = Utils.findRequiredViewAsType(source, R.id.cb_sure_book, "field 'cb_sure_book'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_pay, "field 'tv_confirm_pay' and method 'onClick'");
    target.tv_confirm_pay = Utils.castView(view, R.id.tv_confirm_pay, "field 'tv_confirm_pay'", TextView.class);
    viewConfirmPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This row has no field on the activity; it is looked up only to attach the click listener,
    // and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.sure_book_rl, "method 'onClick'");
    viewSureBookRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseContractActivity target = this.target;
    // A second call throws, because target is cleared at the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.pb_e_contract = null;
    target.mWebView = null;
    target.tv_sure_book = null;
    target.cb_sure_book = null;
    target.tv_confirm_pay = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the activity.
    viewSureBook.setOnClickListener(null);
    viewSureBook = null;
    viewConfirmPay.setOnClickListener(null);
    viewConfirmPay = null;
    viewSureBookRl.setOnClickListener(null);
    viewSureBookRl = null;
  }
}
