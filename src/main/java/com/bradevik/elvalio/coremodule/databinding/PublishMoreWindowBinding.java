/*
 * Binds the publish-more window layout, rooted at a LinearLayout, to two child LinearLayouts under
 * the ids llFindHouse and llFindPeople. inflate builds the layout and passes it to bind. bind
 * looks up both children in that order and throws NullPointerException naming the first one not
 * found.
 */
package com.bradevik.elvalio.coremodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevik.elvalio.coremodule.R;

public final class PublishMoreWindowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * findHouseLayout comes from R.id.llFindHouse and findPeopleLayout from R.id.llFindPeople. Both
   * are LinearLayouts, so a swapped id in bind would still pass every type check.
   */
  @NonNull
  public final LinearLayout findHouseLayout;

  @NonNull
  public final LinearLayout findPeopleLayout;

  public PublishMoreWindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout findHouseLayout, @NonNull LinearLayout findPeopleLayout) {
    this.rootView = rootView;
    this.findHouseLayout = findHouseLayout;
    this.findPeopleLayout = findPeopleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishMoreWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishMoreWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params without attaching it. Attachment happens only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.publish_more_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishMoreWindowBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // If both children are absent, the break happens at llFindHouse, so the message names that id
    // alone.
    missingId: {
      id = R.id.llFindHouse;
      LinearLayout findHouseLayout = ViewBindings.findChildViewById(rootView, id);
      if (findHouseLayout == null) {
        break missingId;
      }

      id = R.id.llFindPeople;
      LinearLayout findPeopleLayout = ViewBindings.findChildViewById(rootView, id);
      if (findPeopleLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PublishMoreWindowBinding((LinearLayout) rootView, findHouseLayout,
          findPeopleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
