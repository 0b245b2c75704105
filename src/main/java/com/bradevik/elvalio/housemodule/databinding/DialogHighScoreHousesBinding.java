/*
 * View binding for the high-score houses dialog layout: a QR code image, a progress bar and a
 * frame layout inside a ConstraintLayout root. inflate never lets the inflater attach the view; it
 * attaches to parent itself if asked and then calls bind. bind resolves the three children in
 * order (ivQrCode, progressBar, flQrCode) and throws if any is absent.
 */
package com.bradevik.elvalio.housemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bradevik.elvalio.housemodule.R;
/**
 * Binding for dialog_high_score_houses: qrCodeLayout is the frame around the QR code (flQrCode).
 */
public final class DialogHighScoreHousesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout qrCodeLayout;

  private DialogHighScoreHousesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivQrCode, @NonNull ProgressBar progressBar, @NonNull FrameLayout qrCodeLayout) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.progressBar = progressBar;
    this.qrCodeLayout = qrCodeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHighScoreHousesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHighScoreHousesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root, which bind expects, while parent
    // still supplies the layout parameters.
    View root = inflater.inflate(R.layout.dialog_high_score_houses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHighScoreHousesBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control leaves this block with id naming that view; when all three
    // are found, the return inside ends bind.
    missingId: {
      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.flQrCode;
      FrameLayout qrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast.
      return new DialogHighScoreHousesBinding((ConstraintLayout) rootView, ivQrCode, progressBar, qrCodeLayout);
    }
    // Example: a layout lacking flQrCode passes the first two checks and then reports the resource
    // name of flQrCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
