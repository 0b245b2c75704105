/*
 * Binds the views of the part_house_list_card2 layout to typed fields, so callers reach each one
 * without repeated lookups. inflate adds the layout's views to the given parent and then hands
 * that parent to bind. bind looks up nine children by id in a fixed order and builds the binding
 * only when all of them are found. Otherwise it throws, naming the first id that was not found.
 */
package com.bradevik.elvalio.housemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView;
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;
import com.bradevik.elvalio.housemodule.R;

public final class PartHouseListCard2Binding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final BLLinearLayout llCard;

  @NonNull
  public final BLLinearLayout llCardDetail;

  @NonNull
  public final LinearLayout llRentingHouses;

  @NonNull
  public final NoScrollRecyclerView rvHotHouses;

  @NonNull
  public final MediumBoldTextView tvAveragePrice;

  @NonNull
  public final BLTextView tvConsult;

  @NonNull
  public final MediumBoldTextView tvHouseNumber;

  @NonNull
  public final MediumBoldTextView tvLocation;

  public PartHouseListCard2Binding(@NonNull View rootView, @NonNull ImageView ivIcon,
      @NonNull BLLinearLayout llCard, @NonNull BLLinearLayout llCardDetail,
      @NonNull LinearLayout llRentingHouses, @NonNull NoScrollRecyclerView rvHotHouses,
      @NonNull MediumBoldTextView tvAveragePrice, @NonNull BLTextView tvConsult,
      @NonNull MediumBoldTextView tvHouseNumber, @NonNull MediumBoldTextView tvLocation) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llCard = llCard;
    this.llCardDetail = llCardDetail;
    this.llRentingHouses = llRentingHouses;
    this.rvHotHouses = rvHotHouses;
    this.tvAveragePrice = tvAveragePrice;
    this.tvConsult = tvConsult;
    this.tvHouseNumber = tvHouseNumber;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartHouseListCard2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" rather than inside the inflater. inflate
    // needs a parent because it attaches the views to it and then treats it as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no separate addView is
    // needed. Its return value is ignored because bind searches parent itself.
    inflater.inflate(R.layout.part_house_list_card2, parent);
    return bind(parent);
  }

  @NonNull
  public static PartHouseListCard2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the exception below can name the missing view.
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the error path while
    // id still holds the failing resource. Reaching the return means all nine views were found.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llCard;
      BLLinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        // For example, if ivIcon is present but llCard is not, id holds R.id.llCard when this
        // break fires, so the message names llCard. The later ids are never looked up.
        break missingId;
      }

      id = R.id.llCardDetail;
      BLLinearLayout llCardDetail = ViewBindings.findChildViewById(rootView, id);
      if (llCardDetail == null) {
        break missingId;
      }

      id = R.id.llRentingHouses;
      LinearLayout llRentingHouses = ViewBindings.findChildViewById(rootView, id);
      if (llRentingHouses == null) {
        break missingId;
      }

      id = R.id.rvHotHouses;
      NoScrollRecyclerView rvHotHouses = ViewBindings.findChildViewById(rootView, id);
      if (rvHotHouses == null) {
        break missingId;
      }

      id = R.id.tvAveragePrice;
      MediumBoldTextView tvAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePrice == null) {
        break missingId;
      }

      id = R.id.tvConsult;
      BLTextView tvConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tvHouseNumber;
      MediumBoldTextView tvHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseNumber == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      MediumBoldTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      return new PartHouseListCard2Binding(rootView, ivIcon, llCard, llCardDetail, llRentingHouses,
          rvHotHouses, tvAveragePrice, tvConsult, tvHouseNumber, tvLocation);
    }
    // getResourceName returns the full package:type/entry form, so the message pins down the id.
    // It runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
