/*
 * Wraps the pick-city layout, exposing its city list and toolbar beneath a LinearLayout root.
 * Either inflate overload creates the view tree and calls bind, which looks up the list first and
 * the toolbar second. It returns the binding when both exist and otherwise throws a
 * NullPointerException that names the missing id.
 */
package com.bradevik.elvalio.findmatemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.findmatemodule.R;

public final class ActivityFindMatePickCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCityList;

  @NonNull
  public final SimpleToolbar toolbar;

  public ActivityFindMatePickCityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCityList, @NonNull SimpleToolbar toolbar) {
    this.rootView = rootView;
    this.rvCityList = rvCityList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindMatePickCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindMatePickCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than the parent, and bind
    // depends on that; addView then attaches the root when asked.
    View root = inflater.inflate(R.layout.activity_find_mate_pick_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindMatePickCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ids use underscores and differ from the field names, so renaming an id in the
      // layout must be matched here.
      id = R.id.rv_city_list;
      RecyclerView rvCityList = ViewBindings.findChildViewById(rootView, id);
      if (rvCityList == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityFindMatePickCityBinding((LinearLayout) rootView, rvCityList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
