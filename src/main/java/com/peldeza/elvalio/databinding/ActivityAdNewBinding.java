/*
 * Binds the activity_ad_new layout to a typed holder: a RelativeLayout root with a FrameLayout,
 * fl_splash, and an ImageView, ivLauncher. The inflate methods build the view tree and pass it to
 * bind, and bind can also take a root that was inflated elsewhere. bind looks up each required
 * child by id and throws a NullPointerException naming the resource if one is absent.
 */
package com.peldeza.elvalio.databinding;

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

import com.peldeza.elvalio.R;

public final class ActivityAdNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flSplash;

  @NonNull
  public final ImageView ivLauncher;

  public ActivityAdNewBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flSplash,
      @NonNull ImageView ivLauncher) {
    this.rootView = rootView;
    this.flSplash = flSplash;
    this.ivLauncher = ivLauncher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params, then adds the
    // view by hand. Passing true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_ad_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdNewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id just looked up, so a break out of this block reports the first
    // missing child: fl_splash before ivLauncher.
    missingId: {
      id = R.id.fl_splash;
      FrameLayout flSplash = ViewBindings.findChildViewById(rootView, id);
      if (flSplash == null) {
        break missingId;
      }

      id = R.id.ivLauncher;
      ImageView ivLauncher = ViewBindings.findChildViewById(rootView, id);
      if (ivLauncher == null) {
        break missingId;
      }

      return new ActivityAdNewBinding((RelativeLayout) rootView, flSplash, ivLauncher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
