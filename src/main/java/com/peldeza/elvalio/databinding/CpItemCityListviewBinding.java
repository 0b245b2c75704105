/*
 * Holds typed references to the letter text and the name text of one city list row, built from the
 * cp_item_city_listview layout. inflate creates the row and passes it to bind. bind checks that
 * both text views exist before it constructs the binding, so neither field is ever null. bind can
 * also be used alone on a row view that was inflated somewhere else.
 */
package com.peldeza.elvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeza.elvalio.R;

public final class CpItemCityListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView letterText;

  @NonNull
  public final TextView nameText;

  private CpItemCityListviewBinding(@NonNull LinearLayout rootView, @NonNull TextView letterText,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.letterText = letterText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpItemCityListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpItemCityListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the row proper layout params. It is
    // then added only when attachToParent is true.
    View root = inflater.inflate(R.layout.cp_item_city_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpItemCityListviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The letter view is checked before the name view. If the letter view is absent, the block
    // exits at once with id set to its id, and the name view is never searched. If only the name
    // view is absent, id has moved on to the name id by the time the block exits.
    missingId: {
      id = R.id.tv_item_city_listview_letter;
      TextView letterText = ViewBindings.findChildViewById(rootView, id);
      if (letterText == null) {
        break missingId;
      }

      id = R.id.tv_item_city_listview_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // This cast requires the row layout's root to be a LinearLayout.
      return new CpItemCityListviewBinding((LinearLayout) rootView, letterText, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
