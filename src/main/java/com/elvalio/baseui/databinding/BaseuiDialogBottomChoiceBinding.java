/*
 * Binds the bottom choice dialog layout, whose root is a BottomChoiceParentLayout holding a choice
 * list, a cancel label and a title. bind looks these up by ID in a fixed order and throws a
 * NullPointerException naming the first one not found, so a binding always holds all three views.
 */
package com.elvalio.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvalio.baseui.R;
import com.elvalio.baseui.widget.BottomChoiceParentLayout;

public final class BaseuiDialogBottomChoiceBinding implements ViewBinding {
  @NonNull
  public final BottomChoiceParentLayout rootView;

  @NonNull
  public final RecyclerView rvChoices;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  public BaseuiDialogBottomChoiceBinding(@NonNull BottomChoiceParentLayout rootView,
      @NonNull RecyclerView rvChoices, @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvChoices = rvChoices;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BottomChoiceParentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseuiDialogBottomChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseuiDialogBottomChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; attachToParent
    // decides whether the view is added below.
    View root = inflater.inflate(R.layout.baseui_dialog_bottom_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseuiDialogBottomChoiceBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so a break leaves the one that failed.
    int id;
    missingId: {
      // IDs carry a prefix the fields lack. For example, if the cancel label is missing, the list
      // has already been found and the message names that prefixed cancel ID.
      id = R.id.baseui_dialog_rv_choices;
      RecyclerView rvChoices = ViewBindings.findChildViewById(rootView, id);
      if (rvChoices == null) {
        break missingId;
      }

      id = R.id.baseui_dialog_tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.baseui_dialog_tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a BottomChoiceParentLayout; any other root type throws
      // ClassCastException.
      return new BaseuiDialogBottomChoiceBinding((BottomChoiceParentLayout) rootView, rvChoices,
          tvCancel, tvTitle);
    }
    // getResourceName turns the failing ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
