package com.elvalio.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvalio.baseui.R;
import com.elvalio.baseui.widget.CheckedTextView;

/**
 * Holds the views of R.layout.baseui_recycle_item_ablum: one album grid cell: the thumbnail, the video mark and the numbered check box.
 */
public final class BaseuiRecycleItemAblumBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CheckedTextView ctvChecked;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final View viewVideoTag;

  private BaseuiRecycleItemAblumBinding(@NonNull FrameLayout rootView, @NonNull CheckedTextView ctvChecked, @NonNull ImageView ivContent, @NonNull View viewVideoTag) {
    this.rootView = rootView;
    this.ctvChecked = ctvChecked;
    this.ivContent = ivContent;
    this.viewVideoTag = viewVideoTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseuiRecycleItemAblumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseuiRecycleItemAblumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.baseui_recycle_item_ablum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseuiRecycleItemAblumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ctvChecked;
      CheckedTextView ctvChecked = ViewBindings.findChildViewById(rootView, id);
      if (ctvChecked == null) {
        break missingId;
      }

      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.viewVideoTag;
      View viewVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoTag == null) {
        break missingId;
      }

      return new BaseuiRecycleItemAblumBinding((FrameLayout) rootView, ctvChecked, ivContent, viewVideoTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
