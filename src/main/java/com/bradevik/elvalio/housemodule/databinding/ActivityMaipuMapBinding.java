/*
 * Holds the activity_maipu_map layout's LinearLayout root and its MapView. Both inflate overloads
 * inflate the layout and hand the root to bind, which finds the MapView by id and either builds
 * the instance or throws. bind also works on a view inflated elsewhere.
 */
package com.bradevik.elvalio.housemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.bradevik.elvalio.housemodule.R;

public final class ActivityMaipuMapBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MapView mapView;

  public ActivityMaipuMapBinding(@NonNull LinearLayout rootView, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaipuMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaipuMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies layout params; attaching, when
    // asked, happens next.
    View root = inflater.inflate(R.layout.activity_maipu_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaipuMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      MapView mapView = ViewBindings.findChildViewById(rootView, R.id.mapView);
      if (mapView == null) {
        id = R.id.mapView;
        break missingId;
      }
      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityMaipuMapBinding((LinearLayout) rootView, mapView);
    }
    // Reached only via break; the int id becomes a name such as <package>:id/mapView in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
