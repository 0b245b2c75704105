/*
 * View binding for address_selector, with a LinearLayout root holding a tab row of four text views
 * (province, city, county, street). It also holds an indicator view, a progress bar and a list
 * view from the address selector library. inflate passes the new root to bind. bind looks up all
 * eight children in field order and either returns a complete binding or throws naming the first
 * absent id.
 */
package com.peldeza.elvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import chihane.jdaddressselector.widget.UninterceptableListView;

import com.peldeza.elvalio.R;

public final class AddressSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final LinearLayout layoutTab;

  /**
   * List widget from the imported address selector library, bound like any other child.
   */
  @NonNull
  public final UninterceptableListView listView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewCity;

  @NonNull
  public final TextView textViewCounty;

  @NonNull
  public final TextView textViewProvince;

  @NonNull
  public final TextView textViewStreet;

  private AddressSelectorBinding(@NonNull LinearLayout rootView, @NonNull View indicator,
      @NonNull LinearLayout layoutTab, @NonNull UninterceptableListView listView,
      @NonNull ProgressBar progressBar, @NonNull TextView textViewCity,
      @NonNull TextView textViewCounty, @NonNull TextView textViewProvince,
      @NonNull TextView textViewStreet) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.layoutTab = layoutTab;
    this.listView = listView;
    this.progressBar = progressBar;
    this.textViewCity = textViewCity;
    this.textViewCounty = textViewCounty;
    this.textViewProvince = textViewProvince;
    this.textViewStreet = textViewStreet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is left without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached to get the layout root back for bind. The parent is added to only when
    // attachToParent is true, and it must then be non-null.
    View root = inflater.inflate(R.layout.address_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressSelectorBinding bind(@NonNull View rootView) {
    // Set before every lookup, so on failure it names the view that was not found.
    int id;
    // Every break jumps past the constructor to the exception below.
    missingId: {
      // Lookups run in declaration order, and only the first missing child is reported, even when
      // more are absent.
      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      LinearLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.listView;
      UninterceptableListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The four tab text views are resolved city, county, province, street; this is alphabetical,
      // not the order of the tabs they represent.
      id = R.id.textViewCity;
      TextView textViewCity = ViewBindings.findChildViewById(rootView, id);
      if (textViewCity == null) {
        break missingId;
      }

      id = R.id.textViewCounty;
      TextView textViewCounty = ViewBindings.findChildViewById(rootView, id);
      if (textViewCounty == null) {
        break missingId;
      }

      id = R.id.textViewProvince;
      TextView textViewProvince = ViewBindings.findChildViewById(rootView, id);
      if (textViewProvince == null) {
        break missingId;
      }

      id = R.id.textViewStreet;
      TextView textViewStreet = ViewBindings.findChildViewById(rootView, id);
      if (textViewStreet == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind receives a root of another
      // type.
      return new AddressSelectorBinding((LinearLayout) rootView, indicator, layoutTab, listView,
          progressBar, textViewCity, textViewCounty, textViewProvince, textViewStreet);
    }
    // Example: if only textViewStreet is absent, all seven earlier lookups succeed, id ends as
    // R.id.textViewStreet, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
