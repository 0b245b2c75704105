/*
 * Binds the rc_picture_item_camera layout, whose root is a RongCameraProxyView, to a holder for
 * its TextView tvCamera. inflate builds and binds in one call, and bind also works on a view
 * inflated elsewhere. Either way bind checks for tvCamera and throws, naming the missing id, when
 * it is not found.
 */
package com.peldeza.elvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeza.elvalio.R;
import com.peldeza.main.view.RongCameraProxyView;

public final class RcPictureItemCameraBinding implements ViewBinding {
  @NonNull
  public final RongCameraProxyView rootView;

  @NonNull
  public final TextView tvCamera;

  public RcPictureItemCameraBinding(@NonNull RongCameraProxyView rootView,
      @NonNull TextView tvCamera) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
  }

  @Override
  @NonNull
  public RongCameraProxyView getRoot() {
    return rootView;
  }

  @NonNull
  public static RcPictureItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcPictureItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, and only
    // when requested.
    View root = inflater.inflate(R.layout.rc_picture_item_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcPictureItemCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      // rootView must itself be the RongCameraProxyView, or the cast fails.
      return new RcPictureItemCameraBinding((RongCameraProxyView) rootView, tvCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
