/*
 * Gives typed access to the record list layout: a LinearLayout root holding a RecyclerView and a
 * SimpleToolbar. The inflate overloads create the tree and delegate to bind, which resolves
 * rvRecords and then toolbar. It fails fast with a NullPointerException that names whichever id is
 * absent first.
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

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.housemodule.R;

public final class ActivityFindNearbyAgentsRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecords;

  @NonNull
  public final SimpleToolbar toolbar;

  public ActivityFindNearbyAgentsRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecords, @NonNull SimpleToolbar toolbar) {
    this.rootView = rootView;
    this.rvRecords = rvRecords;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindNearbyAgentsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container's layout params are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindNearbyAgentsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_find_nearby_agents_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindNearbyAgentsRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.rvRecords;
      // findChildViewById searches the views below rootView, so an id placed on the root itself
      // would not be found here.
      RecyclerView rvRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvRecords == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; both children are non-null at
      // this point because each null check breaks out first.
      return new ActivityFindNearbyAgentsRecordBinding((LinearLayout) rootView, rvRecords,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
