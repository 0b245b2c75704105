/*
 * Gives typed access to the activity_nearby_agents layout: a ConstraintLayout root and seventeen
 * child views, among them a MapView, a SimpleToolbar, several BL-typed views, text views and image
 * views. The inflate overloads inflate that layout and hand the root to bind. bind resolves every
 * child by id, one after another, and builds the instance only when all seventeen were found. The
 * first absent id aborts with a NullPointerException carrying its resource name.
 */
package com.bradevik.elvalio.housemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.housemodule.R;

/**
 * Every field is final and public and is set once in the constructor, so references stay fixed for
 * the life of the instance; re-inflating needs a new binding.
 */
public final class ActivityNearbyAgentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomCard;

  @NonNull
  public final BLLinearLayout flFilter1;

  @NonNull
  public final BLLinearLayout flFilter2;

  @NonNull
  public final FrameLayout flFilterContainer;

  @NonNull
  public final ImageView ivLocationIcon;

  @NonNull
  public final ImageView ivRabbit;

  /**
   * mapBottom is a Space, which draws nothing, yet bind still treats it as required and throws if
   * its id is absent.
   */
  @NonNull
  public final Space mapBottom;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final SimpleToolbar toolbar;

  @NonNull
  public final BLTextView tvFindNow;

  @NonNull
  public final TextView tvHireWay;

  @NonNull
  public final BLTextView tvLocation;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRentRange;

  @NonNull
  public final MediumBoldTextView tvTextTitle;

  /**
   * vShadow is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vShadow;

  @NonNull
  public final BLView viewBgTop;

  /**
   * The constructor only stores its arguments; lookups and null checks happen in bind, which
   * passes the views in the same order as the fields.
   */
  public ActivityNearbyAgentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomCard, @NonNull BLLinearLayout flFilter1,
      @NonNull BLLinearLayout flFilter2, @NonNull FrameLayout flFilterContainer,
      @NonNull ImageView ivLocationIcon, @NonNull ImageView ivRabbit, @NonNull Space mapBottom,
      @NonNull MapView mapView, @NonNull SimpleToolbar toolbar, @NonNull BLTextView tvFindNow,
      @NonNull TextView tvHireWay, @NonNull BLTextView tvLocation, @NonNull TextView tvRecord,
      @NonNull TextView tvRentRange, @NonNull MediumBoldTextView tvTextTitle, @NonNull View vShadow,
      @NonNull BLView viewBgTop) {
    this.rootView = rootView;
    this.clBottomCard = clBottomCard;
    this.flFilter1 = flFilter1;
    this.flFilter2 = flFilter2;
    this.flFilterContainer = flFilterContainer;
    this.ivLocationIcon = ivLocationIcon;
    this.ivRabbit = ivRabbit;
    this.mapBottom = mapBottom;
    this.mapView = mapView;
    this.toolbar = toolbar;
    this.tvFindNow = tvFindNow;
    this.tvHireWay = tvHireWay;
    this.tvLocation = tvLocation;
    this.tvRecord = tvRecord;
    this.tvRentRange = tvRentRange;
    this.tvTextTitle = tvTextTitle;
    this.vShadow = vShadow;
    this.viewBgTop = viewBgTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the constructor's root typed as ConstraintLayout, narrowing ViewBinding's View
    // return type so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityNearbyAgentsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearbyAgentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it never adds the view itself; the explicit
    // addView below is the only attach.
    View root = inflater.inflate(R.layout.activity_nearby_agents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearbyAgentsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup record its id and break straight to the throw,
    // skipping the constructor call.
    missingId: {
      ConstraintLayout clBottomCard = ViewBindings.findChildViewById(rootView, R.id.clBottomCard);
      if (clBottomCard == null) {
        id = R.id.clBottomCard;
        break missingId;
      }
      BLLinearLayout flFilter1 = ViewBindings.findChildViewById(rootView, R.id.flFilter1);
      if (flFilter1 == null) {
        id = R.id.flFilter1;
        break missingId;
      }
      BLLinearLayout flFilter2 = ViewBindings.findChildViewById(rootView, R.id.flFilter2);
      if (flFilter2 == null) {
        id = R.id.flFilter2;
        break missingId;
      }
      FrameLayout flFilterContainer = ViewBindings.findChildViewById(rootView, R.id.flFilterContainer);
      if (flFilterContainer == null) {
        id = R.id.flFilterContainer;
        break missingId;
      }
      // The layout id iv_location_icon maps to the field ivLocationIcon; v_shadow further down
      // maps to vShadow the same way.
      ImageView ivLocationIcon = ViewBindings.findChildViewById(rootView, R.id.iv_location_icon);
      if (ivLocationIcon == null) {
        id = R.id.iv_location_icon;
        break missingId;
      }
      ImageView ivRabbit = ViewBindings.findChildViewById(rootView, R.id.ivRabbit);
      if (ivRabbit == null) {
        id = R.id.ivRabbit;
        break missingId;
      }
      Space mapBottom = ViewBindings.findChildViewById(rootView, R.id.mapBottom);
      if (mapBottom == null) {
        id = R.id.mapBottom;
        break missingId;
      }
      // The MapView is found like any other child; bind only checks that it exists and does
      // nothing else to it.
      MapView mapView = ViewBindings.findChildViewById(rootView, R.id.mapView);
      if (mapView == null) {
        id = R.id.mapView;
        break missingId;
      }
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      BLTextView tvFindNow = ViewBindings.findChildViewById(rootView, R.id.tvFindNow);
      if (tvFindNow == null) {
        id = R.id.tvFindNow;
        break missingId;
      }
      TextView tvHireWay = ViewBindings.findChildViewById(rootView, R.id.tvHireWay);
      if (tvHireWay == null) {
        id = R.id.tvHireWay;
        break missingId;
      }
      BLTextView tvLocation = ViewBindings.findChildViewById(rootView, R.id.tvLocation);
      if (tvLocation == null) {
        id = R.id.tvLocation;
        break missingId;
      }
      TextView tvRecord = ViewBindings.findChildViewById(rootView, R.id.tvRecord);
      if (tvRecord == null) {
        id = R.id.tvRecord;
        break missingId;
      }
      TextView tvRentRange = ViewBindings.findChildViewById(rootView, R.id.tvRentRange);
      if (tvRentRange == null) {
        id = R.id.tvRentRange;
        break missingId;
      }
      MediumBoldTextView tvTextTitle = ViewBindings.findChildViewById(rootView, R.id.tvTextTitle);
      if (tvTextTitle == null) {
        id = R.id.tvTextTitle;
        break missingId;
      }
      View vShadow = ViewBindings.findChildViewById(rootView, R.id.v_shadow);
      if (vShadow == null) {
        id = R.id.v_shadow;
        break missingId;
      }
      BLView viewBgTop = ViewBindings.findChildViewById(rootView, R.id.viewBgTop);
      if (viewBgTop == null) {
        id = R.id.viewBgTop;
        break missingId;
      }
      // Reached only when all seventeen lookups returned non-null; rootView must be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new ActivityNearbyAgentsBinding((ConstraintLayout) rootView, clBottomCard, flFilter1,
          flFilter2, flFilterContainer, ivLocationIcon, ivRabbit, mapBottom, mapView, toolbar,
          tvFindNow, tvHireWay, tvLocation, tvRecord, tvRentRange, tvTextTitle, vShadow, viewBgTop);
    }
    // If, say, tvRecord were absent, id holds R.id.tvRecord and the message ends with
    // <package>:id/tvRecord; ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
