/*
 * Binds a layout whose views are added directly into a caller-supplied parent rather than under a
 * root of their own, so the parent becomes the binding's root. inflate attaches the layout to
 * parent and then binds parent; bind looks up a LinearLayout, a ProgressBar and two RecyclerViews
 * beneath it and throws naming the first one missing.
 */
package com.bradevik.elvalio.coremodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevik.elvalio.coremodule.R;

public final class FilterAreaViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Filled from the id llSubways, the same id FilterSubwayViewBinding uses for its container.
   */
  @NonNull
  public final LinearLayout areaContainer;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final RecyclerView rvAreaGroup;

  public FilterAreaViewBinding(@NonNull View rootView, @NonNull LinearLayout areaContainer,
      @NonNull ProgressBar loadingBar, @NonNull RecyclerView rvArea,
      @NonNull RecyclerView rvAreaGroup) {
    this.rootView = rootView;
    this.areaContainer = areaContainer;
    this.loadingBar = loadingBar;
    this.rvArea = rvArea;
    this.rvAreaGroup = rvAreaGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterAreaViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations do not stop a null at run time, so this check reports a null parent by name
    // before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the layout's children end up inside
    // parent, and bind then searches parent itself.
    inflater.inflate(R.layout.filter_area_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FilterAreaViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.llSubways;
      LinearLayout areaContainer = ViewBindings.findChildViewById(rootView, id);
      if (areaContainer == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.rvArea;
      RecyclerView rvArea = ViewBindings.findChildViewById(rootView, id);
      if (rvArea == null) {
        break missingId;
      }

      id = R.id.rvAreaGroup;
      RecyclerView rvAreaGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvAreaGroup == null) {
        break missingId;
      }

      // rootView is kept as passed, without a cast, so any View works as root.
      return new FilterAreaViewBinding(rootView, areaContainer, loadingBar, rvArea, rvAreaGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
