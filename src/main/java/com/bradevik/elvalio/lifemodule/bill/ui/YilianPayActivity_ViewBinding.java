/*
 * Generated view binding that finds the title text, the WebView and the progress bar in the
 * activity's view tree and assigns them to its fields. unbind clears all three fields and can run
 * only once.
 */
package com.bradevik.elvalio.lifemodule.bill.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.lifemodule.R;

public class YilianPayActivity_ViewBinding implements Unbinder {
  public YilianPayActivity target;

  @UiThread
  public YilianPayActivity_ViewBinding(YilianPayActivity target) {
    // With no root given, the lookup starts from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YilianPayActivity_ViewBinding(YilianPayActivity target, View source) {
    this.target = target;

    // A required lookup fails at bind time if the id is missing or the view has another type.
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleText'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.jd_pay_webview, "field 'mWebView'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.jd_pay_pb, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YilianPayActivity target = this.target;
    // unbind can succeed only once, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
    target.mWebView = null;
    target.mProgressBar = null;
  }
}
