/*
 * Binds the hot-city section: a NoScrollGridView of cities and the title text above it. inflate
 * builds the section from cp_view_hot_city and hands the root to bind. bind verifies both children
 * in order before it creates the binding, and throws for the first one it cannot find.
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
import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView;

public final class CpViewHotCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollGridView gridView;

  @NonNull
  public final TextView titleText;

  private CpViewHotCityBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView gridView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpViewHotCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpViewHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives correct layout params. Adding the view
    // is left to the flag below.
    View root = inflater.inflate(R.layout.cp_view_hot_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpViewHotCityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The grid is looked up first, then textView9. If the grid is missing, the block exits with id
    // equal to R.id.gridview_hot_city, and the title is not searched. If only the title is
    // missing, the exception names textView9.
    missingId: {
      id = R.id.gridview_hot_city;
      NoScrollGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This cast needs the section layout's root to be a LinearLayout.
      return new CpViewHotCityBinding((LinearLayout) rootView, gridView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
