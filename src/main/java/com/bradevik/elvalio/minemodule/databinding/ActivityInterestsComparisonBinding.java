package com.bradevik.elvalio.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.minemodule.R;

/**
 * View binding for the layout resource {@link R.layout#activity_interests_comparison activity_interests_comparison}.
 */
public final class ActivityInterestsComparisonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvInterests;

  @NonNull
  public final SimpleToolbar toolbar;

  public ActivityInterestsComparisonBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvInterests, @NonNull SimpleToolbar toolbar) {
    this.rootView = rootView;
    this.rvInterests = rvInterests;
    this.toolbar = toolbar;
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
   * @return A new {@link ActivityInterestsComparisonBinding} for the inflated hierarchy.
   */
  @NonNull
  public static ActivityInterestsComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup rootView, boolean attachToRoot) {
    // The inflater never attaches, so it returns the inflated LinearLayout itself rather than
    // rootView. rootView only contributes layout params.
    View root = inflater.inflate(R.layout.activity_interests_comparison, rootView, false);
    if (attachToRoot) {
      // This runs only when attachToRoot is true, and a null rootView then throws
      // NullPointerException.
      rootView.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates the layout without a parent and binds its views.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @return A new {@link ActivityInterestsComparisonBinding} for the inflated hierarchy.
   */
  @NonNull
  public static ActivityInterestsComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Binds the provided hierarchy to the views defined by {@link ActivityInterestsComparisonBinding}.
   *
   * @param rootView The root view from which view IDs should be resolved.
   * @return The view hierarchy wrapped by a {@link ActivityInterestsComparisonBinding}.
   */
  @NonNull
  public static ActivityInterestsComparisonBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still holding that view's ID. rvInterests is checked before
    // toolbar, so only the first missing view is named.
    missingId: {
      id = R.id.rvInterests;
      RecyclerView rvInterests = ViewBindings.findChildViewById(rootView, id);
      if (rvInterests == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityInterestsComparisonBinding((LinearLayout) rootView, rvInterests, toolbar);
    }
    // The ID is resolved to its resource name for the message. An ID these resources do not know
    // raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
