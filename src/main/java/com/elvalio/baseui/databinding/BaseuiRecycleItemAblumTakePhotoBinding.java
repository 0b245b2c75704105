package com.elvalio.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvalio.baseui.R;

/**
 * Holds the views of R.layout.baseui_recycle_item_ablum_take_photo: the album grid cell that opens the camera.
 */
public final class BaseuiRecycleItemAblumTakePhotoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnTakePhoto;

  private BaseuiRecycleItemAblumTakePhotoBinding(@NonNull FrameLayout rootView, @NonNull TextView btnTakePhoto) {
    this.rootView = rootView;
    this.btnTakePhoto = btnTakePhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseuiRecycleItemAblumTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseuiRecycleItemAblumTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.baseui_recycle_item_ablum_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseuiRecycleItemAblumTakePhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnTakePhoto;
      TextView btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      return new BaseuiRecycleItemAblumTakePhotoBinding((FrameLayout) rootView, btnTakePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
