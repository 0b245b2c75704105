/*
 * Gives typed access to the join group layout, whose root is a BLConstraintLayout holding a QR
 * code frame and image, a group avatar, a tips image, a progress bar, a SimpleToolbar and a group
 * name label. bind resolves the seven child ids in declaration order beneath the root. It either
 * wraps them in one immutable holder or throws a NullPointerException naming the first id it could
 * not find. Both inflate overloads end in bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.bradevik.elvalio.componentmodule.view.CircleImageView;
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.housemodule.R;

public final class ActivityJoinGroupBinding implements ViewBinding {
  @NonNull
  public final BLConstraintLayout rootView;

  @NonNull
  public final FrameLayout flQrCode;

  @NonNull
  public final CircleImageView ivGroupAvatar;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivTips;

  /**
   * Only the reference is held; visibility and progress values are left to callers.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SimpleToolbar toolbar;

  @NonNull
  public final MediumBoldTextView tvGroupName;

  public ActivityJoinGroupBinding(@NonNull BLConstraintLayout rootView,
      @NonNull FrameLayout flQrCode, @NonNull CircleImageView ivGroupAvatar,
      @NonNull ImageView ivQrCode, @NonNull ImageView ivTips, @NonNull ProgressBar progressBar,
      @NonNull SimpleToolbar toolbar, @NonNull MediumBoldTextView tvGroupName) {
    this.rootView = rootView;
    this.flQrCode = flQrCode;
    this.ivGroupAvatar = ivGroupAvatar;
    this.ivQrCode = ivQrCode;
    this.ivTips = ivTips;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvGroupName = tvGroupName;
  }

  /**
   * The return type is narrowed from View to BLConstraintLayout, so callers can use the layout's
   * own API without a cast.
   */
  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflation and done by addView below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_join_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.flQrCode;
      FrameLayout flQrCode = ViewBindings.findChildViewById(rootView, id);
      if (flQrCode == null) {
        break missingId;
      }

      id = R.id.ivGroupAvatar;
      // Assigned as CircleImageView, so a view of another class under ivGroupAvatar throws
      // ClassCastException here rather than the missing-view error.
      CircleImageView ivGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupAvatar == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ivTips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      MediumBoldTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast needs the layout root to be a
      // BLConstraintLayout.
      return new ActivityJoinGroupBinding((BLConstraintLayout) rootView, flQrCode, ivGroupAvatar,
          ivQrCode, ivTips, progressBar, toolbar, tvGroupName);
    }
    // Example: if flQrCode through ivTips are found but progressBar is absent, id holds
    // R.id.progressBar, and toolbar and tvGroupName are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
