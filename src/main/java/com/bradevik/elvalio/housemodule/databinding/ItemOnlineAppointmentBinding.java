/*
 * Binds the item_online_appointment layout, a LinearLayout root with a bold title view and a plain
 * subtitle text view. inflate builds the tree and calls bind. bind finds the title under text1 and
 * the subtitle under text2, then wraps them with the root. A missing id ends in a
 * NullPointerException that names it.
 */
package com.bradevik.elvalio.housemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;
import com.bradevik.elvalio.housemodule.R;

public final class ItemOnlineAppointmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MediumBoldTextView title;

  @NonNull
  public final TextView subtitle;

  public ItemOnlineAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot false keeps the returned view as the
    // layout root.
    View root = inflater.inflate(R.layout.item_online_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineAppointmentBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.text1;
      // The id text1 must resolve to a MediumBoldTextView. The lookup result is assigned to that
      // type, so a view of another type fails with a ClassCastException at this line.
      MediumBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Field names title and subtitle map to the ids text1 and text2, not to ids that match the
      // names.
      id = R.id.text2;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new ItemOnlineAppointmentBinding((LinearLayout) rootView, title, subtitle);
    }
    // If text1 exists but text2 does not, id is R.id.text2 and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
