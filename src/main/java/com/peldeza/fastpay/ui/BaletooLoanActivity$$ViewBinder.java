/*
 * ButterKnife view binder for BaletooLoanActivity: bind looks up the title text, back button,
 * progress bar and WebView in the given source by resource id and stores them in the target's
 * fields. Each lookup is marked required, so a missing view is reported as an error naming the
 * field. unbind sets the same four fields back to null.
 */
package com.peldeza.fastpay.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.legacy.ButterKnife;

import com.peldeza.elvalio.R;

public class BaletooLoanActivity$$ViewBinder<T extends BaletooLoanActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    bindFields(finder, target, source);
  }

  @Override public void unbind(T target) {
    unbindFields(target);
  }

  public void bindFields(final ButterKnife.Finder finder, final T target, Object source) {
    // Each view is found and cast using the same id, and the field name is passed so any error
    // message names the field.
    target.titleText = (TextView)finder.castView((View) finder.findRequiredView(
          source, R.id.tv_title, "field 'titleText'"), R.id.tv_title, "field 'titleText'");
      target.llBack = (LinearLayout)finder.castView((View) finder.findRequiredView(
          source, R.id.llBack, "field 'llBack'"), R.id.llBack, "field 'llBack'");
      target.progressBar = (ProgressBar)finder.castView((View) finder.findRequiredView(
          source, R.id.baletoo_loan_pb, "field 'progressBar'"), R.id.baletoo_loan_pb, "field 'progressBar'");
      target.baletoo_loan_webview = (WebView)finder.castView((View) finder.findRequiredView(
          source, R.id.baletoo_loan_webview, "field 'baletoo_loan_webview'"), R.id.baletoo_loan_webview, "field 'baletoo_loan_webview'");
  }

  public void unbindFields(T target) {
    // Clearing the references stops the target from keeping views after unbinding.
    target.titleText = null;
    target.llBack = null;
    target.progressBar = null;
    target.baletoo_loan_webview = null;
  }
}
