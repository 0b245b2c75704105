/*
 * Binds the subway filter layout, whose views are inflated straight into a caller's parent, which
 * then serves as the root. inflate attaches the layout and binds the parent; bind resolves
 * llSubways, loadingBar, rvSubwayLine and rvSubwayStation in that order, returning a binding with
 * all four set or throwing with the first absent id's name.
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

public final class FilterSubwayViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout llSubways;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RecyclerView rvSubwayLine;

  /**
   * Both lists are RecyclerViews, so their ids, not their types, decide which field gets which
   * list.
   */
  @NonNull
  public final RecyclerView rvSubwayStation;

  public FilterSubwayViewBinding(@NonNull View rootView, @NonNull LinearLayout llSubways,
      @NonNull ProgressBar loadingBar, @NonNull RecyclerView rvSubwayLine,
      @NonNull RecyclerView rvSubwayStation) {
    this.rootView = rootView;
    this.llSubways = llSubways;
    this.loadingBar = loadingBar;
    this.rvSubwayLine = rvSubwayLine;
    this.rvSubwayStation = rvSubwayStation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSubwayViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected by name before inflating, because the layout has nowhere to attach
    // otherwise.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.filter_subway_view, parent);
    // bind searches every child of parent, including views it held before inflating, so an earlier
    // view with one of these ids is found first.
    return bind(parent);
  }

  @NonNull
  public static FilterSubwayViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.llSubways;
      LinearLayout llSubways = ViewBindings.findChildViewById(rootView, id);
      if (llSubways == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.rvSubwayLine;
      RecyclerView rvSubwayLine = ViewBindings.findChildViewById(rootView, id);
      if (rvSubwayLine == null) {
        break missingId;
      }

      id = R.id.rvSubwayStation;
      RecyclerView rvSubwayStation = ViewBindings.findChildViewById(rootView, id);
      if (rvSubwayStation == null) {
        break missingId;
      }

      return new FilterSubwayViewBinding(rootView, llSubways, loadingBar, rvSubwayLine,
          rvSubwayStation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
