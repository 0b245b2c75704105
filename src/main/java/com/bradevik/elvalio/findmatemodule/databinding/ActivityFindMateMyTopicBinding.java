/*
 * Wraps the my-topic layout, a FrameLayout root holding a fragment container and a toolbar, and
 * exposes both children as final fields. Callers inflate the layout through either inflate
 * overload, which defers to bind. bind resolves the container before the toolbar and throws a
 * NullPointerException naming whichever id it failed to find first.
 */
package com.bradevik.elvalio.findmatemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.findmatemodule.R;

public final class ActivityFindMateMyTopicBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView containerView;

  @NonNull
  public final SimpleToolbar toolbar;

  public ActivityFindMateMyTopicBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView containerView, @NonNull SimpleToolbar toolbar) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindMateMyTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindMateMyTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached solely by the addView
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_find_mate_my_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindMateMyTopicBinding bind(@NonNull View rootView) {
    int id;
    // If both children are missing, only containerView is reported, because the lookup stops at
    // the first failure.
    missingId: {
      id = R.id.containerView;
      FragmentContainerView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout, or the cast throws a ClassCastException.
      return new ActivityFindMateMyTopicBinding((FrameLayout) rootView, containerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
