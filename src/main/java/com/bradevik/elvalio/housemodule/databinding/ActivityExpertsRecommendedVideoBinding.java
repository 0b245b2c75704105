/*
 * Gives typed access to the root FrameLayout and three required children of the experts
 * recommended video layout. Both inflate overloads build the tree and pass it to bind. bind looks
 * up flToolbar, ivBack and videoFragment in that order, then either returns one immutable holder
 * or throws naming the first view it could not find.
 */
package com.bradevik.elvalio.housemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevik.elvalio.housemodule.R;

public final class ActivityExpertsRecommendedVideoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final FragmentContainerView videoFragment;

  public ActivityExpertsRecommendedVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flToolbar, @NonNull AppCompatImageView ivBack,
      @NonNull FragmentContainerView videoFragment) {
    this.rootView = rootView;
    this.flToolbar = flToolbar;
    this.ivBack = ivBack;
    this.videoFragment = videoFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpertsRecommendedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertsRecommendedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout params, while the separate
    // addView below attaches the root only when asked; with attachToParent true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.activity_experts_recommended_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpertsRecommendedVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.flToolbar;
      FrameLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.videoFragment;
      FragmentContainerView videoFragment = ViewBindings.findChildViewById(rootView, id);
      if (videoFragment == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityExpertsRecommendedVideoBinding((FrameLayout) rootView, flToolbar, ivBack,
          videoFragment);
    }
    // Reached only after a failed lookup: if flToolbar is found but ivBack is not, id still holds
    // R.id.ivBack, so the message names ivBack's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
