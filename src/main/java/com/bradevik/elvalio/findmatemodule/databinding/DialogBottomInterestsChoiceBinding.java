/*
 * Holds the views of the dialog_bottom_interests_choice layout, whose root is a
 * BLConstraintLayout: the llTop row, the rvInterests list and the tvCancel and tvConfirm text
 * views. inflate produces the root and bind fills the fields. The fields are only as complete as
 * bind's checks, which require all four children.
 */
package com.bradevik.elvalio.findmatemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView;
import com.bradevik.elvalio.findmatemodule.R;

public final class DialogBottomInterestsChoiceBinding implements ViewBinding {
  @NonNull
  public final BLConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NoScrollRecyclerView rvInterests;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Takes views that were already found and checks nothing itself, so any caller other than bind
   * must pass in the right children.
   */
  public DialogBottomInterestsChoiceBinding(@NonNull BLConstraintLayout rootView,
      @NonNull LinearLayout llTop, @NonNull NoScrollRecyclerView rvInterests,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.rvInterests = rvInterests;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomInterestsChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller has to place getRoot()
    // in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomInterestsChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_interests_choice, parent, false);
    // The child is added by hand after inflation rather than by inflate itself, so root stays the
    // layout root that is passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomInterestsChoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup writes id before searching, so on a break id names exactly the child that
    // failed. llTop is checked first and tvConfirm last.
    missingId: {
      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rvInterests;
      NoScrollRecyclerView rvInterests = ViewBindings.findChildViewById(rootView, id);
      if (rvInterests == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root view itself is never looked up. It is cast to BLConstraintLayout and fails with a
      // ClassCastException if it is of another type.
      return new DialogBottomInterestsChoiceBinding((BLConstraintLayout) rootView, llTop,
          rvInterests, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
