/*
 * Binds the advertisement dialog layout, which has a LinearLayout root, an advertisement image and
 * a close button. bind looks them up by ID in that order and throws a NullPointerException naming
 * the first one missing, so both fields are set whenever a binding exists.
 */
package com.elvalio.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvalio.baseui.R;
import com.elvalio.baseui.widget.RoundedImageView;

public final class BaseuiDialogAdvertisementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivAdvertisement;

  @NonNull
  public final ImageView ivClose;

  public BaseuiDialogAdvertisementBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivAdvertisement, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivAdvertisement = ivAdvertisement;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseuiDialogAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseuiDialogAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and attachToParent decides
    // whether the view is added below.
    View root = inflater.inflate(R.layout.baseui_dialog_advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseuiDialogAdvertisementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource IDs carry a prefix that the field names lack, so the exception message shows
      // that prefixed name.
      id = R.id.baseui_dialog_iv_advertisement;
      RoundedImageView ivAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvertisement == null) {
        break missingId;
      }

      // Reached only if the advertisement image was found; a missing close button then reports
      // this ID.
      id = R.id.baseui_dialog_iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new BaseuiDialogAdvertisementBinding((LinearLayout) rootView, ivAdvertisement, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
