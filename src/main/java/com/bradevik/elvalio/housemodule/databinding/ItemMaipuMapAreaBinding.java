/*
 * Binds the item_maipu_map_area layout, a FrameLayout root with one text view under the id text1.
 * inflate creates the tree and calls bind. bind finds that child, casts the root and returns both
 * wrapped in one instance. A missing child becomes a NullPointerException that names text1.
 */
package com.bradevik.elvalio.housemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.bradevik.elvalio.housemodule.R;

public final class ItemMaipuMapAreaBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BLTextView text;

  public ItemMaipuMapAreaBinding(@NonNull FrameLayout rootView, @NonNull BLTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaipuMapAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaipuMapAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent. Attaching is
    // left to the addView call below.
    View root = inflater.inflate(R.layout.item_maipu_map_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaipuMapAreaBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.text1;
      // The search looks below the root, so the root itself is not matched against text1.
      BLTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast happens only after text1 is found, so a wrong root type surfaces as a
      // ClassCastException, not as the missing-view error.
      return new ItemMaipuMapAreaBinding((FrameLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
