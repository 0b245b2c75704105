/*
 * Wraps the item_building_detail_other_houses_title layout, whose only bound view is its
 * FrameLayout root, so bind has no child lookups and cannot fail on a missing id.
 */
package com.bradevik.elvalio.housemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradevik.elvalio.housemodule.R;

public final class ItemBuildingDetailOtherHousesTitleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemBuildingDetailOtherHousesTitleBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuildingDetailOtherHousesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuildingDetailOtherHousesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so the returned root stays the FrameLayout rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_building_detail_other_houses_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuildingDetailOtherHousesTitleBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only one in bind; a null root gives an
    // exception whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new ItemBuildingDetailOtherHousesTitleBinding((FrameLayout) rootView);
  }
}
