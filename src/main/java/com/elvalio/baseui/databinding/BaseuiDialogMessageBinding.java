/*
 * Gives typed access to the seven views of the baseui_dialog_message layout, including a
 * RoundedImageView cover and an AlignFlexibleTextView message. The flow is inflate, then bind,
 * then the constructor. bind checks each id under the root, stops at the first one missing, and
 * returns an instance only when all seven are found. All fields are final and refer into the
 * single tree exposed by getRoot.
 */
package com.elvalio.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvalio.baseui.R;
import com.elvalio.baseui.widget.AlignFlexibleTextView;
import com.elvalio.baseui.widget.RoundedImageView;

public final class BaseuiDialogMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final AlignFlexibleTextView message;

  @NonNull
  public final TextView nature;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout doubleButtons;

  public BaseuiDialogMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView cover, @NonNull TextView cancel, @NonNull TextView confirm,
      @NonNull AlignFlexibleTextView message, @NonNull TextView nature, @NonNull TextView title,
      @NonNull LinearLayout doubleButtons) {
    this.rootView = rootView;
    this.cover = cover;
    this.cancel = cancel;
    this.confirm = confirm;
    this.message = message;
    this.nature = nature;
    this.title = title;
    this.doubleButtons = doubleButtons;
  }

  /**
   * Covariant override: callers get the LinearLayout root without casting from View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseuiDialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseuiDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed for layout parameters only; attaching happens in the next step
    // so the root is added exactly once.
    View root = inflater.inflate(R.layout.baseui_dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseuiDialogMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.baseui_dialog_iv_cover;
      // A view with this id that is not a RoundedImageView throws ClassCastException at this
      // assignment rather than reaching the null check.
      RoundedImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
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

      id = R.id.baseui_dialog_tv_message;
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

      // Looked up last, so ll_double_buttons is reported only when all six earlier views are
      // present.
      id = R.id.ll_double_buttons;
      LinearLayout doubleButtons = ViewBindings.findChildViewById(rootView, id);
      if (doubleButtons == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a view of another type makes this cast throw
      // ClassCastException.
      return new BaseuiDialogMessageBinding((LinearLayout) rootView, cover, cancel, confirm,
          message, nature, title, doubleButtons);
    }
    // id is the lookup that broke out; for example, a tree with cover but no cancel or confirm
    // reports baseui_dialog_tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
