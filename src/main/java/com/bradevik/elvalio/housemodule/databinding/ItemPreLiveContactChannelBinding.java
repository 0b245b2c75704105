/*
 * Binds the item_pre_live_contact_channel layout, a ConstraintLayout root that also serves as
 * containerLayout, to typed fields. It holds an icon under iv, an image under iv1 and a content
 * text under tvContent. inflate builds the tree and calls bind. bind resolves the three children
 * in order and throws a NullPointerException naming the first one missing.
 */
package com.bradevik.elvalio.housemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.bradevik.elvalio.housemodule.R;

public final class ItemPreLiveContactChannelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills both from the root.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final BLImageView image;

  @NonNull
  public final TextView content;

  public ItemPreLiveContactChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView icon,
      @NonNull BLImageView image, @NonNull TextView content) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.icon = icon;
    this.image = image;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreLiveContactChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreLiveContactChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root, not the parent. Attaching happens
    // below when requested.
    View root = inflater.inflate(R.layout.item_pre_live_contact_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreLiveContactChannelBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // This cast runs before any id is set, so a root that is not a ConstraintLayout throws a
      // ClassCastException at once, before any child lookup.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.iv;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv1;
      // iv1 must hold a BLImageView, while iv only needs to be an ImageView.
      BLImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new ItemPreLiveContactChannelBinding((ConstraintLayout) rootView, containerLayout,
          icon, image, content);
    }
    // For example, with iv present but iv1 missing, id is R.id.iv1 and tvContent is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
