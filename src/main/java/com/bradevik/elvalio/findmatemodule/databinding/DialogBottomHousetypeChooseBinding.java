/*
 * Holds the views of the dialog_bottom_housetype_choose layout: a title, cancel and decide
 * buttons, and the three wheel views hall, room and toilet. inflate builds the layout and hands
 * its root to bind. bind looks up the six children in a fixed order and builds the holder only
 * when all are found; otherwise it throws with the name of the first absent id.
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

public final class DialogBottomHousetypeChooseBinding implements ViewBinding {
  @NonNull
  public final BLLinearLayout rootView;

  @NonNull
  public final Button btnDialogDateCancel;

  @NonNull
  public final Button btnDialogDateDecide;

  @NonNull
  public final SobotWheelView hall;

  @NonNull
  public final SobotWheelView room;

  @NonNull
  public final SobotWheelView toilet;

  @NonNull
  public final TextView tvTitle;

  public DialogBottomHousetypeChooseBinding(@NonNull BLLinearLayout rootView,
      @NonNull Button btnDialogDateCancel, @NonNull Button btnDialogDateDecide,
      @NonNull SobotWheelView hall, @NonNull SobotWheelView room, @NonNull SobotWheelView toilet,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDialogDateCancel = btnDialogDateCancel;
    this.btnDialogDateDecide = btnDialogDateDecide;
    this.hall = hall;
    this.room = room;
    this.toilet = toilet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomHousetypeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and attachToParent false, so
    // the returned root has no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomHousetypeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which bind needs.
    // Attaching happens afterwards, and only when asked.
    View root = inflater.inflate(R.layout.dialog_bottom_housetype_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomHousetypeChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The order of lookups decides which id an error names: if both room and toilet are absent,
    // the message names room, because the block is left at the first failure.
    missingId: {
      id = R.id.btn_dialog_date_cancel;
      Button btnDialogDateCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogDateCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_date_decide;
      Button btnDialogDateDecide = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogDateDecide == null) {
        break missingId;
      }

      id = R.id.hall;
      SobotWheelView hall = ViewBindings.findChildViewById(rootView, id);
      if (hall == null) {
        break missingId;
      }

      id = R.id.room;
      SobotWheelView room = ViewBindings.findChildViewById(rootView, id);
      if (room == null) {
        break missingId;
      }

      id = R.id.toilet;
      SobotWheelView toilet = ViewBindings.findChildViewById(rootView, id);
      if (toilet == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every local is non-null at this point; the root must be a BLLinearLayout or the cast
      // throws a ClassCastException.
      return new DialogBottomHousetypeChooseBinding((BLLinearLayout) rootView, btnDialogDateCancel,
          btnDialogDateDecide, hall, room, toilet, tvTitle);
    }
    // getResourceName turns the int id into its resource name so the message is readable. This
    // line is reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
