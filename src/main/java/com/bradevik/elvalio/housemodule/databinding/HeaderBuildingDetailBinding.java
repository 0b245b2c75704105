/*
 * Binds the header_building_detail layout into twelve typed child fields plus its LinearLayout
 * root. inflate builds the view tree and delegates to bind. bind looks up each child by id in
 * declaration order, stops at the first one that is missing and throws with that id's resource
 * name; otherwise it passes all of them to the constructor. The fields are final and set once, so
 * a binding stays tied to the one view tree it was created from, and each inflate call gives a new
 * tree and a new binding.
 */
package com.bradevik.elvalio.housemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;
import com.bradevik.elvalio.housemodule.R;

public final class HeaderBuildingDetailBinding implements ViewBinding {
  /**
   * Top view of the layout: the same object that was passed to bind, only narrowed to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPhotoEmptyView;

  @NonNull
  public final LinearLayout llHouseType;

  @NonNull
  public final LinearLayout llVideoType;

  @NonNull
  public final MediumBoldTextView tvAddressDesc;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final BLTextView tvBuildingDesc;

  @NonNull
  public final BLTextView tvHouseCnt;

  @NonNull
  public final TextView tvHouseType;

  @NonNull
  public final TextView tvVideoType;

  @NonNull
  public final BLView viewIndicatorHouseType;

  @NonNull
  public final BLView viewIndicatorVideoType;

  @NonNull
  public final ViewPager2 viewPager2Photos;

  /**
   * Takes the root and the twelve children in the order bind finds them. bind is the path that
   * guarantees none is null; the constructor itself checks nothing.
   */
  public HeaderBuildingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPhotoEmptyView, @NonNull LinearLayout llHouseType,
      @NonNull LinearLayout llVideoType, @NonNull MediumBoldTextView tvAddressDesc,
      @NonNull TextView tvAreaName, @NonNull BLTextView tvBuildingDesc,
      @NonNull BLTextView tvHouseCnt, @NonNull TextView tvHouseType, @NonNull TextView tvVideoType,
      @NonNull BLView viewIndicatorHouseType, @NonNull BLView viewIndicatorVideoType,
      @NonNull ViewPager2 viewPager2Photos) {
    this.rootView = rootView;
    this.flPhotoEmptyView = flPhotoEmptyView;
    this.llHouseType = llHouseType;
    this.llVideoType = llVideoType;
    this.tvAddressDesc = tvAddressDesc;
    this.tvAreaName = tvAreaName;
    this.tvBuildingDesc = tvBuildingDesc;
    this.tvHouseCnt = tvHouseCnt;
    this.tvHouseType = tvHouseType;
    this.tvVideoType = tvVideoType;
    this.viewIndicatorHouseType = viewIndicatorHouseType;
    this.viewIndicatorVideoType = viewIndicatorVideoType;
    this.viewPager2Photos = viewPager2Photos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBuildingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the header has no parent layout params until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBuildingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here because inflating with it on would return the parent instead of the
    // header root. The parent is still passed so the root's layout params are generated from the
    // layout's attributes.
    View root = inflater.inflate(R.layout.header_building_detail, parent, false);
    // With attachToParent true, a non-null parent is required.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns the binding for the new root even when it was added to the parent, so getRoot yields
    // the inflated header, not the parent.
    return bind(root);
  }

  @NonNull
  public static HeaderBuildingDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // flPhotoEmptyView is checked first and viewPager2Photos last; if a layout lacks both, only
      // flPhotoEmptyView appears in the exception.
      id = R.id.flPhotoEmptyView;
      FrameLayout flPhotoEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (flPhotoEmptyView == null) {
        break missingId;
      }

      id = R.id.llHouseType;
      LinearLayout llHouseType = ViewBindings.findChildViewById(rootView, id);
      if (llHouseType == null) {
        break missingId;
      }

      id = R.id.llVideoType;
      LinearLayout llVideoType = ViewBindings.findChildViewById(rootView, id);
      if (llVideoType == null) {
        break missingId;
      }

      id = R.id.tvAddressDesc;
      MediumBoldTextView tvAddressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDesc == null) {
        break missingId;
      }

      id = R.id.tvAreaName;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = R.id.tvBuildingDesc;
      BLTextView tvBuildingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingDesc == null) {
        break missingId;
      }

      id = R.id.tvHouseCnt;
      BLTextView tvHouseCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseCnt == null) {
        break missingId;
      }

      id = R.id.tvHouseType;
      TextView tvHouseType = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseType == null) {
        break missingId;
      }

      id = R.id.tvVideoType;
      TextView tvVideoType = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoType == null) {
        break missingId;
      }

      // Both indicator views are BLView, so swapping their ids in the layout would still compile
      // and bind without error; only the id decides which field each one lands in.
      id = R.id.viewIndicatorHouseType;
      BLView viewIndicatorHouseType = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorHouseType == null) {
        break missingId;
      }

      id = R.id.viewIndicatorVideoType;
      BLView viewIndicatorVideoType = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorVideoType == null) {
        break missingId;
      }

      id = R.id.viewPager2Photos;
      ViewPager2 viewPager2Photos = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Photos == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new HeaderBuildingDetailBinding((LinearLayout) rootView, flPhotoEmptyView, llHouseType,
          llVideoType, tvAddressDesc, tvAreaName, tvBuildingDesc, tvHouseCnt, tvHouseType,
          tvVideoType, viewIndicatorHouseType, viewIndicatorVideoType, viewPager2Photos);
    }
    // The message carries the resource name of the first id not found, such as id/tvHouseCnt,
    // rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
