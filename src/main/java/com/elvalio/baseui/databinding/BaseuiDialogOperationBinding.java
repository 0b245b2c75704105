/*
 * Gives typed access to the baseui_dialog_operation layout, whose root is a FrameLayout rather
 * than the LinearLayout of the other dialog bindings. inflate creates the tree and delegates to
 * bind, which resolves ten child views by id in a fixed order and throws on the first gap. A
 * successful bind hands every view to the constructor, and the result exposes them through final
 * fields alongside getRoot.
 */
package com.elvalio.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvalio.baseui.R;
import com.elvalio.baseui.widget.AlignFlexibleTextView;

public final class BaseuiDialogOperationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final AlignFlexibleTextView message;

  /**
   * operator1 through operator3 are bound from baseui_dialog_tv_operator1 through
   * baseui_dialog_tv_operator3; field and id suffixes match one to one.
   */
  @NonNull
  public final TextView operator1;

  @NonNull
  public final TextView operator2;

  @NonNull
  public final TextView operator3;

  @NonNull
  public final TextView title;

  /**
   * Typed LinearLayout although the root is a FrameLayout; the class the layout declares for
   * ll_double_buttons decides whether binding succeeds.
   */
  @NonNull
  public final LinearLayout doubleButtons;

  public BaseuiDialogOperationBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull ImageView cover, @NonNull TextView cancel, @NonNull TextView confirm,
      @NonNull AlignFlexibleTextView message, @NonNull TextView operator1,
      @NonNull TextView operator2, @NonNull TextView operator3, @NonNull TextView title,
      @NonNull LinearLayout doubleButtons) {
    this.rootView = rootView;
    this.close = close;
    this.cover = cover;
    this.cancel = cancel;
    this.confirm = confirm;
    this.message = message;
    this.operator1 = operator1;
    this.operator2 = operator2;
    this.operator3 = operator3;
    this.title = title;
    this.doubleButtons = doubleButtons;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns FrameLayout, so code shared with the LinearLayout-rooted bindings must go through
    // ViewBinding's View-typed getRoot.
    return rootView;
  }

  @NonNull
  public static BaseuiDialogOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root keeps no layout parameters from
    // the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseuiDialogOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.baseui_dialog_operation, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseuiDialogOperationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.baseui_dialog_iv_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.baseui_dialog_iv_cover;
      // Declared as plain ImageView, so any ImageView subclass carrying this id binds.
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.baseui_dialog_tv_operator1;
      TextView operator1 = ViewBindings.findChildViewById(rootView, id);
      if (operator1 == null) {
        break missingId;
      }

      id = R.id.baseui_dialog_tv_operator2;
      TextView operator2 = ViewBindings.findChildViewById(rootView, id);
      if (operator2 == null) {
        break missingId;
      }

      id = R.id.baseui_dialog_tv_operator3;
      TextView operator3 = ViewBindings.findChildViewById(rootView, id);
      if (operator3 == null) {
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

      // Casting to FrameLayout ties bind to layouts whose root is a FrameLayout; a LinearLayout
      // root throws ClassCastException here.
      return new BaseuiDialogOperationBinding((FrameLayout) rootView, close, cover, cancel, confirm,
          message, operator1, operator2, operator3, title, doubleButtons);
    }
    // id names the first lookup that failed; if only operator2 and operator3 are missing, the
    // exception names baseui_dialog_tv_operator2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
