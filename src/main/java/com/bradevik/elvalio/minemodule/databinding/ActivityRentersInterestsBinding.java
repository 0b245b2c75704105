/*
 * Turns the activity_renters_interests layout into a typed holder of its views. The two inflate
 * methods build the hierarchy and can add it to a parent; both end in bind, which looks up
 * seventeen child views by ID and passes them, with the root cast to FrameLayout, to the
 * constructor. All fields are final and set once there. The result is either a binding with every
 * view found or an exception naming the first missing ID.
 */
package com.bradevik.elvalio.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.minemodule.R;
import com.bradevik.elvalio.minemodule.view.AutoTextView;

/**
 * View binding for the layout resource {@link R.layout#activity_renters_interests activity_renters_interests}.
 */
public final class ActivityRentersInterestsBinding implements ViewBinding {
  /**
   * The inflated root. bind casts it, so the layout's top element must be a FrameLayout or bind
   * throws ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBottomButton;

  @NonNull
  public final FrameLayout flInterestsHead;

  @NonNull
  public final ImageView ivRabbit;

  @NonNull
  public final LinearLayout llInterestsCompare;

  @NonNull
  public final BLLinearLayout llTips;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final RecyclerView rvChoices;

  @NonNull
  public final NoScrollRecyclerView rvInterests;

  @NonNull
  public final RecyclerView rvUpgradeDesc;

  @NonNull
  public final Space spaceIntroBottom;

  @NonNull
  public final Space spaceRabbitEnd;

  @NonNull
  public final SimpleToolbar toolbar;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final AutoTextView tvNotice;

  @NonNull
  public final TextView tvRightsDesc;

  /**
   * Typed as a plain View, so any widget with this ID passes the lookup.
   */
  @NonNull
  public final View viewIntro;

