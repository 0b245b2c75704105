/*
 * Binds the item_maipu_building layout, a LinearLayout root that holds an icon image and a text
 * view, to typed fields. The inflate overloads create the tree and call bind. bind resolves icon
 * and text1 by id and casts the root. bind can also wrap a tree inflated elsewhere, if it has the
 * same ids.
 */
package com.bradevik.elvalio.housemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.bradevik.elvalio.housemodule.R;

public final class ItemMaipuBuildingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Looked up under the id text1, not under a name that matches the field.
   */
  @NonNull
  public final BLTextView text;

  public ItemMaipuBuildingBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull BLTextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaipuBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaipuBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives params for that parent and keeps the returned
    // view as the layout root that bind casts.
    View root = inflater.inflate(R.layout.item_maipu_building, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent is true and parent is null, addView above throws before bind runs.
    return bind(root);
  }

  @NonNull
  public static ItemMaipuBuildingBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text1;
      BLTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemMaipuBuildingBinding((LinearLayout) rootView, icon, text);
    }
    // If icon is missing, id is R.id.icon and the message names that resource; the text1 lookup is
    // then skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
