/*
 * Binds the view_bsnackbar_layout layout, whose root is a SnackbarLayout and from which no child
 * views are looked up. inflate creates the view and passes it to bind. bind only checks for null
 * and casts, so a root of any other type fails with a ClassCastException.
 */
package com.bradevik.elvalio.coremodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradevik.elvalio.componentmodule.snackbar.TSnackbar.SnackbarLayout;
import com.bradevik.elvalio.coremodule.R;

public final class ViewBsnackbarLayoutBinding implements ViewBinding {
  @NonNull
  public final SnackbarLayout root;

  public ViewBsnackbarLayoutBinding(@NonNull SnackbarLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public SnackbarLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewBsnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBsnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent gets the view only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_bsnackbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBsnackbarLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewBsnackbarLayoutBinding((SnackbarLayout) rootView);
  }
}
