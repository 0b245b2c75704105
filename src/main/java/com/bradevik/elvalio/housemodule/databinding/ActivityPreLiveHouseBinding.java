/*
 * Holds typed references into the activity_pre_live_house layout: a ConstraintLayout root and
 * thirteen children, among them two BLConstraintLayouts, two RecyclerViews, a RoundedImageView, a
 * SimpleToolbar and several text views. Both inflate overloads inflate the layout and hand its
 * root to bind. bind looks up each child by id in field order and either returns the assembled
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.bradevik.elvalio.housemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.bradevik.elvalio.componentmodule.view.base.RoundedImageView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.housemodule.R;

public final class ActivityPreLiveHouseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout clHouseInfo;

  @NonNull
  public final BLConstraintLayout clTime;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final RoundedImageView ivCover;

  /**
   * rv and rvContact are distinct RecyclerViews bound to ids rv and rvContact; they are not
   * interchangeable.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final SimpleToolbar toolbar;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvMonthRent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubContact;

  /**
   * tvSubmit is a BLTextView, while the other tv fields are plain TextView.
   */
  @NonNull
  public final BLTextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  /**
   * Only stores references; every null check lives in bind, which passes the views in the same
   * order as the fields.
   */
  public ActivityPreLiveHouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout clHouseInfo, @NonNull BLConstraintLayout clTime,
      @NonNull FrameLayout flBottom, @NonNull RoundedImageView ivCover, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvContact, @NonNull SimpleToolbar toolbar, @NonNull TextView tvContact,
      @NonNull TextView tvMonthRent, @NonNull TextView tvName, @NonNull TextView tvSubContact,
      @NonNull BLTextView tvSubmit, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clHouseInfo = clHouseInfo;
    this.clTime = clTime;
    this.flBottom = flBottom;
    this.ivCover = ivCover;
    this.rv = rv;
    this.rvContact = rvContact;
    this.toolbar = toolbar;
    this.tvContact = tvContact;
    this.tvMonthRent = tvMonthRent;
    this.tvName = tvName;
    this.tvSubContact = tvSubContact;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root as ConstraintLayout so callers can use constraint-specific API
    // without casting.
    return rootView;
  }

  @NonNull
  public static ActivityPreLiveHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards a null parent and no attach, giving a detached root whose XML layout_ attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreLiveHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so addView below is the only place the view joins
    // parent.
    View root = inflater.inflate(R.layout.activity_pre_live_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreLiveHouseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup sets id and breaks out of this block, skipping straight to the throw
    // after it.
    missingId: {
      BLConstraintLayout clHouseInfo = ViewBindings.findChildViewById(rootView, R.id.clHouseInfo);
      if (clHouseInfo == null) {
        id = R.id.clHouseInfo;
        break missingId;
      }
      BLConstraintLayout clTime = ViewBindings.findChildViewById(rootView, R.id.clTime);
      if (clTime == null) {
        id = R.id.clTime;
        break missingId;
      }
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, R.id.flBottom);
      if (flBottom == null) {
        id = R.id.flBottom;
        break missingId;
      }
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, R.id.ivCover);
      if (ivCover == null) {
        id = R.id.ivCover;
        break missingId;
      }
      // rv is checked before rvContact; with both absent, only rv appears in the exception.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
      if (rv == null) {
        id = R.id.rv;
        break missingId;
      }
      RecyclerView rvContact = ViewBindings.findChildViewById(rootView, R.id.rvContact);
      if (rvContact == null) {
        id = R.id.rvContact;
        break missingId;
      }
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      TextView tvContact = ViewBindings.findChildViewById(rootView, R.id.tvContact);
      if (tvContact == null) {
        id = R.id.tvContact;
        break missingId;
      }
      TextView tvMonthRent = ViewBindings.findChildViewById(rootView, R.id.tvMonthRent);
      if (tvMonthRent == null) {
        id = R.id.tvMonthRent;
        break missingId;
      }
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }
      TextView tvSubContact = ViewBindings.findChildViewById(rootView, R.id.tvSubContact);
      if (tvSubContact == null) {
        id = R.id.tvSubContact;
        break missingId;
      }
      BLTextView tvSubmit = ViewBindings.findChildViewById(rootView, R.id.tvSubmit);
      if (tvSubmit == null) {
        id = R.id.tvSubmit;
        break missingId;
      }
      // tvTime is the thirteenth and last required child; once it is found, control reaches the
      // constructor.
      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tvTime);
      if (tvTime == null) {
        id = R.id.tvTime;
        break missingId;
      }
      // The cast needs rootView to be a ConstraintLayout; anything else throws ClassCastException
      // before a binding exists.
      return new ActivityPreLiveHouseBinding((ConstraintLayout) rootView, clHouseInfo, clTime,
          flBottom, ivCover, rv, rvContact, toolbar, tvContact, tvMonthRent, tvName, tvSubContact,
          tvSubmit, tvTime);
    }
    // For a missing tvMonthRent, getResourceName yields <package>:id/tvMonthRent, which is
    // appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
