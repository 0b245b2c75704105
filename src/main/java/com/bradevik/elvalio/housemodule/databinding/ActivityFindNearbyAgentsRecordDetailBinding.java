/*
 * Gives typed access to the record detail layout: a LinearLayout root with llContainer, rvRecords,
 * text1 and toolbar. The inflate overloads build the tree and pass it to bind, which checks the
 * four ids in declaration order. bind returns an immutable holder when all four exist and
 * otherwise throws a NullPointerException naming the first absent one.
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

import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.housemodule.R;

public final class ActivityFindNearbyAgentsRecordDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvRecords;

  /**
   * bind assigns the found view to this type, so a view of another class under text1 throws
   * ClassCastException there rather than the missing-view error.
   */
  @NonNull
  public final MediumBoldTextView text1;

  @NonNull
  public final SimpleToolbar toolbar;

  public ActivityFindNearbyAgentsRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull RecyclerView rvRecords,
      @NonNull MediumBoldTextView text1, @NonNull SimpleToolbar toolbar) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.rvRecords = rvRecords;
    this.text1 = text1;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindNearbyAgentsRecordDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindNearbyAgentsRecordDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by inflate itself; attaching is the separate addView step, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_find_nearby_agents_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindNearbyAgentsRecordDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the earliest absent
      // one is reported.
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rvRecords;
      RecyclerView rvRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvRecords == null) {
        break missingId;
      }

      id = R.id.text1;
      MediumBoldTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityFindNearbyAgentsRecordDetailBinding((LinearLayout) rootView, llContainer,
          rvRecords, text1, toolbar);
    }
    // Example: with llContainer and rvRecords found but text1 absent, id ends as R.id.text1 and
    // toolbar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
