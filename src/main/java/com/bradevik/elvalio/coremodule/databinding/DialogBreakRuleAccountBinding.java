/*
 * Binds a dialog layout rooted at a LinearLayout with a divider View and two TextViews, tv_content
 * and tv_know. The inflate overloads build the tree and call bind, which resolves the three
 * children in order and throws naming the first missing one, or returns a binding whose fields are
 * all set.
 */
package com.bradevik.elvalio.coremodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevik.elvalio.coremodule.R;

public final class DialogBreakRuleAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class carrying the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKnow;

  public DialogBreakRuleAccountBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView tvContent, @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvContent = tvContent;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBreakRuleAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBreakRuleAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout parameters; the addView step below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_break_rule_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBreakRuleAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException; when all three
      // lookups succeed this is the only path that returns.
      return new DialogBreakRuleAccountBinding((LinearLayout) rootView, divider, tvContent, tvKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
