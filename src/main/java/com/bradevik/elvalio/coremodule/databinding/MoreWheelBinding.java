/*
 * Binds the more-wheel layout, rooted at a LinearLayout, to a FlexboxLayout, three WheelViews and
 * a text view under R.id.wheel_yes. inflate creates the layout and passes the root to bind. bind
 * resolves the five children in field order and throws NullPointerException with the name of the
 * first one missing.
 */
package com.bradevik.elvalio.coremodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.bradevik.elvalio.componentmodule.view.base.WheelView;
import com.bradevik.elvalio.coremodule.R;

public final class MoreWheelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flexLayout;

  /**
   * The three wheels come from single_wheel_view, single_wheel_view1 and single_wheel_view2, in
   * that order. All three share the WheelView type, so swapping two ids in bind would swap which
   * field holds which wheel without any error.
   */
  @NonNull
  public final WheelView singleWheelView;

  @NonNull
  public final WheelView singleWheelView1;

  @NonNull
  public final WheelView singleWheelView2;

  @NonNull
  public final TextView wheelYes;

  public MoreWheelBinding(@NonNull LinearLayout rootView, @NonNull FlexboxLayout flexLayout,
      @NonNull WheelView singleWheelView, @NonNull WheelView singleWheelView1,
      @NonNull WheelView singleWheelView2, @NonNull TextView wheelYes) {
    this.rootView = rootView;
    this.flexLayout = flexLayout;
    this.singleWheelView = singleWheelView;
    this.singleWheelView1 = singleWheelView1;
    this.singleWheelView2 = singleWheelView2;
    this.wheelYes = wheelYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is attached only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.more_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreWheelBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // If, say, single_wheel_view1 is missing, id is left at R.id.single_wheel_view1 and the
    // lookups for single_wheel_view2 and wheel_yes are skipped.
    missingId: {
      id = R.id.fbl;
      FlexboxLayout flexLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexLayout == null) {
        break missingId;
      }

      id = R.id.single_wheel_view;
      WheelView singleWheelView = ViewBindings.findChildViewById(rootView, id);
      if (singleWheelView == null) {
        break missingId;
      }

      id = R.id.single_wheel_view1;
      WheelView singleWheelView1 = ViewBindings.findChildViewById(rootView, id);
      if (singleWheelView1 == null) {
        break missingId;
      }

      id = R.id.single_wheel_view2;
      WheelView singleWheelView2 = ViewBindings.findChildViewById(rootView, id);
      if (singleWheelView2 == null) {
        break missingId;
      }

      id = R.id.wheel_yes;
      TextView wheelYes = ViewBindings.findChildViewById(rootView, id);
      if (wheelYes == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new MoreWheelBinding((LinearLayout) rootView, flexLayout, singleWheelView,
          singleWheelView1, singleWheelView2, wheelYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
