/*
 * Holds the views of the dialog_find_mate_publish layout, whose root is a plain ConstraintLayout.
 * It has three BLConstraintLayout groups, clCharter, clFindHouse and clFindMate, each paired with
 * an image view and a text view, plus the ivClose image. Both inflate overloads run through bind,
 * which looks up all ten children and constructs the holder only when every one is found. The
 * fields are final and set once, in the constructor.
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

import com.noober.background.view.BLConstraintLayout;
import com.bradevik.elvalio.findmatemodule.R;

public final class DialogFindMatePublishBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout clCharter;

  @NonNull
  public final BLConstraintLayout clFindHouse;

  @NonNull
  public final BLConstraintLayout clFindMate;

  @NonNull
  public final ImageView ivCharter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFindHouse;

  @NonNull
  public final ImageView ivFindMate;

  @NonNull
  public final TextView tvCharter;

  @NonNull
  public final TextView tvFindHouse;

  @NonNull
  public final TextView tvFindMate;

  /**
   * Ten child views plus the root are stored unchanged. Argument order must match the fields:
   * several share a type, so the compiler would not catch a swap.
   */
  public DialogFindMatePublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout clCharter, @NonNull BLConstraintLayout clFindHouse,
      @NonNull BLConstraintLayout clFindMate, @NonNull ImageView ivCharter,
      @NonNull ImageView ivClose, @NonNull ImageView ivFindHouse, @NonNull ImageView ivFindMate,
      @NonNull TextView tvCharter, @NonNull TextView tvFindHouse, @NonNull TextView tvFindMate) {
    this.rootView = rootView;
    this.clCharter = clCharter;
    this.clFindHouse = clFindHouse;
    this.clFindMate = clFindMate;
    this.ivCharter = ivCharter;
    this.ivClose = ivClose;
    this.ivFindHouse = ivFindHouse;
    this.ivFindMate = ivFindMate;
    this.tvCharter = tvCharter;
    this.tvFindHouse = tvFindHouse;
    this.tvFindMate = tvFindMate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFindMatePublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), giving a detached root with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFindMatePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so root is this layout's ConstraintLayout. A true attachToParent
    // then adds it to parent, which must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_find_mate_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFindMatePublishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run through the cl_ ids, then the iv_ ids, then the tv_ ids. The first null leaves
    // the block with id set, so later ids are not searched. For example, with iv_close absent, the
    // three groups and ivCharter are found and the error names iv_close.
    missingId: {
      id = R.id.cl_charter;
      BLConstraintLayout clCharter = ViewBindings.findChildViewById(rootView, id);
      if (clCharter == null) {
        break missingId;
      }

      id = R.id.cl_find_house;
      BLConstraintLayout clFindHouse = ViewBindings.findChildViewById(rootView, id);
      if (clFindHouse == null) {
        break missingId;
      }

      id = R.id.cl_find_mate;
      BLConstraintLayout clFindMate = ViewBindings.findChildViewById(rootView, id);
      if (clFindMate == null) {
        break missingId;
      }

      id = R.id.iv_charter;
      ImageView ivCharter = ViewBindings.findChildViewById(rootView, id);
      if (ivCharter == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_find_house;
      ImageView ivFindHouse = ViewBindings.findChildViewById(rootView, id);
      if (ivFindHouse == null) {
        break missingId;
      }

      id = R.id.iv_find_mate;
      ImageView ivFindMate = ViewBindings.findChildViewById(rootView, id);
      if (ivFindMate == null) {
        break missingId;
      }

      id = R.id.tv_charter;
      TextView tvCharter = ViewBindings.findChildViewById(rootView, id);
      if (tvCharter == null) {
        break missingId;
      }

      id = R.id.tv_find_house;
      TextView tvFindHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvFindHouse == null) {
        break missingId;
      }

      id = R.id.tv_find_mate;
      TextView tvFindMate = ViewBindings.findChildViewById(rootView, id);
      if (tvFindMate == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the root must be a ConstraintLayout or
      // this cast throws a ClassCastException.
      return new DialogFindMatePublishBinding((ConstraintLayout) rootView, clCharter, clFindHouse,
          clFindMate, ivCharter, ivClose, ivFindHouse, ivFindMate, tvCharter, tvFindHouse,
          tvFindMate);
    }
    // Reached only through a break. The thrown NullPointerException carries the resource name of
    // the missing id rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
