package com.bradevik.elvalio.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.bradevik.elvalio.minemodule.R;

/**
 * View binding for the layout resource {@link R.layout#activity_claim_rabbit activity_claim_rabbit}.
 */
public final class ActivityClaimRabbitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BLEditText etName;

  @NonNull
  public final BLTextView tvClaim;

  public ActivityClaimRabbitBinding(@NonNull LinearLayout rootView, @NonNull BLEditText etName,
      @NonNull BLTextView tvClaim) {
    this.rootView = rootView;
    this.etName = etName;
    this.tvClaim = tvClaim;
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
   * @return A new {@link ActivityClaimRabbitBinding} for the inflated hierarchy.
   */
  @NonNull
  public static ActivityClaimRabbitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup rootView, boolean attachToRoot) {
    // The inflater is always called with attachToRoot false, so it returns the layout's own root
    // instead of the parent. rootView is still passed so the root gets layout params that match
    // that parent.
    View root = inflater.inflate(R.layout.activity_claim_rabbit, rootView, false);
    // Attaching is done by hand afterwards. Passing true with a null rootView throws
    // NullPointerException at addView.
    if (attachToRoot) {
      rootView.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates the layout without a parent and binds its views.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @return A new {@link ActivityClaimRabbitBinding} for the inflated hierarchy.
   */
  @NonNull
  public static ActivityClaimRabbitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the provided hierarchy to the views defined by {@link ActivityClaimRabbitBinding}.
   *
   * @param rootView The root view from which view IDs should be resolved.
   * @return The view hierarchy wrapped by a {@link ActivityClaimRabbitBinding}.
   */
  @NonNull
  public static ActivityClaimRabbitBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of this block therefore
    // leaves id naming the first required view that was not found, and etName is checked before
    // tvClaim.
    missingId: {
      id = R.id.etName;
      BLEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tvClaim;
      BLTextView tvClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvClaim == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new ActivityClaimRabbitBinding((LinearLayout) rootView, etName, tvClaim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
