/*
 * Gives typed access to the views of the baseui_dialog_choice layout. Either inflate overload
 * builds the layout and passes its root to bind. bind looks up six descendants by id, casts the
 * root to LinearLayout and hands all seven views to the constructor. bind also works on a view
 * tree inflated elsewhere, and the final fields keep each instance tied to the one tree that
 * getRoot returns.
 */
package com.elvalio.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvalio.baseui.R;

public final class BaseuiDialogChoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView choices;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout doubleButtons;

  /**
   * Stores the views without checking them; bind is the path that confirms each one exists before
   * calling this.
   */
  public BaseuiDialogChoiceBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView choices,
      @NonNull TextView cancel, @NonNull TextView confirm, @NonNull TextView message,
      @NonNull TextView title, @NonNull LinearLayout doubleButtons) {
    this.rootView = rootView;
    this.choices = choices;
    this.cancel = cancel;
    this.confirm = confirm;
    this.message = message;
    this.title = title;
    this.doubleButtons = doubleButtons;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout so callers can use layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseuiDialogChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseuiDialogChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets a non-null parent supply the root's layout parameters, while
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.baseui_dialog_choice, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseuiDialogChoiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.baseui_dialog_rv_choices;
      RecyclerView choices = ViewBindings.findChildViewById(rootView, id);
      if (choices == null) {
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
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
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

      // The cast needs the layout's root to be a LinearLayout; any other root passed to bind
      // throws ClassCastException here after all lookups succeed.
      return new BaseuiDialogChoiceBinding((LinearLayout) rootView, choices, cancel, confirm,
          message, title, doubleButtons);
    }
    // Reached only by a break, so id is the first lookup that came back null; if cancel and title
    // were both absent, the message would name baseui_dialog_tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
