/*
 * View binding for the building detail layout: inflate builds the view tree, bind resolves each
 * required child by id, and the constructor stores the results in final fields. Lookups run in a
 * fixed order, and the first missing id stops binding with a NullPointerException that names it. A
 * binding object therefore either holds every view or is never created. The included header is
 * wrapped in its own HeaderBuildingDetailBinding.
 */
package com.bradevik.elvalio.housemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.noober.background.view.BLLinearLayout;
import com.bradevik.elvalio.housemodule.R;

public final class ActivityBuildingDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  /**
   * Nested binding for the included header, so the header's children are reached through this
   * object rather than looked up directly.
   */
  @NonNull
  public final HeaderBuildingDetailBinding headerBuildingDetail;

  @NonNull
  public final LinearLayout llBottomButtons;

  @NonNull
  public final BLLinearLayout llCall;

  @NonNull
  public final BLLinearLayout llConsult;

  @NonNull
  public final RecyclerView rvHouses;

  public ActivityBuildingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clContainer,
      @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull HeaderBuildingDetailBinding headerBuildingDetail,
      @NonNull LinearLayout llBottomButtons, @NonNull BLLinearLayout llCall,
      @NonNull BLLinearLayout llConsult, @NonNull RecyclerView rvHouses) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clContainer = clContainer;
    this.collapseToolbar = collapseToolbar;
    this.headerBuildingDetail = headerBuildingDetail;
    this.llBottomButtons = llBottomButtons;
    this.llCall = llCall;
    this.llConsult = llConsult;
    this.rvHouses = rvHouses;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityBuildingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuildingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added afterwards. This lets a
    // null parent be passed when attachToParent is false; when it is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_building_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuildingDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appbarLayout;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is checked by the cast at this assignment, so if the id sits on a view of another
      // class, a ClassCastException is thrown.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.collapseToolbar;
      CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.header_building_detail;
      View headerBuildingDetail = ViewBindings.findChildViewById(rootView, id);
      if (headerBuildingDetail == null) {
        break missingId;
      }
      // Binding the header can itself throw if one of the header's own children is missing.
      HeaderBuildingDetailBinding binding_headerBuildingDetail = HeaderBuildingDetailBinding.bind(headerBuildingDetail);

      id = R.id.llBottomButtons;
      LinearLayout llBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButtons == null) {
        break missingId;
      }

      id = R.id.llCall;
      BLLinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.llConsult;
      BLLinearLayout llConsult = ViewBindings.findChildViewById(rootView, id);
      if (llConsult == null) {
        break missingId;
      }

      id = R.id.rvHouses;
      RecyclerView rvHouses = ViewBindings.findChildViewById(rootView, id);
      if (rvHouses == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type fails this cast.
      return new ActivityBuildingDetailBinding((LinearLayout) rootView, appBarLayout, clContainer,
          collapseToolbar, binding_headerBuildingDetail, llBottomButtons, llCall, llConsult,
          rvHouses);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // turns it into the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
