/*
 * Binds the item_get_coupon layout to typed fields for its ConstraintLayout root, a background
 * ImageView, a TextView and a MediumBoldTextView. inflate builds the tree and calls bind. bind
 * takes the root by cast and looks up the three children by ID, throwing a NullPointerException
 * that names the first ID it cannot find. The root is exposed twice, through getRoot and through
 * container, and both return the same object.
 */
package com.peldeza.elvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeza.elvalio.R;
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;

public final class ItemGetCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it by casting the root, so this field never causes a
   * missing-ID error.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivBgCoupon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private ItemGetCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivBgCoupon,
      @NonNull TextView tvContent, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivBgCoupon = ivBgCoupon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the view is added to parent only when attachToParent is true,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_get_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException right away. The root is cast rather than looked up, because
      // findChildViewById searches only the descendants of rootView.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // If ivBgCoupon is absent, id still holds this value at the break, so the message names
      // ivBgCoupon.
      id = R.id.ivBgCoupon;
      ImageView ivBgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivBgCoupon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root goes in twice, once as rootView and once as container.
      return new ItemGetCouponBinding((ConstraintLayout) rootView, container, ivBgCoupon, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
