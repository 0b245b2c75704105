/*
 * Binds the houses-parent item layout, whose root view is itself the NoScrollRecyclerView, so no
 * child lookup by id is needed. rootView and housesList end up as the same object, and inflate
 * only inflates the layout and passes its root to bind.
 */
package com.bradevik.elvalio.coremodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView;
import com.bradevik.elvalio.coremodule.R;

public final class ItemHouseResGzHousesParentBinding implements ViewBinding {
  @NonNull
  public final NoScrollRecyclerView rootView;

  @NonNull
  public final NoScrollRecyclerView housesList;

  public ItemHouseResGzHousesParentBinding(@NonNull NoScrollRecyclerView rootView,
      @NonNull NoScrollRecyclerView housesList) {
    this.rootView = rootView;
    this.housesList = housesList;
  }

  @Override
  @NonNull
  public NoScrollRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseResGzHousesParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseResGzHousesParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_house_res_gz_houses_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseResGzHousesParentBinding bind(@NonNull View rootView) {
    // There is no id to look up here, so a null root is reported by the parameter name instead of
    // a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root itself. A root of any other type fails this cast with
    // ClassCastException.
    NoScrollRecyclerView housesList = (NoScrollRecyclerView) rootView;

    return new ItemHouseResGzHousesParentBinding((NoScrollRecyclerView) rootView, housesList);
  }
}
