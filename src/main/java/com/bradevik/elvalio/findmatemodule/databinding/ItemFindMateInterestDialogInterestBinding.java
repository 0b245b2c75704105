/*
 * Wraps the item_find_mate_interest_dialog_interest layout, whose single BLTextView is also the
 * root. Both fields point to that one object, and bind checks only that the root is non-null and
 * of the right type.
 */
package com.bradevik.elvalio.findmatemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.bradevik.elvalio.findmatemodule.R;

public final class ItemFindMateInterestDialogInterestBinding implements ViewBinding {
  @NonNull
  public final BLTextView rootView;

  @NonNull
  public final BLTextView textView;

  public ItemFindMateInterestDialogInterestBinding(@NonNull BLTextView rootView,
      @NonNull BLTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public BLTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindMateInterestDialogInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindMateInterestDialogInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used to choose the LayoutParams type but is not attached to here. The manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_find_mate_interest_dialog_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindMateInterestDialogInterestBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this explicit check is what stops a binding from holding
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself, so no child search is done. A root of any other type
    // throws ClassCastException here.
    BLTextView textView = (BLTextView) rootView;

    return new ItemFindMateInterestDialogInterestBinding((BLTextView) rootView, textView);
  }
}
