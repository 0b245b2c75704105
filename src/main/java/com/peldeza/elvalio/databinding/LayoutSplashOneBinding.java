/*
 * Binds the layout_splash_one layout, a LinearLayout root with one BltTextView child under
 * bltv_next_page. inflate builds the tree and passes its root to bind. bind either returns a
 * binding with that child set or throws a NullPointerException naming the ID.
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
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;

public final class LayoutSplashOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BltTextView bltvNextPage;

  private LayoutSplashOneBinding(@NonNull LinearLayout rootView,
      @NonNull BltTextView bltvNextPage) {
    this.rootView = rootView;
    this.bltvNextPage = bltvNextPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the view is added to parent only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_splash_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the search, so if the child is absent the throw below reports
      // bltv_next_page.
      id = R.id.bltv_next_page;
      BltTextView bltvNextPage = ViewBindings.findChildViewById(rootView, id);
      if (bltvNextPage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutSplashOneBinding((LinearLayout) rootView, bltvNextPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
