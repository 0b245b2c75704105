/*
 * Gives typed access to the toolbar and web view of the common_webview layout through final
 * fields, so callers need no id lookups of their own. The inflate overloads build the view tree
 * and hand it to bind, and bind can also be called on a tree that already exists. bind checks that
 * both children exist before it creates the object, so a returned binding never holds a missing
 * view.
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

public final class CommonWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleToolbar toolbar;

  @NonNull
  public final BltWebView webView;

  private CommonWebviewBinding(@NonNull LinearLayout rootView, @NonNull SimpleToolbar toolbar,
      @NonNull BltWebView webView) {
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
  public static CommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the parent supply layout params, while adding the view
    // stays under the attachToParent flag below, so the root is added at most once.
    View root = inflater.inflate(R.layout.common_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run toolbar first, then web view, and id always holds the id being tried. If the
    // toolbar is found but the web view is not, the block exits with id equal to R.id.webView, and
    // the exception names that view.
    missingId: {
      id = R.id.tool_bar;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      BltWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root of the layout must be a LinearLayout. Any other root type makes this cast throw a
      // ClassCastException.
      return new CommonWebviewBinding((LinearLayout) rootView, toolbar, webView);
    }
    // getResourceName returns the full package:type/entry name of the missing id, which makes the
    // message easy to match to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
