/*
 * Holds typed references to the views of the dialog_online_appointment layout, so callers use
 * fields instead of repeated id lookups. Either inflate overload creates the layout and hands its
 * root to bind. bind looks up all eight child views by id and builds the binding through the
 * constructor only if every one is found. getRoot returns the ConstraintLayout that was inflated
 * or passed to bind, and the caller places it on screen.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView;
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;
import com.bradevik.elvalio.coremodule.widget.IconFontView;
import com.bradevik.elvalio.housemodule.R;

public final class DialogOnlineAppointmentBinding implements ViewBinding {
  /**
   * The layout's top view: the View passed to bind, narrowed to ConstraintLayout; getRoot returns
   * it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnAdd;

  @NonNull
  public final IconFontView iconClose;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final BLConstraintLayout llContainer;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final NoScrollRecyclerView rvItems;

  @NonNull
  public final TextView tvQrText;

  @NonNull
  public final MediumBoldTextView tvTitle;

  public DialogOnlineAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnAdd, @NonNull IconFontView iconClose, @NonNull ImageView ivQrCode,
      @NonNull BLConstraintLayout llContainer, @NonNull NestedScrollView nsvContainer,
      @NonNull NoScrollRecyclerView rvItems, @NonNull TextView tvQrText,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.iconClose = iconClose;
    this.ivQrCode = ivQrCode;
    this.llContainer = llContainer;
    this.nsvContainer = nsvContainer;
    this.rvItems = rvItems;
    this.tvQrText = tvQrText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnlineAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnlineAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is done separately below, because inflating with attachment on would return the parent
    // rather than the new root that bind needs.
    View root = inflater.inflate(R.layout.dialog_online_appointment, parent, false);
    // With attachToParent true, a non-null parent is required here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the layout lacks any expected child, so a layout edit that drops one of these
    // ids fails here at runtime.
    return bind(root);
  }

  @NonNull
  public static DialogOnlineAppointmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing, the earliest one here is
      // reported; with both btnAdd and tvTitle absent, the message names btnAdd.
      id = R.id.btnAdd;
      BLTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.iconClose;
      IconFontView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.llContainer;
      BLConstraintLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The layout id is nsv_container while the field is nsvContainer, so renaming the id in the
      // layout needs this line changed to match.
      id = R.id.nsv_container;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.rvItems;
      NoScrollRecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tvQrText;
      TextView tvQrText = ViewBindings.findChildViewById(rootView, id);
      if (tvQrText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast throws ClassCastException
      // if the root view is not a ConstraintLayout.
      return new DialogOnlineAppointmentBinding((ConstraintLayout) rootView, btnAdd, iconClose,
          ivQrCode, llContainer, nsvContainer, rvItems, tvQrText, tvTitle);
    }
    // getResourceName turns the int id back into its package:type/entry form, so a missing rvItems
    // gives a message ending in id/rvItems rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
