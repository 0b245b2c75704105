/*
 * View binding for activity_user_agreement_web: a LinearLayout root holding a SimpleToolbar and a
 * BltWebView. inflate passes the new root to bind. bind requires both children and throws with the
 * resource name of the first one it cannot find.
 */
package com.peldeza.elvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeza.elvalio.R;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.webview.BltWebView;

public final class ActivityUserAgreementWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleToolbar toolbar;

  @NonNull
  public final BltWebView webView;

  private ActivityUserAgreementWebBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleToolbar toolbar, @NonNull BltWebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAgreementWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attach false, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAgreementWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned, then adds it to parent only on request;
    // a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_user_agreement_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAgreementWebBinding bind(@NonNull View rootView) {
    // Keeps the last id looked up so a failure names the missing view.
    int id;
    // A break leaves the block before the constructor and goes straight to the throw.
    missingId: {
      id = R.id.toolbar;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      BltWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityUserAgreementWebBinding((LinearLayout) rootView, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
