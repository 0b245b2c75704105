/*
 * Binds the item_find_mate_edit_user_info_interest layout, whose root is its only view. rootView
 * and textView are the same BLTextView object, so bind does no lookup by id and only checks and
 * casts the root.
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

public final class ItemFindMateEditUserInfoInterestBinding implements ViewBinding {
  @NonNull
  public final BLTextView rootView;

  @NonNull
  public final BLTextView textView;

  public ItemFindMateEditUserInfoInterestBinding(@NonNull BLTextView rootView,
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
  public static ItemFindMateEditUserInfoInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindMateEditUserInfoInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching is done by the addView call, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_find_mate_edit_user_info_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindMateEditUserInfoInterestBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the casts below, since casting null succeeds, and
    // yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a BLTextView.
    BLTextView textView = (BLTextView) rootView;

    return new ItemFindMateEditUserInfoInterestBinding((BLTextView) rootView, textView);
  }
}
