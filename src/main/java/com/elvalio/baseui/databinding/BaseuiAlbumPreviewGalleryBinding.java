/*
 * Binds a gallery item layout that has a FrameLayout root and one required
 * AlbumGalleryPreviewImageView. bind throws a NullPointerException naming that ID when the view is
 * absent, so a binding never holds a null image view.
 */
package com.elvalio.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvalio.baseui.R;
import com.elvalio.baseui.widget.AlbumGalleryPreviewImageView;

public final class BaseuiAlbumPreviewGalleryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AlbumGalleryPreviewImageView ivPhoto;

  public BaseuiAlbumPreviewGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull AlbumGalleryPreviewImageView ivPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseuiAlbumPreviewGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseuiAlbumPreviewGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; attachToParent
    // decides whether it is added below.
    View root = inflater.inflate(R.layout.baseui_album_preview_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseuiAlbumPreviewGalleryBinding bind(@NonNull View rootView) {

    // With one lookup, a break always reports R.id.ivPhoto.
    int id;
    missingId: {
      id = R.id.ivPhoto;
      AlbumGalleryPreviewImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout.
      return new BaseuiAlbumPreviewGalleryBinding((FrameLayout) rootView, ivPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
