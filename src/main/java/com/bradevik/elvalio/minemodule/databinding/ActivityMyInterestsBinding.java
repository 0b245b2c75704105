package com.bradevik.elvalio.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView;
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;
import com.bradevik.elvalio.minemodule.R;

/**
 * View binding for the layout resource {@link R.layout#activity_my_interests activity_my_interests}.
 */
public final class ActivityMyInterestsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final NoScrollRecyclerView rvInterests;

  @NonNull
  public final MediumBoldTextView tvInterestsCnt;

  @NonNull
  public final TextView tvRightsStatus;

  public ActivityMyInterestsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivIcon, @NonNull NestedScrollView nsvContainer,
      @NonNull NoScrollRecyclerView rvInterests, @NonNull MediumBoldTextView tvInterestsCnt,
      @NonNull TextView tvRightsStatus) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.nsvContainer = nsvContainer;
    this.rvInterests = rvInterests;
    this.tvInterestsCnt = tvInterestsCnt;
    this.tvRightsStatus = tvRightsStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds its views, optionally attaching the result to a parent.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @param rootView The View which the new hierarchy will be attached to, if required.
   * @param attachToRoot Indicates whether the new hierarchy is attached to {@code rootView}.
   * @return A new {@link ActivityMyInterestsBinding} for the inflated hierarchy.
   */
  @NonNull
  public static ActivityMyInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup rootView, boolean attachToRoot) {
    // Inflating with attachToRoot false returns the layout's own root. When rootView is given, it
    // only supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_my_interests, rootView, false);
    // Attaching by hand keeps the returned view the inflated root. Passing true with a null
    // rootView throws NullPointerException.
    if (attachToRoot) {
      rootView.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates the layout without a parent and binds its views.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @return A new {@link ActivityMyInterestsBinding} for the inflated hierarchy.
   */
  @NonNull
  public static ActivityMyInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the provided hierarchy to the views defined by {@link ActivityMyInterestsBinding}.
   *
   * @param rootView The root view from which view IDs should be resolved.
   * @return The view hierarchy wrapped by a {@link ActivityMyInterestsBinding}.
   */
  @NonNull
  public static ActivityMyInterestsBinding bind(@NonNull View rootView) {
    // This is declared outside the labeled block so the last ID tried is still readable after a
    // break.
    int id;
    // Lookups run in field order from ivAvatar to tvRightsStatus and stop at the first miss. Only
    // that one ID is reported, even if several views are absent.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.nsvContainer;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.rvInterests;
      NoScrollRecyclerView rvInterests = ViewBindings.findChildViewById(rootView, id);
      if (rvInterests == null) {
        break missingId;
      }

      id = R.id.tvInterestsCnt;
      MediumBoldTextView tvInterestsCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestsCnt == null) {
        break missingId;
      }

      id = R.id.tvRightsStatus;
      TextView tvRightsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRightsStatus == null) {
        break missingId;
      }

      // This throws ClassCastException when the root is not a LinearLayout, after all child
      // lookups have already succeeded.
      return new ActivityMyInterestsBinding((LinearLayout) rootView, ivAvatar, ivIcon, nsvContainer,
          rvInterests, tvInterestsCnt, tvRightsStatus);
    }
    // The numeric ID is resolved to its resource name for the message. An unknown ID raises
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
