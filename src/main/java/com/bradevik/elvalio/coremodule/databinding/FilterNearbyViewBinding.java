/*
 * Binds a layout that consists of a single RecyclerView with no children, so bind performs no
 * lookups and only casts the root.
 */
package com.bradevik.elvalio.coremodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bradevik.elvalio.coremodule.R;

public final class FilterNearbyViewBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final RecyclerView rootRecyclerView;

  public FilterNearbyViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rootRecyclerView) {
    this.rootView = rootView;
    this.rootRecyclerView = rootRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterNearbyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterNearbyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_nearby_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterNearbyViewBinding bind(@NonNull View rootView) {
    // Null is reported with the parameter name rather than as a missing view id, because there is
    // no child id to name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a RecyclerView; the cast on the next
    // statement repeats the same conversion.
    RecyclerView rootRecyclerView = (RecyclerView) rootView;

    return new FilterNearbyViewBinding((RecyclerView) rootView, rootRecyclerView);
  }
}
