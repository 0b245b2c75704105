/*
 * Binds the four views of the single-item layout. That layout is a merge layout, so inflate puts
 * its views straight into the given parent and bind then looks them up under that parent. Both
 * paths end in bind, which returns a binding only when all four ids are found and otherwise throws
 * naming the first one missing.
 */
package com.elvalio.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvalio.baseui.R;

/**
 * Holds the views of R.layout.baseui_view_single_item: the children that SingleItemView inflates into itself. The layout is a merge, so its
 * views are bound inside the parent they were inflated into.
 */
public final class BaseuiViewSingleItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private BaseuiViewSingleItemBinding(@NonNull View rootView, @NonNull ImageView ivArrowRight, @NonNull ImageView ivLeftIcon, @NonNull TextView tvItemContent, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.ivLeftIcon = ivLeftIcon;
    this.tvItemContent = tvItemContent;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseuiViewSingleItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // This check catches callers that pass null despite the annotation. A merge layout cannot be
    // inflated without a parent to receive its views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.baseui_view_single_item, parent);
    // The parent itself is bound and becomes getRoot, since a merge layout has no root view of its
    // own.
    return bind(parent);
  }

  @NonNull
  public static BaseuiViewSingleItemBinding bind(@NonNull View rootView) {
    // Holds the id being searched for, so after a break it still names the view that was missing;
    // if ivLeftIcon is absent, the message names R.id.ivLeftIcon.
    int id;
    missingId: {
      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivLeftIcon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.tvItemContent;
      TextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new BaseuiViewSingleItemBinding(rootView, ivArrowRight, ivLeftIcon, tvItemContent, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
