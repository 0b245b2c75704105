/*
 * Wraps the item_find_mate_photo_code_choice layout: a ConstraintLayout root with two TextViews,
 * text1 and text2. inflate creates the tree and calls bind, which finds text1 and then text2 by
 * id. It returns a holder only if both exist and throws otherwise.
 */
package com.bradevik.elvalio.findmatemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevik.elvalio.findmatemodule.R;

public final class ItemFindMatePhotoCodeChoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  public ItemFindMatePhotoCodeChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindMatePhotoCodeChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and its layout_* attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindMatePhotoCodeChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only sets the LayoutParams type. Attaching is left to addView, which
    // fails with NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_find_mate_photo_code_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindMatePhotoCodeChoiceBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // text1 is checked first, so when both views are missing the message names text1. When only
      // text2 is missing, id has already moved on to R.id.text2, and that name is reported.
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemFindMatePhotoCodeChoiceBinding((ConstraintLayout) rootView, text1, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
