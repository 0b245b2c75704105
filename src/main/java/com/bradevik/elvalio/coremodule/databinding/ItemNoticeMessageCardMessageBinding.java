/*
 * Binds the notice-message card layout, rooted at a BLLinearLayout, to an add button, a message
 * content view and a title view. inflate builds the layout and defers to bind. bind resolves the
 * three children in a fixed order and throws NullPointerException naming the first id it cannot
 * find.
 */
package com.bradevik.elvalio.coremodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;
import com.bradevik.elvalio.coremodule.R;

public final class ItemNoticeMessageCardMessageBinding implements ViewBinding {
  @NonNull
  public final BLLinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final MediumBoldTextView messageTitle;

  /**
   * This constructor stores whatever it is given. Only a binding built through bind has been
   * checked to have every child present.
   */
  public ItemNoticeMessageCardMessageBinding(@NonNull BLLinearLayout rootView,
      @NonNull TextView btnAdd, @NonNull TextView messageContent,
      @NonNull MediumBoldTextView messageTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.messageContent = messageContent;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeMessageCardMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeMessageCardMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the root without attaching it. When attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_notice_message_card_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeMessageCardMessageBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Example: if tv_message_content and tv_message_title are both absent, the checks stop at
    // tv_message_content and only that name goes into the message.
    missingId: {
      id = R.id.btn_btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.tv_message_content;
      TextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      MediumBoldTextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      return new ItemNoticeMessageCardMessageBinding((BLLinearLayout) rootView, btnAdd,
          messageContent, messageTitle);
    }
    // getResourceName turns the numeric id that caused the break into its full resource name for
    // the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
