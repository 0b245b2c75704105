/*
 * Binds the item_pre_live_time layout, a BLLinearLayout root that also serves as containerLayout
 * and holds two BLTextView children for content and time. inflate builds the tree and calls bind.
 * bind casts the root, then resolves tvContent and tvTime in that order. A missing child ends in a
 * NullPointerException that names its id.
 */
package com.bradevik.elvalio.housemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.bradevik.elvalio.housemodule.R;

public final class ItemPreLiveTimeBinding implements ViewBinding {
  @NonNull
  public final BLLinearLayout rootView;

  /**
   * Same object as rootView; bind sets both from the root.
   */
  @NonNull
  public final BLLinearLayout containerLayout;

  @NonNull
  public final BLTextView content;

  @NonNull
  public final BLTextView time;

  public ItemPreLiveTimeBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLLinearLayout containerLayout, @NonNull BLTextView content,
      @NonNull BLTextView time) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.content = content;
    this.time = time;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreLiveTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreLiveTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives params for that parent while keeping the
    // returned view as the layout root.
    View root = inflater.inflate(R.layout.item_pre_live_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreLiveTimeBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The cast comes first, so a root of the wrong type throws a ClassCastException before
      // either lookup.
      BLLinearLayout containerLayout = (BLLinearLayout) rootView;

      id = R.id.tvContent;
      BLTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvTime;
      BLTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemPreLiveTimeBinding((BLLinearLayout) rootView, containerLayout, content, time);
    }
    // If tvContent is present but tvTime is not, id is R.id.tvTime and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
