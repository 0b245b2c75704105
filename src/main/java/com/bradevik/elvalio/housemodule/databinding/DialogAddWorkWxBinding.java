/*
 * Holds the dialog_add_work_wx layout's BLFrameLayout root with its BLImageView and BLTextView
 * children. The inflate overloads inflate the layout and pass its root to bind. bind finds iv,
 * then tvOrderNow, by id and either builds the binding or throws, naming the first one missing.
 */
package com.bradevik.elvalio.housemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.bradevik.elvalio.housemodule.R;

public final class DialogAddWorkWxBinding implements ViewBinding {
  @NonNull
  public final BLFrameLayout rootView;

  @NonNull
  public final BLImageView iv;

  @NonNull
  public final BLTextView tvOrderNow;

  public DialogAddWorkWxBinding(@NonNull BLFrameLayout rootView, @NonNull BLImageView iv,
      @NonNull BLTextView tvOrderNow) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvOrderNow = tvOrderNow;
  }

  @Override
  @NonNull
  public BLFrameLayout getRoot() {
    // Typed as BLFrameLayout, so callers get the root without casting from View.
    return rootView;
  }

  @NonNull
  public static DialogAddWorkWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddWorkWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the following addView attaches it only when requested.
    View root = inflater.inflate(R.layout.dialog_add_work_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddWorkWxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      BLImageView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
      if (iv == null) {
        id = R.id.iv;
        break missingId;
      }
      BLTextView tvOrderNow = ViewBindings.findChildViewById(rootView, R.id.tvOrderNow);
      if (tvOrderNow == null) {
        id = R.id.tvOrderNow;
        break missingId;
      }
      // rootView must be a BLFrameLayout or this cast throws ClassCastException.
      return new DialogAddWorkWxBinding((BLFrameLayout) rootView, iv, tvOrderNow);
    }
    // Reached only via break; a missing iv gives a message ending in <package>:id/iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
