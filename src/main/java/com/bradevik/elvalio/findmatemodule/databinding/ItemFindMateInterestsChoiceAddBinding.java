/*
 * Wraps the item_find_mate_interests_choice_add layout: a FrameLayout root holding one
 * IconTextView with id text1. inflate builds the tree and hands it to bind, which looks the child
 * up by id. bind returns a complete holder or throws, so text1 is never null.
 */
package com.bradevik.elvalio.findmatemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevik.elvalio.coremodule.widget.IconTextView;
import com.bradevik.elvalio.findmatemodule.R;

public final class ItemFindMateInterestsChoiceAddBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final IconTextView text1;

  public ItemFindMateInterestsChoiceAddBinding(@NonNull FrameLayout rootView,
      @NonNull IconTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindMateInterestsChoiceAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root's layout_* attributes are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindMateInterestsChoiceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for LayoutParams only. Attaching is left to addView, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_find_mate_interests_choice_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindMateInterestsChoiceAddBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // If text1 is not found, id keeps R.id.text1, and the exception below reports its resource
      // name, ending in id/text1.
      id = R.id.text1;
      IconTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemFindMateInterestsChoiceAddBinding((FrameLayout) rootView, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
