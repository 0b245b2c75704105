/*
 * View binding for address_choice, whose LinearLayout root holds a toolbar, a city row and name, a
 * search field, a map, a list and a location text. inflate passes the inflated root to bind. bind
 * finds all seven children in fixed order and returns a binding only when every one is present,
 * otherwise it throws with the first missing id's name.
 */
package com.peldeza.elvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.peldeza.elvalio.R;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.ClearEditText;
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;

public final class AddressChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BltTextView bltTvLocated;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final ListView mListView;

  /**
   * The map view of the map SDK imported here, held like any other child view.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Bound from the layout id tool_bar, so the field name and the resource name differ.
   */
  @NonNull
  public final SimpleToolbar toolbar;

  @NonNull
  public final MediumBoldTextView tvCityName;

  private AddressChoiceBinding(@NonNull LinearLayout rootView, @NonNull BltTextView bltTvLocated,
      @NonNull ClearEditText etSearch, @NonNull LinearLayout llCity, @NonNull ListView mListView,
      @NonNull MapView mapView, @NonNull SimpleToolbar toolbar,
      @NonNull MediumBoldTextView tvCityName) {
    this.rootView = rootView;
    this.bltTvLocated = bltTvLocated;
    this.etSearch = etSearch;
    this.llCity = llCity;
    this.mListView = mListView;
    this.mapView = mapView;
    this.toolbar = toolbar;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root, then adds it to parent
    // only when asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.address_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressChoiceBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it holds the id of whichever view was missing when the block
    // breaks.
    int id;
    // Labeled block; a break skips construction and reaches the throw.
    missingId: {
      id = R.id.bltTvLocated;
      BltTextView bltTvLocated = ViewBindings.findChildViewById(rootView, id);
      if (bltTvLocated == null) {
        break missingId;
      }

      id = R.id.etSearch;
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llCity;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.mListView;
      ListView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The lookup uses R.id.tool_bar; a layout that names the toolbar "toolbar" instead makes
      // bind throw here.
      id = R.id.tool_bar;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCityName;
      MediumBoldTextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new AddressChoiceBinding((LinearLayout) rootView, bltTvLocated, etSearch, llCity,
          mListView, mapView, toolbar, tvCityName);
    }
    // Example: if mapView is absent, id equals R.id.mapView and the exception message carries that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
