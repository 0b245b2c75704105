/*
 * Holds the activity_my_on_site_house_viewing layout's LinearLayout root plus its
 * SmartRefreshLayout, RecyclerView and SimpleToolbar. The inflate overloads inflate the layout and
 * pass its root to bind. bind resolves the three children by id in a fixed order and either
 * constructs the binding or throws, naming the first id it could not find.
 */
package com.bradevik.elvalio.housemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.housemodule.R;

public final class ActivityMyOnSiteHouseViewingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView houseViewings;

  @NonNull
  public final SimpleToolbar toolbar;

  public ActivityMyOnSiteHouseViewingBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView houseViewings,
      @NonNull SimpleToolbar toolbar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.houseViewings = houseViewings;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOnSiteHouseViewingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOnSiteHouseViewingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the view is added at most once, below,
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_on_site_house_viewing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOnSiteHouseViewingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run refreshLayout, rv_house_viewings, toolbar in that order. The first null one ends
    // the block, so if both refreshLayout and toolbar are absent only refreshLayout is reported.
    missingId: {
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        id = R.id.refreshLayout;
        break missingId;
      }
      // The layout id rv_house_viewings maps to the field houseViewings, so the two names differ.
      RecyclerView houseViewings = ViewBindings.findChildViewById(rootView, R.id.rv_house_viewings);
      if (houseViewings == null) {
        id = R.id.rv_house_viewings;
        break missingId;
      }
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // Reached only when all three lookups succeeded; rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityMyOnSiteHouseViewingBinding((LinearLayout) rootView, refreshLayout,
          houseViewings, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