  /**
   * Stores its arguments without checks. bind only calls it after every lookup has returned
   * non-null, so a direct caller must keep that same NonNull contract itself.
   */
  public ActivityRentersInterestsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBottomButton, @NonNull FrameLayout flInterestsHead,
      @NonNull ImageView ivRabbit, @NonNull LinearLayout llInterestsCompare,
      @NonNull BLLinearLayout llTips, @NonNull NestedScrollView nsvContainer,
      @NonNull RecyclerView rvChoices, @NonNull NoScrollRecyclerView rvInterests,
      @NonNull RecyclerView rvUpgradeDesc, @NonNull Space spaceIntroBottom,
      @NonNull Space spaceRabbitEnd, @NonNull SimpleToolbar toolbar, @NonNull BLTextView tvConfirm,
      @NonNull TextView tvIntro, @NonNull AutoTextView tvNotice, @NonNull TextView tvRightsDesc,
      @NonNull View viewIntro) {
    this.rootView = rootView;
    this.flBottomButton = flBottomButton;
    this.flInterestsHead = flInterestsHead;
    this.ivRabbit = ivRabbit;
    this.llInterestsCompare = llInterestsCompare;
    this.llTips = llTips;
    this.nsvContainer = nsvContainer;
    this.rvChoices = rvChoices;
    this.rvInterests = rvInterests;
    this.rvUpgradeDesc = rvUpgradeDesc;
    this.spaceIntroBottom = spaceIntroBottom;
    this.spaceRabbitEnd = spaceRabbitEnd;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvIntro = tvIntro;
    this.tvNotice = tvNotice;
    this.tvRightsDesc = tvRightsDesc;
    this.viewIntro = viewIntro;
  }

  /**
   * Narrows ViewBinding's return type, so callers get the FrameLayout without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds its views, optionally attaching the result to a parent.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @param rootView The View which the new hierarchy will be attached to, if required.
   * @param attachToRoot Indicates whether the new hierarchy is attached to {@code rootView}.
   * @return A new {@link ActivityRentersInterestsBinding} for the inflated hierarchy.
   */
  @NonNull
  public static ActivityRentersInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup rootView, boolean attachToRoot) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // root from the parent without attaching it. Attaching is then done by hand below. If
    // attachToRoot is true while rootView is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_renters_interests, rootView, false);
    if (attachToRoot) {
      rootView.addView(root);
    }
    // Binding runs after the optional attach. A missing view therefore throws only after the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Inflates the layout without a parent and binds its views.
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @return A new {@link ActivityRentersInterestsBinding} for the inflated hierarchy.
   */
  @NonNull
  public static ActivityRentersInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build root layout params from.
    return inflate(inflater, null, false);
  }

  /**
   * Binds the provided hierarchy to the views defined by {@link ActivityRentersInterestsBinding}.
   *
   * @param rootView The root view from which view IDs should be resolved.
   * @return The view hierarchy wrapped by a {@link ActivityRentersInterestsBinding}.
   */
  @NonNull
  public static ActivityRentersInterestsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Every break in this labeled block skips the return and falls through to the throw below.
    // Lookups run in the order written here, and the first failure stops them, so later IDs are
    // never searched.
    missingId: {
      id = R.id.flBottomButton;
      FrameLayout flBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (flBottomButton == null) {
        break missingId;
      }

      // Each step repeats the same pattern: set id, search the descendants of rootView, and break
      // on null.
      id = R.id.flInterestsHead;
      FrameLayout flInterestsHead = ViewBindings.findChildViewById(rootView, id);
      if (flInterestsHead == null) {
        break missingId;
      }

      id = R.id.ivRabbit;
      ImageView ivRabbit = ViewBindings.findChildViewById(rootView, id);
      if (ivRabbit == null) {
        break missingId;
      }

      id = R.id.llInterestsCompare;
      LinearLayout llInterestsCompare = ViewBindings.findChildViewById(rootView, id);
      if (llInterestsCompare == null) {
        break missingId;
      }

      id = R.id.llTips;
      BLLinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.nsvContainer;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.rvChoices;
      RecyclerView rvChoices = ViewBindings.findChildViewById(rootView, id);
      if (rvChoices == null) {
        break missingId;
      }

      id = R.id.rvInterests;
      NoScrollRecyclerView rvInterests = ViewBindings.findChildViewById(rootView, id);
      if (rvInterests == null) {
        break missingId;
      }

      id = R.id.rvUpgradeDesc;
      RecyclerView rvUpgradeDesc = ViewBindings.findChildViewById(rootView, id);
      if (rvUpgradeDesc == null) {
        break missingId;
      }

      id = R.id.spaceIntroBottom;
      Space spaceIntroBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceIntroBottom == null) {
        break missingId;
      }

      id = R.id.spaceRabbitEnd;
      Space spaceRabbitEnd = ViewBindings.findChildViewById(rootView, id);
      if (spaceRabbitEnd == null) {
        break missingId;
      }

      // Found by ID anywhere under the root. A view with a matching ID but a different class fails
      // here on assignment with ClassCastException, not through the missing-ID path.
      id = R.id.toolbar;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      AutoTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvRightsDesc;
      TextView tvRightsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRightsDesc == null) {
        break missingId;
      }

      id = R.id.viewIntro;
      // Last lookup. Reaching the return means all seventeen views were found.
      View viewIntro = ViewBindings.findChildViewById(rootView, id);
      if (viewIntro == null) {
        break missingId;
      }

      // The cast only succeeds when the bound root is a FrameLayout. For example, a LinearLayout
      // root would pass every lookup and then fail here.
      return new ActivityRentersInterestsBinding((FrameLayout) rootView, flBottomButton,
          flInterestsHead, ivRabbit, llInterestsCompare, llTips, nsvContainer, rvChoices,
          rvInterests, rvUpgradeDesc, spaceIntroBottom, spaceRabbitEnd, toolbar, tvConfirm, tvIntro,
          tvNotice, tvRightsDesc, viewIntro);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/entry, so the
    // message shows a readable name such as id/tvIntro.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
