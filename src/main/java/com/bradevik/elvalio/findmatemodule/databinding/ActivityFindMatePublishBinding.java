/*
 * Binds the views of the activity_find_mate_publish layout to typed public fields. inflate builds
 * the view tree, adds it to a parent if asked, and passes its root to bind. bind looks up
 * thirty-four child views by ID and hands them to the constructor, which stores each in a final
 * field. Callers then reach views through those fields and the tree through getRoot. A binding
 * exists only when every lookup found its view. Otherwise bind throws before any instance is made,
 * so no field is ever null.
 */
package com.bradevik.elvalio.findmatemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvalio.baseui.widget.PhotoGridView;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLRadioButton;
import com.noober.background.view.BLTextView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.findmatemodule.R;

public final class ActivityFindMatePublishBinding implements ViewBinding {
  /**
   * Same view that was given to bind, cast to ConstraintLayout, and the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText areaEdit;

  @NonNull
  public final ConstraintLayout areaLayout;

  @NonNull
  public final BLRadioButton allRadio;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final BLEditText descEdit;

  @NonNull
  public final TextView deviceText;

  @NonNull
  public final TextView deviceTitleText;

  @NonNull
  public final BLRadioButton femaleRadio;

  @NonNull
  public final TextView floorText;

  @NonNull
  public final ConstraintLayout floorLayout;

  @NonNull
  public final TextView hirewayText;

  @NonNull
  public final ConstraintLayout hirewayLayout;

  @NonNull
  public final TextView layoutText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView locationTitleText;

  @NonNull
  public final ConstraintLayout monthRentLayout;

  @NonNull
  public final TextView monthRentText;

  @NonNull
  public final BLRadioButton maleRadio;

  @NonNull
  public final PhotoGridView photoGridPhoto;

  @NonNull
  public final PhotoGridView photoGridVideo;

  @NonNull
  public final ConstraintLayout preMonthRentLayout;

  @NonNull
  public final EditText preAreaEdit;

  @NonNull
  public final BLTextView publishText;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView rentRoomText;

  @NonNull
  public final TextView rentRoomTitleText;

  @NonNull
  public final ConstraintLayout rentRoomLayout;

  @NonNull
  public final TextView roommateText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SimpleToolbar toolbar;

  @NonNull
  public final TextView templateText;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final TextView typeText;

  /**
   * Parameters after rootView follow the order in which bind looks the views up, not the field
   * order. Thirteen parameters share the TextView type and seven the ConstraintLayout type, so
   * swapping two arguments still compiles but binds the wrong view to a field. A change here must
   * be mirrored in the call at the end of bind.
   */
  public ActivityFindMatePublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoGridView photoGridPhoto, @NonNull PhotoGridView photoGridVideo,
      @NonNull ConstraintLayout areaLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout floorLayout, @NonNull ConstraintLayout hirewayLayout,
      @NonNull ConstraintLayout monthRentLayout, @NonNull ConstraintLayout preMonthRentLayout,
      @NonNull ConstraintLayout rentRoomLayout, @NonNull EditText areaEdit,
      @NonNull BLEditText descEdit, @NonNull EditText preAreaEdit, @NonNull EditText titleEdit,
      @NonNull FrameLayout bottomLayout, @NonNull BLRadioButton allRadio,
      @NonNull BLRadioButton femaleRadio, @NonNull BLRadioButton maleRadio,
      @NonNull RadioGroup radioGroup, @NonNull NestedScrollView scrollView,
      @NonNull SimpleToolbar toolbar, @NonNull TextView deviceText,
      @NonNull TextView deviceTitleText, @NonNull TextView floorText,
      @NonNull TextView hirewayText, @NonNull TextView layoutText,
      @NonNull TextView locationText, @NonNull TextView locationTitleText,
      @NonNull TextView monthRentText, @NonNull BLTextView publishText,
      @NonNull TextView rentRoomText, @NonNull TextView rentRoomTitleText,
      @NonNull TextView roommateText, @NonNull TextView templateText,
      @NonNull TextView typeText) {
    // Plain assignment with no checks. The non-null guarantee comes from bind, so a direct caller
    // of this public constructor must supply real views itself.
    this.rootView = rootView;
    this.areaEdit = areaEdit;
    this.areaLayout = areaLayout;
    this.allRadio = allRadio;
    this.bottomLayout = bottomLayout;
    this.descEdit = descEdit;
    this.deviceText = deviceText;
    this.deviceTitleText = deviceTitleText;
    this.femaleRadio = femaleRadio;
    this.floorText = floorText;
    this.floorLayout = floorLayout;
    this.hirewayText = hirewayText;
    this.hirewayLayout = hirewayLayout;
    this.layoutText = layoutText;
    this.locationText = locationText;
    this.locationTitleText = locationTitleText;
    this.monthRentLayout = monthRentLayout;
    this.monthRentText = monthRentText;
    this.maleRadio = maleRadio;
    this.photoGridPhoto = photoGridPhoto;
    this.photoGridVideo = photoGridVideo;
    this.preMonthRentLayout = preMonthRentLayout;
    this.preAreaEdit = preAreaEdit;
    this.publishText = publishText;
    this.radioGroup = radioGroup;
    this.rentRoomText = rentRoomText;
    this.rentRoomTitleText = rentRoomTitleText;
    this.rentRoomLayout = rentRoomLayout;
    this.roommateText = roommateText;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.templateText = templateText;
    this.titleEdit = titleEdit;
    this.typeText = typeText;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root's concrete
   * type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindMatePublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree. With a null parent the inflater has nothing to generate LayoutParams
    // from, so the root's layout_* attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindMatePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. This way the inflater returns
    // the layout's own root rather than parent, while parent still supplies the LayoutParams. The
    // root is then added by hand, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_find_mate_publish, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindMatePublishBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed and can be reported below.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view. All thirty-four are
      // required; none is optional. For example, if the layout lacked R.id.etTitle, the first
      // twelve lookups would succeed, the break would leave id at R.id.etTitle, and the error
      // would name that view even if later ones were missing too.
      id = R.id.bltPhotoGridViewPhoto;
      PhotoGridView photoGridPhoto = ViewBindings.findChildViewById(rootView, id);
      if (photoGridPhoto == null) {
        break missingId;
      }

      id = R.id.bltPhotoGridViewVideo;
      PhotoGridView photoGridVideo = ViewBindings.findChildViewById(rootView, id);
      if (photoGridVideo == null) {
        break missingId;
      }

      id = R.id.clArea;
      ConstraintLayout areaLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaLayout == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.clFloor;
      ConstraintLayout floorLayout = ViewBindings.findChildViewById(rootView, id);
      if (floorLayout == null) {
        break missingId;
      }

      id = R.id.clHireway;
      ConstraintLayout hirewayLayout = ViewBindings.findChildViewById(rootView, id);
      if (hirewayLayout == null) {
        break missingId;
      }

      id = R.id.clMonthRent;
      ConstraintLayout monthRentLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthRentLayout == null) {
        break missingId;
      }

      id = R.id.clPreMonthRent;
      ConstraintLayout preMonthRentLayout = ViewBindings.findChildViewById(rootView, id);
      if (preMonthRentLayout == null) {
        break missingId;
      }

      id = R.id.clRentRoom;
      ConstraintLayout rentRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentRoomLayout == null) {
        break missingId;
      }

      id = R.id.etArea;
      EditText areaEdit = ViewBindings.findChildViewById(rootView, id);
      if (areaEdit == null) {
        break missingId;
      }

      id = R.id.etDesc;
      BLEditText descEdit = ViewBindings.findChildViewById(rootView, id);
      if (descEdit == null) {
        break missingId;
      }

      id = R.id.etPreArea;
      EditText preAreaEdit = ViewBindings.findChildViewById(rootView, id);
      if (preAreaEdit == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText titleEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.flBottom;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.rbAll;
      BLRadioButton allRadio = ViewBindings.findChildViewById(rootView, id);
      if (allRadio == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      BLRadioButton femaleRadio = ViewBindings.findChildViewById(rootView, id);
      if (femaleRadio == null) {
        break missingId;
      }

      id = R.id.rbMale;
      BLRadioButton maleRadio = ViewBindings.findChildViewById(rootView, id);
      if (maleRadio == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDevice;
      TextView deviceText = ViewBindings.findChildViewById(rootView, id);
      if (deviceText == null) {
        break missingId;
      }

      id = R.id.tvDeviceTitle;
      TextView deviceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (deviceTitleText == null) {
        break missingId;
      }

      id = R.id.tvFloor;
      TextView floorText = ViewBindings.findChildViewById(rootView, id);
      if (floorText == null) {
        break missingId;
      }

      id = R.id.tvHireway;
      TextView hirewayText = ViewBindings.findChildViewById(rootView, id);
      if (hirewayText == null) {
        break missingId;
      }

      id = R.id.tvLayout;
      TextView layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.tvLocationTitle;
      TextView locationTitleText = ViewBindings.findChildViewById(rootView, id);
      if (locationTitleText == null) {
        break missingId;
      }

      id = R.id.tvMonthRent;
      TextView monthRentText = ViewBindings.findChildViewById(rootView, id);
      if (monthRentText == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      BLTextView publishText = ViewBindings.findChildViewById(rootView, id);
      if (publishText == null) {
        break missingId;
      }

      id = R.id.tvRentRoom;
      TextView rentRoomText = ViewBindings.findChildViewById(rootView, id);
      if (rentRoomText == null) {
        break missingId;
      }

      id = R.id.tvRentRoomTitle;
      TextView rentRoomTitleText = ViewBindings.findChildViewById(rootView, id);
      if (rentRoomTitleText == null) {
        break missingId;
      }

      id = R.id.tvRoommate;
      TextView roommateText = ViewBindings.findChildViewById(rootView, id);
      if (roommateText == null) {
        break missingId;
      }

      id = R.id.tvTemplate;
      TextView templateText = ViewBindings.findChildViewById(rootView, id);
      if (templateText == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's root element is a
      // ConstraintLayout; any other root type fails here with a ClassCastException instead of the
      // missing-view error. Arguments must stay in constructor parameter order.
      return new ActivityFindMatePublishBinding((ConstraintLayout) rootView, photoGridPhoto,
          photoGridVideo, areaLayout, contentLayout, floorLayout, hirewayLayout, monthRentLayout,
          preMonthRentLayout, rentRoomLayout, areaEdit, descEdit, preAreaEdit, titleEdit,
          bottomLayout, allRadio, femaleRadio, maleRadio, radioGroup, scrollView, toolbar,
          deviceText, deviceTitleText, floorText, hirewayText, layoutText, locationText,
          locationTitleText, monthRentText, publishText, rentRoomText, rentRoomTitleText,
          roommateText, templateText, typeText);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like ":id/etTitle". Throwing instead of returning null is how bind keeps its @NonNull
    // result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
