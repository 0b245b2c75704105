/*
 * Holds the views of one item_find_mate_list entry: an avatar CircleImageView, a photo ImageView,
 * an interests TextView and a nickname MediumBoldTextView inside a ConstraintLayout root. Both
 * inflate overloads end in bind. bind finds the four children by id in a fixed order and builds
 * the holder only when all are present, otherwise it throws. The fields are final and set once, so
 * callers can read them directly on every use.
 */
package com.bradevik.elvalio.findmatemodule.databinding;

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

import com.bradevik.elvalio.componentmodule.view.CircleImageView;
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;
import com.bradevik.elvalio.findmatemodule.R;

public final class ItemFindMateListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvInterests;

  @NonNull
  public final MediumBoldTextView tvNickname;

  public ItemFindMateListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivPhoto, @NonNull TextView tvInterests,
      @NonNull MediumBoldTextView tvNickname) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivPhoto = ivPhoto;
    this.tvInterests = tvInterests;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindMateListBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root detached, with no parent LayoutParams applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindMateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutParams match it, but attachment is done by addView. That call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_find_mate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindMateListBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // The lookup order is ivAvatar, ivPhoto, tvInterests, tvNickname, and id is set before each
      // search. If the first two are found but tvInterests is missing, the loop breaks with id
      // equal to R.id.tvInterests, and the message names that view. Later views are not checked.
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvInterests;
      TextView tvInterests = ViewBindings.findChildViewById(rootView, id);
      if (tvInterests == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      MediumBoldTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all four
      // children were found.
      return new ItemFindMateListBinding((ConstraintLayout) rootView, ivAvatar, ivPhoto,
          tvInterests, tvNickname);
    }
    // getResourceName turns the failing int id into its "package:id/name" string for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
