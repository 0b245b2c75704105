/*
 * Wraps the item_find_mate_topic_detail_desc layout: a LinearLayout root with TextViews text1 and
 * text2. The inflate overloads build the tree and pass it to bind, which resolves both children by
 * id, in that order, before building the holder. A missing child ends in a NullPointerException
 * that names it.
 */
package com.bradevik.elvalio.findmatemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevik.elvalio.findmatemodule.R;

public final class ItemFindMateTopicDetailDescBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  public ItemFindMateTopicDetailDescBinding(@NonNull LinearLayout rootView,
      @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindMateTopicDetailDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, because no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindMateTopicDetailDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to pick LayoutParams. Attachment happens through addView, so a null
    // parent together with attachToParent set to true throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_find_mate_topic_detail_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindMateTopicDetailDescBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // id is updated before each search, so after a break it holds whichever of text1 or text2
      // was found missing first.
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemFindMateTopicDetailDescBinding((LinearLayout) rootView, text1, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
