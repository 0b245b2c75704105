/*
 * Typed view holder for the activity_find_mate_edit_user_info layout: a toolbar, a scrolling
 * container, an avatar, a row for each profile field, an interests list and a submit button.
 * inflate creates the layout and passes its root to bind. bind checks all sixteen child views in a
 * fixed order and returns a populated binding only when every one is found; otherwise it throws
 * naming the first missing id.
 */
package com.bradevik.elvalio.findmatemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevik.elvalio.componentmodule.view.CircleImageView;
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView;
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.widget.IconTextView;
import com.bradevik.elvalio.findmatemodule.R;

/**
 * Each public field is final and set once in the constructor, so a binding always refers to the
 * views present when bind ran.
 */
public final class ActivityFindMateEditUserInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each fl* FrameLayout is the row container for one profile field, paired with the tv*
   * IconTextView of the same name; bind and the constructor handle all five pairs in the same
   * order.
   */
  @NonNull
  public final FrameLayout flBirthday;

  @NonNull
  public final FrameLayout flEducation;

  @NonNull
  public final FrameLayout flGender;

  @NonNull
  public final FrameLayout flJob;

  @NonNull
  public final FrameLayout flNickname;

  /**
   * CircleImageView from the component module.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Declared as a FrameLayout despite its iv prefix; bind looks it up with that type.
   */
  @NonNull
  public final FrameLayout ivUploadAvatar;

  @NonNull
  public final NestedScrollView nsvContainer;

  /**
   * Uses the component module's NoScrollRecyclerView type, not a plain RecyclerView, so code
   * reading this field gets that subclass.
   */
  @NonNull
  public final NoScrollRecyclerView rvInterests;

  /**
   * SimpleToolbar from the component module, not the platform Toolbar.
   */
  @NonNull
  public final SimpleToolbar toolbar;

  /**
   * IconTextView comes from the core module's widget package; the five tv* fields share this type
   * except tvSubmit.
   */
  @NonNull
  public final IconTextView tvBirthday;

  @NonNull
  public final IconTextView tvEducation;

  @NonNull
  public final IconTextView tvGender;

  @NonNull
  public final IconTextView tvJob;

  @NonNull
  public final IconTextView tvNickname;

  /**
   * MediumBoldTextView, unlike the IconTextView fields above.
   */
  @NonNull
  public final MediumBoldTextView tvSubmit;

  /**
   * Argument order must match the field order bind passes in; swapping two views of the same type
   * would compile but wire the wrong view.
   */
  public ActivityFindMateEditUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBirthday, @NonNull FrameLayout flEducation,
      @NonNull FrameLayout flGender, @NonNull FrameLayout flJob, @NonNull FrameLayout flNickname,
      @NonNull CircleImageView ivAvatar, @NonNull FrameLayout ivUploadAvatar,
      @NonNull NestedScrollView nsvContainer, @NonNull NoScrollRecyclerView rvInterests,
      @NonNull SimpleToolbar toolbar, @NonNull IconTextView tvBirthday,
      @NonNull IconTextView tvEducation, @NonNull IconTextView tvGender,
      @NonNull IconTextView tvJob, @NonNull IconTextView tvNickname,
      @NonNull MediumBoldTextView tvSubmit) {
    this.rootView = rootView;
    this.flBirthday = flBirthday;
    this.flEducation = flEducation;
    this.flGender = flGender;
    this.flJob = flJob;
    this.flNickname = flNickname;
    this.ivAvatar = ivAvatar;
    this.ivUploadAvatar = ivUploadAvatar;
    this.nsvContainer = nsvContainer;
    this.rvInterests = rvInterests;
    this.toolbar = toolbar;
    this.tvBirthday = tvBirthday;
    this.tvEducation = tvEducation;
    this.tvGender = tvGender;
    this.tvJob = tvJob;
    this.tvNickname = tvNickname;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindMateEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, delegating to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindMateEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the layout root is returned and bind can start from
    // it.
    View root = inflater.inflate(R.layout.activity_find_mate_edit_user_info, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindMateEditUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each check overwrites id before the lookup, so when control breaks out id still holds the id
    // that failed; for example, a layout missing only tvJob reaches the throw with id equal to
    // R.id.tvJob.
    missingId: {
      id = R.id.flBirthday;
      FrameLayout flBirthday = ViewBindings.findChildViewById(rootView, id);
      if (flBirthday == null) {
        break missingId;
      }

      id = R.id.flEducation;
      FrameLayout flEducation = ViewBindings.findChildViewById(rootView, id);
      if (flEducation == null) {
        break missingId;
      }

      id = R.id.flGender;
      FrameLayout flGender = ViewBindings.findChildViewById(rootView, id);
      if (flGender == null) {
        break missingId;
      }

      id = R.id.flJob;
      FrameLayout flJob = ViewBindings.findChildViewById(rootView, id);
      if (flJob == null) {
        break missingId;
      }

      id = R.id.flNickname;
      FrameLayout flNickname = ViewBindings.findChildViewById(rootView, id);
      if (flNickname == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivUploadAvatar;
      FrameLayout ivUploadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadAvatar == null) {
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

      // findChildViewById searches the descendants of rootView, so the toolbar may sit at any
      // depth in the layout.
      id = R.id.toolbar;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      IconTextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvEducation;
      IconTextView tvEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tvGender;
      IconTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvJob;
      IconTextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      IconTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      MediumBoldTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root cast fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityFindMateEditUserInfoBinding((LinearLayout) rootView, flBirthday,
          flEducation, flGender, flJob, flNickname, ivAvatar, ivUploadAvatar, nsvContainer,
          rvInterests, toolbar, tvBirthday, tvEducation, tvGender, tvJob, tvNickname, tvSubmit);
    }
    // getResourceName turns the numeric id into its resource name for the message, and would
    // itself throw if the id were not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
