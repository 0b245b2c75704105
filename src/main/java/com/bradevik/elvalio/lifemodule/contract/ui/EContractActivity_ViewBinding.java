/*
 * Looks up the contract screen's toolbar, progress bar, web view, check box and two text views in
 * the given root view and stores them on the activity. It also wires three tappable views to the
 * activity's onClick. The constructors do every lookup at once. unbind reverses this by clearing
 * the activity's fields and detaching the three listeners, and it may run only once per binding.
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

public class EContractActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  public EContractActivity target;

  /**
   * Views whose listeners unbind must detach. sureBookRlView is needed because the activity has no
   * field for that view.
   */
  public View tvSureBookView;

  public View tvConfirmPayView;

  public View sureBookRlView;

  @UiThread
  public EContractActivity_ViewBinding(EContractActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EContractActivity_ViewBinding(final EContractActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
    target.pb_e_contract = Utils.findRequiredViewAsType(source, R.id.pb_e_contract, "field 'pb_e_contract'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    // Each required lookup throws IllegalStateException naming the field or method when the id is
    // absent, so a layout missing any of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_sure_book, "field 'tv_sure_book' and method 'onClick'");
    target.tv_sure_book = Utils.castView(view, R.id.tv_sure_book, "field 'tv_sure_book'", TextView.class);
    tvSureBookView = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs the re-enable it
    // posts, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.cb_sure_book = Utils.findRequiredViewAsType(source, R.id.cb_sure_book, "field 'cb_sure_book'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_pay, "field 'tv_confirm_pay' and method 'onClick'");
    target.tv_confirm_pay = Utils.castView(view, R.id.tv_confirm_pay, "field 'tv_confirm_pay'", TextView.class);
    tvConfirmPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_book_rl, "method 'onClick'");
    sureBookRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.pb_e_contract = null;
    target.mWebView = null;
    target.tv_sure_book = null;
    target.cb_sure_book = null;
    target.tv_confirm_pay = null;

    tvSureBookView.setOnClickListener(null);
    tvSureBookView = null;
    tvConfirmPayView.setOnClickListener(null);
    tvConfirmPayView = null;
    sureBookRlView.setOnClickListener(null);
    sureBookRlView = null;
  }
}
