/*
 * View binding for activity_get_coupon, whose root is a ConstraintLayout. It exposes an image, a
 * button row, a RecyclerView, two BltTextViews and three TextViews. inflate passes the inflated
 * root to bind, which resolves all eight children in declaration order and either returns a fully
 * populated binding or throws naming the first absent id.
 */
package com.peldeza.elvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeza.elvalio.R;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;

public final class ActivityGetCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeadPortrait;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BltTextView bltTvPrimary;

  @NonNull
  public final BltTextView bltTvSecondary;

  @NonNull
  public final TextView textViewExtra;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTips;

  private ActivityGetCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeadPortrait, @NonNull LinearLayout llButton,
      @NonNull RecyclerView recyclerView, @NonNull BltTextView bltTvPrimary,
      @NonNull BltTextView bltTvSecondary, @NonNull TextView textViewExtra,
      @NonNull TextView tvStatus, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivHeadPortrait = ivHeadPortrait;
    this.llButton = llButton;
    this.recyclerView = recyclerView;
    this.bltTvPrimary = bltTvPrimary;
    this.bltTvSecondary = bltTvSecondary;
    this.textViewExtra = textViewExtra;
    this.tvStatus = tvStatus;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the inflated root is what gets bound. When
    // attachToParent is true it is added to parent by hand, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_get_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetCouponBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up; after a break it identifies the missing view.
    int id;
    // Any break in this block skips the return and reaches the throw below it.
    missingId: {
      // Lookups run in field order and stop at the first miss, so only one missing id is reported
      // even if several are absent.
      id = R.id.ivHeadPortrait;
      ImageView ivHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.blt_tv_primary;
      BltTextView bltTvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (bltTvPrimary == null) {
        break missingId;
      }

      id = R.id.blt_tv_secondary;
      BltTextView bltTvSecondary = ViewBindings.findChildViewById(rootView, id);
      if (bltTvSecondary == null) {
        break missingId;
      }

      id = R.id.textViewExtra;
      TextView textViewExtra = ViewBindings.findChildViewById(rootView, id);
      if (textViewExtra == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // This id comes from the core module's R class rather than this module's, yet it is still
      // searched for under the same root.
      id = com.bradevik.elvalio.coremodule.R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind gets a view of
      // another type.
      return new ActivityGetCouponBinding((ConstraintLayout) rootView, ivHeadPortrait, llButton,
          recyclerView, bltTvPrimary, bltTvSecondary, textViewExtra, tvStatus, tvTips);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
