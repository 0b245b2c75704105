/*
 * Binds the layout_splash_three layout, a LinearLayout root with a BltTextView and a TextView, to
 * typed fields. inflate builds the tree and calls bind. bind looks up bltv_to_main_page and then
 * tv_fast_login_auth, and either constructs the binding with both or throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.peldeza.elvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeza.elvalio.R;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;

public final class LayoutSplashThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BltTextView bltvToMainPage;

  @NonNull
  public final TextView tvFastLoginAuth;

  private LayoutSplashThreeBinding(@NonNull LinearLayout rootView,
      @NonNull BltTextView bltvToMainPage, @NonNull TextView tvFastLoginAuth) {
    this.rootView = rootView;
    this.bltvToMainPage = bltvToMainPage;
    this.tvFastLoginAuth = tvFastLoginAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then calls addView only when attachToParent is true; a null
    // parent in that case fails.
    View root = inflater.inflate(R.layout.layout_splash_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashThreeBinding bind(@NonNull View rootView) {
    int id;
    // Because bltv_to_main_page is looked up first, a layout missing both views reports only
    // bltv_to_main_page.
    missingId: {
      id = R.id.bltv_to_main_page;
      BltTextView bltvToMainPage = ViewBindings.findChildViewById(rootView, id);
      if (bltvToMainPage == null) {
        break missingId;
      }

      id = R.id.tv_fast_login_auth;
      TextView tvFastLoginAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvFastLoginAuth == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; the root cast additionally requires a LinearLayout
      // root.
      return new LayoutSplashThreeBinding((LinearLayout) rootView, bltvToMainPage, tvFastLoginAuth);
    }
    // Resolves the failing ID to its full resource name for the message, for example one ending in
    // id/tv_fast_login_auth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
