/*
 * Binds the dialog_private_policy layout, a LinearLayout root with three TextViews and one plain
 * View, to typed fields. inflate builds the view tree and hands its root to bind. bind finds each
 * child by ID in a fixed order, then either returns a binding whose four fields are all non-null
 * or throws a NullPointerException naming the first ID it could not find.
 */
package com.peldeza.elvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeza.elvalio.R;

public final class DialogPrivatePolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvNotAgree;

  /**
   * Declared as plain View, so bind accepts a view of any class under vertical_divider.
   */
  @NonNull
  public final View verticalDivider;

  private DialogPrivatePolicyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvKnow, @NonNull TextView tvNotAgree, @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvKnow = tvKnow;
    this.tvNotAgree = tvNotAgree;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added to parent only when attachToParent is true,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_private_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivatePolicyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it holding the ID that was not found,
    // and the throw below names that ID.
    missingId: {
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

      id = R.id.tv_not_agree;
      TextView tvNotAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAgree == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // The root is cast rather than searched by ID, so the layout's root must be a LinearLayout
      // or this line throws ClassCastException.
      return new DialogPrivatePolicyBinding((LinearLayout) rootView, tvContent, tvKnow, tvNotAgree,
          verticalDivider);
    }
    // If, for example, only tv_not_agree is missing, id still holds R.id.tv_not_agree here, and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
