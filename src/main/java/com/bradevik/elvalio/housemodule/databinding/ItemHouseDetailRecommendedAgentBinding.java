/*
 * Binds a layout rooted at a ConstraintLayout to ten child views, including two IconFontViews, a
 * circular avatar, a Space and a plain View. A caller either inflates the layout, which then calls
 * bind, or calls bind directly on a tree it already has. bind resolves each ID in sequence and
 * either returns an instance with every field populated or throws naming the first missing ID.
 * Fields are final and assigned only in the constructor.
 */
package com.bradevik.elvalio.housemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.bradevik.elvalio.componentmodule.view.CircleImageView;
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;
import com.bradevik.elvalio.coremodule.widget.IconFontView;
import com.bradevik.elvalio.housemodule.R;

public final class ItemHouseDetailRecommendedAgentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final IconFontView iconCall;

  @NonNull
  public final IconFontView iconConsult;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivLevel;

  /**
   * A Space only occupies room and draws nothing, yet it is still a required child, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Space spaceAvatarBottom;

  @NonNull
  public final MediumBoldTextView tvAgentName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final BLTextView tvGoStore;

  @NonNull
  public final TextView tvRentsComments;

  /**
   * Typed as plain View, so any view class under this ID satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Copies the arguments into fields without validation; only bind checks that each reference came
   * from the tree.
   */
  public ItemHouseDetailRecommendedAgentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontView iconCall, @NonNull IconFontView iconConsult,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivLevel,
      @NonNull Space spaceAvatarBottom, @NonNull MediumBoldTextView tvAgentName,
      @NonNull TextView tvDesc, @NonNull BLTextView tvGoStore, @NonNull TextView tvRentsComments,
      @NonNull View viewDivider) {
    this.rootLayout = rootView;
    this.iconCall = iconCall;
    this.iconConsult = iconConsult;
    this.ivAvatar = ivAvatar;
    this.ivLevel = ivLevel;
    this.spaceAvatarBottom = spaceAvatarBottom;
    this.tvAgentName = tvAgentName;
    this.tvDesc = tvDesc;
    this.tvGoStore = tvGoStore;
    this.tvRentsComments = tvRentsComments;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemHouseDetailRecommendedAgentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_width and layout_height attributes take no effect
    // until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseDetailRecommendedAgentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies fitting layout params even though attachToRoot is false; the root
    // stays unattached until the optional addView below.
    View root = inflater.inflate(R.layout.item_house_detail_recommended_agent, parent, false);
    // A null parent combined with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseDetailRecommendedAgentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block past the return. For example, if iconCall and
    // iconConsult resolve but ivAvatar does not, id stays at R.id.ivAvatar and the seven later
    // lookups are skipped.
    missingId: {
      id = R.id.iconCall;
      IconFontView iconCall = ViewBindings.findChildViewById(rootView, id);
      if (iconCall == null) {
        break missingId;
      }

      id = R.id.iconConsult;
      IconFontView iconConsult = ViewBindings.findChildViewById(rootView, id);
      if (iconConsult == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.spaceAvatarBottom;
      Space spaceAvatarBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceAvatarBottom == null) {
        break missingId;
      }

      id = R.id.tvAgentName;
      MediumBoldTextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvGoStore;
      BLTextView tvGoStore = ViewBindings.findChildViewById(rootView, id);
      if (tvGoStore == null) {
        break missingId;
      }

      id = R.id.tvRentsComments;
      TextView tvRentsComments = ViewBindings.findChildViewById(rootView, id);
      if (tvRentsComments == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // Because the target type is View, this lookup can fail only when the ID is absent, never on
      // a class mismatch.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even though all ten
      // children were found.
      return new ItemHouseDetailRecommendedAgentBinding((ConstraintLayout) rootView, iconCall,
          iconConsult, ivAvatar, ivLevel, spaceAvatarBottom, tvAgentName, tvDesc, tvGoStore,
          tvRentsComments, viewDivider);
    }
    // Looks up the name of the ID left by the failed lookup, in package:type/entry form, so the
    // message shows which required view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
