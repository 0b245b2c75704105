/*
 * Gives typed access to the ten views of the baseui_dialog_input layout under its LinearLayout
 * root. inflate builds the layout, optionally adds it to a parent, then calls bind. bind resolves
 * the views by id in a fixed order and fails on the first absent one, and the constructor just
 * stores what bind found.
 */
package com.elvalio.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvalio.baseui.R;
import com.elvalio.baseui.widget.AlignFlexibleTextView;

public final class BaseuiDialogInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView inputPreview;

  @NonNull
  public final TextView inputUnit;

  @NonNull
  public final AlignFlexibleTextView message;

  @NonNull
  public final TextView nature;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout doubleButtons;

  /**
   * Takes the views in the same order bind looks them up; no argument is checked, so a direct
   * caller must pass real descendants of rootView.
   */
  public BaseuiDialogInputBinding(@NonNull LinearLayout rootView, @NonNull EditText input,
      @NonNull ImageView close, @NonNull TextView cancel, @NonNull TextView confirm,
      @NonNull TextView inputPreview, @NonNull TextView inputUnit,
      @NonNull AlignFlexibleTextView message, @NonNull TextView nature, @NonNull TextView title,
      @NonNull LinearLayout doubleButtons) {
    this.rootView = rootView;
    this.input = input;
    this.close = close;
    this.cancel = cancel;
    this.confirm = confirm;
    this.inputPreview = inputPreview;
    this.inputUnit = inputUnit;
    this.message = message;
    this.nature = nature;
    this.title = title;
    this.doubleButtons = doubleButtons;
  }

  /**
   * Returns LinearLayout rather than View, narrowing ViewBinding's return type so callers avoid a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseuiDialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot resolve the root's layout attributes, so the root is
    // returned without the layout parameters declared in the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseuiDialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.baseui_dialog_input, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseuiDialogInputBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.baseui_dialog_et_input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.baseui_dialog_iv_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.baseui_dialog_tv_cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.baseui_dialog_tv_confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.baseui_dialog_tv_input_preview;
      TextView inputPreview = ViewBindings.findChildViewById(rootView, id);
      if (inputPreview == null) {
        break missingId;
      }

      id = R.id.baseui_dialog_tv_input_unit;
      TextView inputUnit = ViewBindings.findChildViewById(rootView, id);
      if (inputUnit == null) {
        break missingId;
      }

      id = R.id.baseui_dialog_tv_message;
      // The declared type matters: if the view with this id is not an AlignFlexibleTextView, the
      // assignment throws ClassCastException instead of breaking out.
      AlignFlexibleTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.baseui_dialog_tv_nature;
      TextView nature = ViewBindings.findChildViewById(rootView, id);
      if (nature == null) {
        break missingId;
      }

      id = R.id.baseui_dialog_tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ll_double_buttons;
      LinearLayout doubleButtons = ViewBindings.findChildViewById(rootView, id);
      if (doubleButtons == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout, matching the type of the rootView
      // field.
      return new BaseuiDialogInputBinding((LinearLayout) rootView, input, close, cancel, confirm,
          inputPreview, inputUnit, message, nature, title, doubleButtons);
    }
    // Only a break reaches here, so id holds the failing lookup; with input present but close and
    // nature absent, the message names baseui_dialog_iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
