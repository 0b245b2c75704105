/*
 * Binds the no-search-result view, whose layout exposes only its root LinearLayout. inflate builds
 * it from cp_view_no_search_result and calls bind. bind does no child lookups and only casts the
 * root.
 */
package com.peldeza.elvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldeza.elvalio.R;

public final class CpViewNoSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  private CpViewNoSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpViewNoSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpViewNoSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The view joins the parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cp_view_no_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpViewNoSearchResultBinding bind(@NonNull View rootView) {
    // With no children to find, a null root is the only input this method rejects. It fails with a
    // message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentLayout and rootView are the same object, so the two fields are two names for one
    // view.
    LinearLayout contentLayout = (LinearLayout) rootView;

    return new CpViewNoSearchResultBinding((LinearLayout) rootView, contentLayout);
  }
}
