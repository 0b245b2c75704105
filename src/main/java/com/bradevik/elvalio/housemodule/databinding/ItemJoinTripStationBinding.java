/*
 * Wraps the item_join_trip_station layout, whose root is itself one TextView, so bind needs no
 * child lookups: it casts the root and stores it as both rootView and primaryText.
 */
package com.bradevik.elvalio.housemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradevik.elvalio.housemodule.R;

public final class ItemJoinTripStationBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView primaryText;

  public ItemJoinTripStationBinding(@NonNull TextView rootView, @NonNull TextView primaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJoinTripStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJoinTripStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_join_trip_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJoinTripStationBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored, because casting null does
    // not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView throws a ClassCastException here.
    TextView textView = (TextView) rootView;

    // One view fills both fields, so primaryText and getRoot refer to the same object.
    return new ItemJoinTripStationBinding(textView, textView);
  }
}
