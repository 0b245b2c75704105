/*
 * Holds typed, final references to a bottom dialog layout with cancel and confirm buttons, a
 * picker view and a title. inflate builds the tree and passes it to bind, which finds the four
 * children in order and throws naming the first one that is missing. The field names differ from
 * the layout ids they are bound to, so both are noted below.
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
import com.bradevik.elvalio.componentmodule.view.wheel.DataPickerView;
import com.bradevik.elvalio.findmatemodule.R;

/**
 * Four child fields and the root, all final and set only in the constructor.
 */
public final class DialogBottomDataPickerBinding implements ViewBinding {
  @NonNull
  public final BLLinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final DataPickerView datePicker;

  @NonNull
  public final TextView titleText;

  public DialogBottomDataPickerBinding(@NonNull BLLinearLayout rootView,
      @NonNull Button cancelButton, @NonNull Button confirmButton,
      @NonNull DataPickerView datePicker, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.datePicker = datePicker;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomDataPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomDataPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so params come from parent; attaching happens only
    // through addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_data_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomDataPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cancelButton is found under R.id.btn_dialog_date_cancel and confirmButton under
      // R.id.btn_dialog_date_decide, so renaming an id in the layout breaks the lookup, not the
      // field name.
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

      // datePicker is bound to R.id.dataPickerView and titleText to R.id.tvTitle.
      id = R.id.dataPickerView;
      DataPickerView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a BLLinearLayout or this cast throws ClassCastException.
      return new DialogBottomDataPickerBinding((BLLinearLayout) rootView, cancelButton,
          confirmButton, datePicker, titleText);
    }
    // id still holds the view that was not found, so a missing tvTitle yields a message ending in
    // ":id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
