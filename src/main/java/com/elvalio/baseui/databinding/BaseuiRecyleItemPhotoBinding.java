package com.elvalio.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvalio.baseui.R;
import com.elvalio.baseui.widget.photo.PhotoItemProgressView;

/**
 * Holds the views of R.layout.baseui_recyle_item_photo: one photo grid cell: the photo, its delete button, the video mark, the upload progress and the retry overlay.
 */
public final class BaseuiRecyleItemPhotoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final PhotoItemProgressView progressBar;

  @NonNull
  public final RelativeLayout rlyRetryUpload;

  private BaseuiRecyleItemPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDelete, @NonNull ImageView ivPhoto, @NonNull ImageView ivPlay, @NonNull PhotoItemProgressView progressBar, @NonNull RelativeLayout rlyRetryUpload) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPhoto = ivPhoto;
    this.ivPlay = ivPlay;
    this.progressBar = progressBar;
    this.rlyRetryUpload = rlyRetryUpload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseuiRecyleItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseuiRecyleItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.baseui_recyle_item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseuiRecyleItemPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.progressBar;
      PhotoItemProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlyRetryUpload;
      RelativeLayout rlyRetryUpload = ViewBindings.findChildViewById(rootView, id);
      if (rlyRetryUpload == null) {
        break missingId;
      }

      return new BaseuiRecyleItemPhotoBinding((FrameLayout) rootView, ivDelete, ivPhoto, ivPlay, progressBar, rlyRetryUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
