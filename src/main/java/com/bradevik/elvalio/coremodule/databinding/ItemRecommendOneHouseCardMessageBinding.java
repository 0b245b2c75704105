/*
 * Binds the single recommended-house card, rooted at a LinearLayout, to seven children: a
 * look-house button, an image, a content layout, bottom tips, a description, monthly rent and a
 * title. inflate creates the layout and passes it to bind. bind resolves the children one by one
 * in the order they are declared below and throws NullPointerException with the resource name of
 * the first one absent. The constructor accepts any arguments, so only bind checks that each field
 * is present.
 */
package com.bradevik.elvalio.coremodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;
import com.bradevik.elvalio.coremodule.R;

public final class ItemRecommendOneHouseCardMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Comes from R.id.btn_look_house and is typed MediumBoldTextView. The layout must put that view
   * class at that id, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView lookHouseButton;

  @NonNull
  public final ImageView imageView;

  /**
   * Bound from R.id.ll_content and only required to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final BLTextView bottomTips;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView monthRentView;

  @NonNull
  public final MediumBoldTextView titleView;

  public ItemRecommendOneHouseCardMessageBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView lookHouseButton, @NonNull ImageView imageView,
      @NonNull LinearLayout contentLayout, @NonNull BLTextView bottomTips,
      @NonNull TextView descView, @NonNull TextView monthRentView,
      @NonNull MediumBoldTextView titleView) {
    this.rootView = rootView;
    this.lookHouseButton = lookHouseButton;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.bottomTips = bottomTips;
    this.descView = descView;
    this.monthRentView = monthRentView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendOneHouseCardMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendOneHouseCardMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the root being attached. attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_recommend_one_house_card_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendOneHouseCardMessageBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Checks stop at the first missing view. For example, if iv_image is absent, id is left at
    // R.id.iv_image, and the five lookups after it never run.
    missingId: {
      id = R.id.btn_look_house;
      MediumBoldTextView lookHouseButton = ViewBindings.findChildViewById(rootView, id);
      if (lookHouseButton == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tips;
      BLTextView bottomTips = ViewBindings.findChildViewById(rootView, id);
      if (bottomTips == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.tv_month_rent;
      TextView monthRentView = ViewBindings.findChildViewById(rootView, id);
      if (monthRentView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout; any other root type throws ClassCastException
      // here.
      return new ItemRecommendOneHouseCardMessageBinding((LinearLayout) rootView, lookHouseButton,
          imageView, contentLayout, bottomTips, descView, monthRentView, titleView);
    }
    // The reported name is the resource name of the id in effect when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
