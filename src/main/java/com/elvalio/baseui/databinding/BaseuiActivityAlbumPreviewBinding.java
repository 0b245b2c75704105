/*
 * Binds the album preview screen layout. It inflates the layout with a FrameLayout root, looks up
 * eight required child views by ID and keeps them in final fields for direct access. inflate
 * always goes through bind, so a layout that lacks any of these views fails at once with a
 * NullPointerException naming the missing resource, rather than producing a partial binding.
 */
package com.elvalio.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elvalio.baseui.R;
import com.elvalio.baseui.widget.CheckedTextView;

public final class BaseuiActivityAlbumPreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CheckedTextView checkedTextViewUseOriginal;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final CheckedTextView tvChoiceStatus;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  public BaseuiActivityAlbumPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull CheckedTextView checkedTextViewUseOriginal, @NonNull FrameLayout flToolbar,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvGallery,
      @NonNull CheckedTextView tvChoiceStatus, @NonNull TextView tvSubmit, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.checkedTextViewUseOriginal = checkedTextViewUseOriginal;
    this.flToolbar = flToolbar;
    this.ivBack = ivBack;
    this.rvGallery = rvGallery;
    this.tvChoiceStatus = tvChoiceStatus;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseuiActivityAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseuiActivityAlbumPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Passing parent still lets it build layout params, and the
    // view is added by hand below only when attachToParent is set.
    View root = inflater.inflate(R.layout.baseui_activity_album_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseuiActivityAlbumPreviewBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the first view that was not found.
    int id;
    missingId: {
      id = R.id.checkedTextViewUseOriginal;
      // Views are checked in this fixed order. For example, if ivBack is absent, the two earlier
      // lookups have succeeded, id equals R.id.ivBack, and the break skips every later lookup.
      CheckedTextView checkedTextViewUseOriginal = ViewBindings.findChildViewById(rootView, id);
      if (checkedTextViewUseOriginal == null) {
        break missingId;
      }

      id = R.id.flToolbar;
      FrameLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvGallery;
      RecyclerView rvGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvGallery == null) {
        break missingId;
      }

      id = R.id.tvChoiceStatus;
      CheckedTextView tvChoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceStatus == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a root of any other type throws
      // ClassCastException.
      return new BaseuiActivityAlbumPreviewBinding((FrameLayout) rootView,
          checkedTextViewUseOriginal, flToolbar, ivBack, rvGallery, tvChoiceStatus, tvSubmit,
          tvTitle, viewPager);
    }
    // getResourceName gives the full package:type/entry name of the ID, which is placed in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
