/*
 * Gives typed access to the house viewing list layout, whose LinearLayout root holds a single
 * required RecyclerView. Both inflate overloads build the tree and pass it to bind. bind returns a
 * holder of the root and the list, or throws a NullPointerException naming rv_houses.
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

import com.bradevik.elvalio.housemodule.R;

public final class ActivityHouseViewingRecommentedHousesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHouses;

  public ActivityHouseViewingRecommentedHousesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHouses) {
    this.rootView = rootView;
    this.rvHouses = rvHouses;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseViewingRecommentedHousesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseViewingRecommentedHousesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; the addView step does that and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_house_viewing_recommented_houses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseViewingRecommentedHousesBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when a lookup fails, the code after the labeled block
    // can name the absent view; with one lookup it can only be rv_houses.
    int id;
    missingId: {
      id = R.id.rv_houses;
      RecyclerView rvHouses = ViewBindings.findChildViewById(rootView, id);
      if (rvHouses == null) {
        break missingId;
      }

      return new ActivityHouseViewingRecommentedHousesBinding((LinearLayout) rootView, rvHouses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
