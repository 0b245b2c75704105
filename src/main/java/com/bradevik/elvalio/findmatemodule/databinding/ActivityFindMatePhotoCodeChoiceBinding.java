/*
 * Wraps the photo code choice layout, whose single required child is the item list under a
 * LinearLayout root. inflate builds the views and passes the root to bind, which either returns
 * the binding or throws a NullPointerException carrying the resource name of rvItems when that
 * view is absent.
 */
package com.bradevik.elvalio.findmatemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevik.elvalio.findmatemodule.R;

public final class ActivityFindMatePhotoCodeChoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItems;

  public ActivityFindMatePhotoCodeChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItems) {
    this.rootView = rootView;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindMatePhotoCodeChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindMatePhotoCodeChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to supply layout params for the root; attaching happens afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_find_mate_photo_code_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindMatePhotoCodeChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws a ClassCastException.
      return new ActivityFindMatePhotoCodeChoiceBinding((LinearLayout) rootView, rvItems);
    }
    // This is reached only after the break, so id is R.id.rvItems here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
