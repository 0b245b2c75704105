/*
 * Gives typed access to the house map layout: a LinearLayout root with a map view, a tab
 * RecyclerView, a SimpleToolbar, a ConstraintLayout and three TextViews. bind resolves seven ids
 * in a fixed order beneath the root. It either returns an immutable holder of all of them or
 * throws a NullPointerException naming the first id it could not find. Both inflate overloads end
 * in bind.
 */
package com.bradevik.elvalio.housemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.housemodule.R;

public final class ActivityHouseMapBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPoiDesc;

  /**
   * Held as a plain reference; bind does not start, resume or otherwise manage the map's
   * lifecycle.
   */
  @NonNull
  public final MapView houseMap;

  @NonNull
  public final RecyclerView rvMapTab;

  @NonNull
  public final SimpleToolbar toolBar;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPoiDesc;

  @NonNull
  public final TextView tvPoiTitle;

  public ActivityHouseMapBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPoiDesc, @NonNull MapView houseMap,
      @NonNull RecyclerView rvMapTab, @NonNull SimpleToolbar toolBar, @NonNull TextView tvDistance,
      @NonNull TextView tvPoiDesc, @NonNull TextView tvPoiTitle) {
    this.rootView = rootView;
    this.clPoiDesc = clPoiDesc;
    this.houseMap = houseMap;
    this.rvMapTab = rvMapTab;
    this.toolBar = toolBar;
    this.tvDistance = tvDistance;
    this.tvPoiDesc = tvPoiDesc;
    this.tvPoiTitle = tvPoiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView step, so the root is added to parent at most once;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_house_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // Resource ids here are snake_case while fields are camelCase, so R.id.cl_poi_desc fills
      // clPoiDesc and R.id.tool_bar fills toolBar; renaming an id in the layout must be matched
      // here.
      id = R.id.cl_poi_desc;
      ConstraintLayout clPoiDesc = ViewBindings.findChildViewById(rootView, id);
      if (clPoiDesc == null) {
        break missingId;
      }

      id = R.id.house_map;
      // The found view is assigned to this map view type, so a different class under house_map
      // throws ClassCastException here, not the missing-view error.
      MapView houseMap = ViewBindings.findChildViewById(rootView, id);
      if (houseMap == null) {
        break missingId;
      }

      id = R.id.rvMapTab;
      RecyclerView rvMapTab = ViewBindings.findChildViewById(rootView, id);
      if (rvMapTab == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      SimpleToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_poi_desc;
      TextView tvPoiDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiDesc == null) {
        break missingId;
      }

      id = R.id.tv_poi_title;
      TextView tvPoiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiTitle == null) {
        break missingId;
      }

      return new ActivityHouseMapBinding((LinearLayout) rootView, clPoiDesc, houseMap, rvMapTab,
          toolBar, tvDistance, tvPoiDesc, tvPoiTitle);
    }
    // Example: if every view through tool_bar is found but tv_distance is absent, id holds
    // R.id.tv_distance and the two later text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
