/*
 * Holds typed, final references to a bottom dialog layout with cancel and confirm buttons, a list
 * and a title. inflate builds the tree from the layout resource and hands it to bind, which
 * resolves the four children in order and throws naming the first absent one. The button and title
 * ids match those used by the other bottom dialogs here, so each layout must declare them under
 * those exact names.
 */
package com.bradevik.elvalio.findmatemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.bradevik.elvalio.findmatemodule.R;

/**
 * Four child fields plus the root, all final; the instance holds no other state.
 */
public final class DialogBottomDeviceChooseBinding implements ViewBinding {
  @NonNull
  public final BLLinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final TextView titleText;

  /**
   * References are stored without checks; bind is what guarantees they are non-null.
   */
  public DialogBottomDeviceChooseBinding(@NonNull BLLinearLayout rootView,
      @NonNull Button cancelButton, @NonNull Button confirmButton,
      @NonNull RecyclerView deviceList, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.deviceList = deviceList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomDeviceChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomDeviceChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater, so the root gets
    // parent's layout params either way; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_device_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomDeviceChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The buttons are bound to R.id.btn_dialog_date_cancel and R.id.btn_dialog_date_decide, not
      // to ids named after the fields.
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

      // deviceList comes from the generic id R.id.rv; the layout must use that id for the list.
      id = R.id.rv;
      RecyclerView deviceList = ViewBindings.findChildViewById(rootView, id);
      if (deviceList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a BLLinearLayout makes this cast throw ClassCastException.
      return new DialogBottomDeviceChooseBinding((BLLinearLayout) rootView, cancelButton,
          confirmButton, deviceList, titleText);
    }
    // Reached only through a break, with id naming the missing view, e.g. a layout without the
    // list reports a message ending in ":id/rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
