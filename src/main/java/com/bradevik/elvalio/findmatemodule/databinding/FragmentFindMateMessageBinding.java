/*
 * Wraps the find-mate message layout, a toolbar frame and a fragment container, as two typed
 * fields plus the root. Both inflate overloads inflate the layout and pass it to bind. bind checks
 * both views in order and throws a NullPointerException naming the first one missing.
 */
package com.bradevik.elvalio.findmatemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevik.elvalio.findmatemodule.R;

public final class FragmentFindMateMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flToolbar;

  /**
   * Only gives access to the container view; which fragment it hosts is decided outside this
   * binding.
   */
  @NonNull
  public final FragmentContainerView videoFragment;

  public FragmentFindMateMessageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flToolbar, @NonNull FragmentContainerView videoFragment) {
    this.rootView = rootView;
    this.flToolbar = flToolbar;
    this.videoFragment = videoFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindMateMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindMateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand so the returned root stays the layout's own LinearLayout. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_find_mate_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindMateMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If flToolbar is missing, the break skips the videoFragment lookup, so only flToolbar is
    // reported.
    missingId: {
      id = R.id.flToolbar;
      FrameLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.videoFragment;
      FragmentContainerView videoFragment = ViewBindings.findChildViewById(rootView, id);
      if (videoFragment == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout.
      return new FragmentFindMateMessageBinding((LinearLayout) rootView, flToolbar, videoFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
