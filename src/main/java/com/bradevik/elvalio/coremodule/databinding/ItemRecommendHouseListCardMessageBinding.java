/*
 * Binds the recommended-house-list card, rooted at a LinearLayout, to a content container, a
 * RecyclerView of houses, a bottom tips view and a title. Callers either inflate the layout or
 * pass an existing root to bind. bind fetches the four children by id, in ll_content, rv_houses,
 * tv_bottom_tips, tv_title order. It constructs the binding only when all four are found.
 */
package com.bradevik.elvalio.coremodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.bradevik.elvalio.coremodule.R;

public final class ItemRecommendHouseListCardMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BLLinearLayout llContent;

  /**
   * A plain androidx RecyclerView, unlike the NoScrollRecyclerView lists bound by the header and
   * houses-parent layouts.
   */
  @NonNull
  public final RecyclerView housesList;

  @NonNull
  public final BLTextView bottomTips;

  @NonNull
  public final TextView titleView;

  public ItemRecommendHouseListCardMessageBinding(@NonNull LinearLayout rootView,
      @NonNull BLLinearLayout llContent, @NonNull RecyclerView housesList,
      @NonNull BLTextView bottomTips, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.housesList = housesList;
    this.bottomTips = bottomTips;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendHouseListCardMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container. Use the three-argument
    // overload when the card will sit inside one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendHouseListCardMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_house_list_card_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendHouseListCardMessageBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Each id is assigned before its lookup, so after a break id still holds the one that failed.
    // For example, a missing rv_houses exits with id equal to R.id.rv_houses, and tv_bottom_tips
    // and tv_title are never searched.
    missingId: {
      id = R.id.ll_content;
      BLLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_houses;
      RecyclerView housesList = ViewBindings.findChildViewById(rootView, id);
      if (housesList == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tips;
      BLTextView bottomTips = ViewBindings.findChildViewById(rootView, id);
      if (bottomTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new ItemRecommendHouseListCardMessageBinding((LinearLayout) rootView, llContent,
          housesList, bottomTips, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
