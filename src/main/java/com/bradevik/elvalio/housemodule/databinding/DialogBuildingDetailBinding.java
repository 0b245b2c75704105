/*
 * View binding for the building dialog layout: its ConstraintLayout root plus a cover image and a
 * text view. inflate creates the view tree without attaching it, adds it to parent only when
 * asked, and passes it to bind. bind fetches each child by id in order and builds the binding only
 * if all are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.bradevik.elvalio.housemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bradevik.elvalio.housemodule.R;
import com.noober.background.view.BLTextView;
/**
 * Binding for dialog_building_detail: the building cover and the link to its detail page.
 */
public final class DialogBuildingDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBuildingCover;

  @NonNull
  public final BLTextView tvGoDetail;

  private DialogBuildingDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBuildingCover, @NonNull BLTextView tvGoDetail) {
    this.rootView = rootView;
    this.ivBuildingCover = ivBuildingCover;
    this.tvGoDetail = tvGoDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuildingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuildingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself rather than parent, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.dialog_building_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuildingDetailBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips to the error path, with id still set to the lookup
    // that failed.
    missingId: {
      id = R.id.ivBuildingCover;
      ImageView ivBuildingCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBuildingCover == null) {
        break missingId;
      }

      id = R.id.tvGoDetail;
      BLTextView tvGoDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDetail == null) {
        break missingId;
      }

      return new DialogBuildingDetailBinding((ConstraintLayout) rootView, ivBuildingCover, tvGoDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
