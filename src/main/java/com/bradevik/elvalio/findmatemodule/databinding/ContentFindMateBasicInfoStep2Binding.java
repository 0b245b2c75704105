/*
 * Holds typed, final references to a second scrollable form layout: a NestedScrollView root plus
 * six children made of two tappable rows with their text views, an interests list and its title.
 * inflate creates the view tree from the layout resource and delegates to bind, which checks each
 * child in field order and fails with the first missing view's name. Once built, an instance only
 * exposes the fields and getRoot.
 */
package com.bradevik.elvalio.findmatemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLFrameLayout;
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView;
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;
import com.bradevik.elvalio.coremodule.widget.IconTextView;
import com.bradevik.elvalio.findmatemodule.R;

/**
 * Six child fields plus the root, all final; they are set once and never reassigned.
 */
public final class ContentFindMateBasicInfoStep2Binding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final BLFrameLayout flEducation;

  @NonNull
  public final BLFrameLayout flJob;

  /**
   * Typed as NoScrollRecyclerView rather than a plain RecyclerView, so code that expects this
   * class's own methods can call them without a cast.
   */
  @NonNull
  public final NoScrollRecyclerView rvInterests;

  @NonNull
  public final IconTextView tvEducation;

  @NonNull
  public final MediumBoldTextView tvInterestsTitle;

  @NonNull
  public final IconTextView tvJob;

  /**
   * Arguments are stored unchecked; callers that skip bind are responsible for passing non-null
   * views.
   */
  public ContentFindMateBasicInfoStep2Binding(@NonNull NestedScrollView rootView,
      @NonNull BLFrameLayout flEducation, @NonNull BLFrameLayout flJob,
      @NonNull NoScrollRecyclerView rvInterests, @NonNull IconTextView tvEducation,
      @NonNull MediumBoldTextView tvInterestsTitle, @NonNull IconTextView tvJob) {
    this.rootView = rootView;
    this.flEducation = flEducation;
    this.flJob = flJob;
    this.rvInterests = rvInterests;
    this.tvEducation = tvEducation;
    this.tvInterestsTitle = tvInterestsTitle;
    this.tvJob = tvJob;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFindMateBasicInfoStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, the usual form when the caller installs getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFindMateBasicInfoStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater compute layout params for the root without
    // adding it; the explicit addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.content_find_mate_basic_info_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFindMateBasicInfoStep2Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view, so the exception below can name
    // it; the order here fixes which view is reported when several are missing.
    missingId: {
      id = R.id.flEducation;
      BLFrameLayout flEducation = ViewBindings.findChildViewById(rootView, id);
      if (flEducation == null) {
        break missingId;
      }

      id = R.id.flJob;
      BLFrameLayout flJob = ViewBindings.findChildViewById(rootView, id);
      if (flJob == null) {
        break missingId;
      }

      id = R.id.rvInterests;
      NoScrollRecyclerView rvInterests = ViewBindings.findChildViewById(rootView, id);
      if (rvInterests == null) {
        break missingId;
      }

      id = R.id.tvEducation;
      IconTextView tvEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tvInterestsTitle;
      MediumBoldTextView tvInterestsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestsTitle == null) {
        break missingId;
      }

      id = R.id.tvJob;
      IconTextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, otherwise this cast throws ClassCastException.
      return new ContentFindMateBasicInfoStep2Binding((NestedScrollView) rootView, flEducation,
          flJob, rvInterests, tvEducation, tvInterestsTitle, tvJob);
    }
    // For example, a layout lacking tvJob reaches this point with id set to R.id.tvJob and throws
    // with a message ending in ":id/tvJob".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
