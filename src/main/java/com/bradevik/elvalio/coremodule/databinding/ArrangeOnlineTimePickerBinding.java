/*
 * Binds the time picker layout: a LinearLayout root with a FlexboxLayout, two WheelView instances,
 * a title TextView and a wheel_yes TextView. bind looks the five children up in a fixed order,
 * fbl, single_wheel_view, single_wheel_view1, tv_title, wheel_yes, and the first one that
 * findChildViewById cannot return ends the search with an exception naming that id. inflate only
 * creates the tree and defers to bind.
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

public final class ArrangeOnlineTimePickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout fbl;

  @NonNull
  public final WheelView singleWheelView;

  /**
   * Bound to single_wheel_view1 while singleWheelView takes single_wheel_view; swapping the ids in
   * the layout swaps which field gets which wheel.
   */
  @NonNull
  public final WheelView singleWheelView1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView wheelYes;

  public ArrangeOnlineTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout fbl, @NonNull WheelView singleWheelView,
      @NonNull WheelView singleWheelView1, @NonNull TextView tvTitle, @NonNull TextView wheelYes) {
    this.rootView = rootView;
    this.fbl = fbl;
    this.singleWheelView = singleWheelView;
    this.singleWheelView1 = singleWheelView1;
    this.tvTitle = tvTitle;
    this.wheelYes = wheelYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrangeOnlineTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrangeOnlineTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters;
    // attachToParent true then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.arrange_online_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrangeOnlineTimePickerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // For example, if only wheel_yes is missing, four lookups succeed, id ends as R.id.wheel_yes
    // and the message names that resource.
    missingId: {
      id = R.id.fbl;
      FlexboxLayout fbl = ViewBindings.findChildViewById(rootView, id);
      if (fbl == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wheel_yes;
      TextView wheelYes = ViewBindings.findChildViewById(rootView, id);
      if (wheelYes == null) {
        break missingId;
      }

      // Fields receive exactly the looked-up views, and the root cast throws ClassCastException
      // unless the root is a LinearLayout.
      return new ArrangeOnlineTimePickerBinding((LinearLayout) rootView, fbl, singleWheelView,
          singleWheelView1, tvTitle, wheelYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
