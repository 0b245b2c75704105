/*
 * Holds typed, final references to a bottom dialog layout with cancel and confirm buttons, a title
 * and two wheel views. inflate builds the view tree and passes it to bind, which checks the five
 * children in order and throws naming the first one it cannot find. Callers then read the public
 * fields; the binding does not configure the wheels or buttons itself.
 */
package com.bradevik.elvalio.findmatemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.sobot.chat.widget.timePicker.lib.SobotWheelView;
import com.bradevik.elvalio.findmatemodule.R;

/**
 * Five child fields and the root, all final and assigned once in the constructor.
 */
public final class DialogBottomFloorChooseBinding implements ViewBinding {
  @NonNull
  public final BLLinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView titleText;

  /**
   * wheelFloor and wheelTotalFloor are separate wheel instances of the same type, so each must be
   * set up and read on its own.
   */
  @NonNull
  public final SobotWheelView wheelFloor;

  @NonNull
  public final SobotWheelView wheelTotalFloor;

  /**
   * Stores the views as passed; only bind checks that every one was found.
   */
  public DialogBottomFloorChooseBinding(@NonNull BLLinearLayout rootView,
      @NonNull Button cancelButton, @NonNull Button confirmButton, @NonNull TextView titleText,
      @NonNull SobotWheelView wheelFloor, @NonNull SobotWheelView wheelTotalFloor) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.wheelFloor = wheelFloor;
    this.wheelTotalFloor = wheelTotalFloor;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomFloorChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomFloorChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, so when attachToParent is true, parent
    // must be non-null or a NullPointerException is thrown.
    View root = inflater.inflate(R.layout.dialog_bottom_floor_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomFloorChooseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, confirm, title, then the two wheels; if several are missing, only the
    // first in this order is reported.
    missingId: {
      id = R.id.btn_dialog_date_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_dialog_date_decide;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.wheelFloor;
      SobotWheelView wheelFloor = ViewBindings.findChildViewById(rootView, id);
      if (wheelFloor == null) {
        break missingId;
      }

      id = R.id.wheelTotalFloor;
      SobotWheelView wheelTotalFloor = ViewBindings.findChildViewById(rootView, id);
      if (wheelTotalFloor == null) {
        break missingId;
      }

      // The root must be a BLLinearLayout or this cast throws ClassCastException.
      return new DialogBottomFloorChooseBinding((BLLinearLayout) rootView, cancelButton,
          confirmButton, titleText, wheelFloor, wheelTotalFloor);
    }
    // For example, a layout lacking wheelTotalFloor gets through the other four lookups and then
    // throws with a message ending in ":id/wheelTotalFloor".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
