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
 * Holds the views of R.layout.baseui_view_double_item: the children that DoubleItemView inflates into itself. The layout is a merge, so its
 * views are bound inside the parent they were inflated into.
 */
public final class BaseuiViewDoubleItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRightTopTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewArrowRight;

  @NonNull
  public final View viewDivider;

  private BaseuiViewDoubleItemBinding(@NonNull View rootView, @NonNull ImageView ivLeftIcon, @NonNull TextView tvContent, @NonNull TextView tvRightTopTips, @NonNull TextView tvTitle, @NonNull View viewArrowRight, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivLeftIcon = ivLeftIcon;
    this.tvContent = tvContent;
    this.tvRightTopTips = tvRightTopTips;
    this.tvTitle = tvTitle;
    this.viewArrowRight = viewArrowRight;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseuiViewDoubleItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.baseui_view_double_item, parent);
    return bind(parent);
  }

  @NonNull
  public static BaseuiViewDoubleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivLeftIcon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvRightTopTips;
      TextView tvRightTopTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTopTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewArrowRight;
      View viewArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (viewArrowRight == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new BaseuiViewDoubleItemBinding(rootView, ivLeftIcon, tvContent, tvRightTopTips, tvTitle, viewArrowRight, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
