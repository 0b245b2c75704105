/*
 * Binds the trip-state card layout, rooted at a BLLinearLayout, to a photo, an address, a house
 * title, a look time, monthly rent and a title view. inflate builds the layout and defers to bind.
 * bind looks up the six children in the same order as the fields and throws NullPointerException
 * naming the first absent id. Once built, the binding only holds references and has no other
 * state.
 */
package com.bradevik.elvalio.coremodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;
import com.bradevik.elvalio.coremodule.R;

public final class ItemTripStateCardMessageBinding implements ViewBinding {
  @NonNull
  public final BLLinearLayout rootView;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final TextView addressView;

  /**
   * Distinct from titleView. This field comes from R.id.tv_house_title and must be a
   * MediumBoldTextView, while titleView comes from R.id.tv_title and can be any TextView.
   */
  @NonNull
  public final MediumBoldTextView houseTitleView;

  @NonNull
  public final TextView lookTimeView;

  @NonNull
  public final TextView monthRentView;

  @NonNull
  public final TextView titleView;

  public ItemTripStateCardMessageBinding(@NonNull BLLinearLayout rootView,
      @NonNull ImageView photoView, @NonNull TextView addressView,
      @NonNull MediumBoldTextView houseTitleView, @NonNull TextView lookTimeView,
      @NonNull TextView monthRentView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.addressView = addressView;
    this.houseTitleView = houseTitleView;
    this.lookTimeView = lookTimeView;
    this.monthRentView = monthRentView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripStateCardMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripStateCardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for the root's layout params only. Adding to it happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_trip_state_card_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripStateCardMessageBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Example: with tv_address and tv_look_time both missing, the first break happens at
    // tv_address, so the message names that id and tv_look_time is never searched.
    missingId: {
      id = R.id.iv_photo;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.tv_house_title;
      MediumBoldTextView houseTitleView = ViewBindings.findChildViewById(rootView, id);
      if (houseTitleView == null) {
        break missingId;
      }

      id = R.id.tv_look_time;
      TextView lookTimeView = ViewBindings.findChildViewById(rootView, id);
      if (lookTimeView == null) {
        break missingId;
      }

      id = R.id.tv_month_rent;
      TextView monthRentView = ViewBindings.findChildViewById(rootView, id);
      if (monthRentView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a BLLinearLayout.
      return new ItemTripStateCardMessageBinding((BLLinearLayout) rootView, photoView, addressView,
          houseTitleView, lookTimeView, monthRentView, titleView);
    }
    // id still holds the failing lookup's id, which is turned into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
