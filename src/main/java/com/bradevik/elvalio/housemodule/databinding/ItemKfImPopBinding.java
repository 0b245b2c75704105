/*
 * Gives typed access to the views of the item_kf_im_pop layout: a close icon, an avatar image, a
 * text view and a reply text. All of them sit below a root that also serves as containerLayout.
 * inflate builds the tree from the layout and passes its root to bind. bind looks the children up
 * by id and throws a NullPointerException that names the first one missing.
 */
package com.bradevik.elvalio.housemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.bradevik.elvalio.coremodule.widget.IconFontView;
import com.bradevik.elvalio.housemodule.R;

public final class ItemKfImPopBinding implements ViewBinding {
  @NonNull
  public final BLLinearLayout rootView;

  @NonNull
  public final IconFontView closeIcon;

  @NonNull
  public final ImageView avatar;

  /**
   * Same object as rootView; bind sets both from the root.
   */
  @NonNull
  public final BLLinearLayout containerLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final BLTextView reply;

  public ItemKfImPopBinding(@NonNull BLLinearLayout rootView, @NonNull IconFontView closeIcon,
      @NonNull ImageView avatar, @NonNull BLLinearLayout containerLayout, @NonNull TextView text,
      @NonNull BLTextView reply) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.avatar = avatar;
    this.containerLayout = containerLayout;
    this.text = text;
    this.reply = reply;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKfImPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKfImPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent. It also
    // keeps the returned view as the layout root, which bind casts.
    View root = inflater.inflate(R.layout.item_kf_im_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKfImPopBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iconClose;
      IconFontView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The root itself is the container, so it needs no id lookup. This cast runs after closeIcon
      // and avatar are found, so a root that is not a BLLinearLayout throws a ClassCastException
      // only once those two exist.
      BLLinearLayout containerLayout = (BLLinearLayout) rootView;

      id = R.id.text1;
      // The field is named text but is found under the id text1.
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvReply;
      BLTextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      return new ItemKfImPopBinding((BLLinearLayout) rootView, closeIcon, avatar, containerLayout,
          text, reply);
    }
    // id still holds the last id tried, which is the one that failed. For example, when the other
    // three views are present, the message names tvReply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
