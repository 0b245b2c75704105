/*
 * Gives typed access to the more-houses list layout: a LinearLayout root with a
 * SwipeRefreshLayout, a RecyclerView of houses and a SimpleToolbar. bind looks up refreshLayout,
 * rvHouses and toolbar, in that order, beneath the root. It returns an immutable holder when all
 * three exist and otherwise throws a NullPointerException naming the first absent id.
 */
package com.bradevik.elvalio.housemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.housemodule.R;

public final class ActivityHouseListMoreHousesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only a reference is held; this class sets no refresh listener or spinner state.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHouses;

  @NonNull
  public final SimpleToolbar toolbar;

  public ActivityHouseListMoreHousesBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvHouses,
      @NonNull SimpleToolbar toolbar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvHouses = rvHouses;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseListMoreHousesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseListMoreHousesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflation from adding the root, so the addView below is the only
    // place it joins parent; true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_house_list_more_houses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseListMoreHousesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Found even if it sits inside refreshLayout, because the lookup covers all descendants of
      // rootView and not only its direct children.
      id = R.id.rvHouses;
      RecyclerView rvHouses = ViewBindings.findChildViewById(rootView, id);
      if (rvHouses == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root.
      return new ActivityHouseListMoreHousesBinding((LinearLayout) rootView, refreshLayout,
          rvHouses, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
