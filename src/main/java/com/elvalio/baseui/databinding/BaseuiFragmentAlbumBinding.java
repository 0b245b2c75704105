/*
 * Gives typed access to the baseui_fragment_album layout: a LinearLayout root holding a toolbar
 * FrameLayout, a photos RecyclerView, several TextViews, a CheckedTextView from the baseui widget
 * package and a divider. Unlike the dialog bindings, its ids are camelCase names such as rvPhotos
 * and tvSubmit, and the fields drop their type prefixes. inflate builds the tree and calls bind,
 * which requires all nine views before the constructor stores them in final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvalio.baseui.R;
import com.elvalio.baseui.widget.CheckedTextView;

public final class BaseuiFragmentAlbumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from checkedTextViewUseOriginal; the type is com.elvalio.baseui.widget.CheckedTextView,
   * not the android.widget class of the same simple name.
   */
  @NonNull
  public final CheckedTextView useOriginal;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final RecyclerView photos;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView folderSelection;

  @NonNull
  public final TextView preview;

  @NonNull
  public final TextView submit;

  /**
   * Declared as plain View, so any view type carrying the viewDivider id satisfies bind.
   */
  @NonNull
  public final View divider;

  public BaseuiFragmentAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView useOriginal, @NonNull ImageView back, @NonNull FrameLayout toolbar,
      @NonNull RecyclerView photos, @NonNull TextView cancel, @NonNull TextView folderSelection,
      @NonNull TextView preview, @NonNull TextView submit, @NonNull View divider) {
    this.rootView = rootView;
    this.useOriginal = useOriginal;
    this.back = back;
    this.toolbar = toolbar;
    this.photos = photos;
    this.cancel = cancel;
    this.folderSelection = folderSelection;
    this.preview = preview;
    this.submit = submit;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseuiFragmentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseuiFragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters to the root; attaching waits for the
    // explicit addView so it happens once.
    View root = inflater.inflate(R.layout.baseui_fragment_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseuiFragmentAlbumBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.checkedTextViewUseOriginal;
      // Checked first, so a tree lacking several views reports checkedTextViewUseOriginal if it is
      // among them.
      CheckedTextView useOriginal = ViewBindings.findChildViewById(rootView, id);
      if (useOriginal == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      // Bound as FrameLayout; a view of another class with the llToolbar id throws
      // ClassCastException at this assignment.
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.rvPhotos;
      RecyclerView photos = ViewBindings.findChildViewById(rootView, id);
      if (photos == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tvFolderSelection;
      TextView folderSelection = ViewBindings.findChildViewById(rootView, id);
      if (folderSelection == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new BaseuiFragmentAlbumBinding((LinearLayout) rootView, useOriginal, back, toolbar,
          photos, cancel, folderSelection, preview, submit, divider);
    }
    // id is the lookup that broke out; with every view present except tvPreview and viewDivider,
    // the message names tvPreview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
