/*
 * Holds typed references to the views of the activity_find_mate_topic_detail layout so callers
 * reach each one without repeated lookups. A caller either uses inflate, which builds the layout
 * from its resource and hands the new root to bind, or calls bind on a view tree it already holds.
 * bind looks up twenty-eight child views by id in a fixed order. It passes them, with the root, to
 * the constructor only after every lookup has succeeded. The first id not found ends binding with
 * an exception naming that id's resource name, so bind never returns a partly filled binding.
 */
package com.bradevik.elvalio.findmatemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.widget.IconFontView;
import com.bradevik.elvalio.findmatemodule.R;
import com.bradevik.elvalio.findmatemodule.view.PhotoIndicator;

/**
 * Every field is final and set once in the constructor, so the references stay fixed for the life
 * of the object; binding a different view tree means building a new instance through bind or
 * inflate.
 */
public final class ActivityFindMateTopicDetailBinding implements ViewBinding {
  /**
   * Top of the layout and the object getRoot returns; bind gets it by casting the view it is
   * given, not by an id lookup, so the root's own id plays no part.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BLFrameLayout chatFrame;

  @NonNull
  public final IconFontView genderIcon;

  @NonNull
  public final PhotoIndicator photoIndicator;

  @NonNull
  public final ShapeableImageView avatarImage;

  /**
   * Declared as FrameLayout although its id, llBottomContainer, starts with ll; each field's type
   * must match the class of the element in the layout, or the assignment in bind throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final BLLinearLayout genderAgeLayout;

  @NonNull
  public final LinearLayout importInfoLayout;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final NoScrollRecyclerView facilitiesList;

  /**
   * Bound from the id rvHouseDesc1; field names here do not follow the ids, so trace a field back
   * to the layout through the id used for it in bind.
   */
  @NonNull
  public final NoScrollRecyclerView houseDescList;

  @NonNull
  public final Space photoBottomSpace;

  @NonNull
  public final SimpleToolbar toolbar;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final MediumBoldTextView areaText;

  @NonNull
  public final TextView areaTitleText;

  @NonNull
  public final TextView chatText;

  @NonNull
  public final MediumBoldTextView facilitiesTitleText;

  @NonNull
  public final BLTextView genderLimitText;

  @NonNull
  public final MediumBoldTextView houseDescTitleText;

  @NonNull
  public final MediumBoldTextView houseLocationText;

  @NonNull
  public final TextView interestsText;

  @NonNull
  public final MediumBoldTextView monthRentText;

  @NonNull
  public final TextView monthRentTitleText;

  @NonNull
  public final MediumBoldTextView nameText;

  @NonNull
  public final TextView rentDescText;

  @NonNull
  public final MediumBoldTextView rentTitleText;

  @NonNull
  public final BltTextView typeText;

  /**
   * Bound from the id viewPager2Photo.
   */
  @NonNull
  public final ViewPager2 photoPager;

  public ActivityFindMateTopicDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BLFrameLayout chatFrame, @NonNull IconFontView genderIcon,
      @NonNull PhotoIndicator photoIndicator, @NonNull ShapeableImageView avatarImage,
      @NonNull FrameLayout bottomContainer, @NonNull BLLinearLayout genderAgeLayout,
      @NonNull LinearLayout importInfoLayout, @NonNull NestedScrollView scrollContainer,
      @NonNull NoScrollRecyclerView facilitiesList, @NonNull NoScrollRecyclerView houseDescList,
      @NonNull Space photoBottomSpace, @NonNull SimpleToolbar toolbar, @NonNull TextView ageText,
      @NonNull MediumBoldTextView areaText, @NonNull TextView areaTitleText,
      @NonNull TextView chatText, @NonNull MediumBoldTextView facilitiesTitleText,
      @NonNull BLTextView genderLimitText, @NonNull MediumBoldTextView houseDescTitleText,
      @NonNull MediumBoldTextView houseLocationText, @NonNull TextView interestsText,
      @NonNull MediumBoldTextView monthRentText, @NonNull TextView monthRentTitleText,
      @NonNull MediumBoldTextView nameText, @NonNull TextView rentDescText,
      @NonNull MediumBoldTextView rentTitleText, @NonNull BltTextView typeText,
      @NonNull ViewPager2 photoPager) {
    this.rootView = rootView;
    this.chatFrame = chatFrame;
    this.genderIcon = genderIcon;
    this.photoIndicator = photoIndicator;
    this.avatarImage = avatarImage;
    this.bottomContainer = bottomContainer;
    this.genderAgeLayout = genderAgeLayout;
    this.importInfoLayout = importInfoLayout;
    this.scrollContainer = scrollContainer;
    this.facilitiesList = facilitiesList;
    this.houseDescList = houseDescList;
    this.photoBottomSpace = photoBottomSpace;
    this.toolbar = toolbar;
    this.ageText = ageText;
    this.areaText = areaText;
    this.areaTitleText = areaTitleText;
    this.chatText = chatText;
    this.facilitiesTitleText = facilitiesTitleText;
    this.genderLimitText = genderLimitText;
    this.houseDescTitleText = houseDescTitleText;
    this.houseLocationText = houseLocationText;
    this.interestsText = interestsText;
    this.monthRentText = monthRentText;
    this.monthRentTitleText = monthRentTitleText;
    this.nameText = nameText;
    this.rentDescText = rentDescText;
    this.rentTitleText = rentTitleText;
    this.typeText = typeText;
    this.photoPager = photoPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindMateTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; with no parent the inflater does not turn the root's
    // layout_ attributes from the XML into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindMateTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build the root's layout
    // parameters from parent and still return the new root; with attach true it would return
    // parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_find_mate_topic_detail, parent, false);
    // When attachToParent is true, parent must not be null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has already been added to parent, so if it throws, the unbound view
    // stays inside parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout holding every required id, whether it came from
   * inflate or was built elsewhere; the argument must not be null.
   */
  @NonNull
  public static ActivityFindMateTopicDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    // Each step sets id just before its lookup, so a break leaves id naming the view that failed;
    // for example, if tvAge is absent the block exits after the twelve lookups before it have
    // passed, the message names tvAge, and the fifteen ids after it are never searched.
    missingId: {
      id = R.id.flChat;
      // findChildViewById searches the root's children and everything below them, not the root
      // itself, and yields null when no view has the id; how deep the view sits in the layout does
      // not matter.
      BLFrameLayout chatFrame = ViewBindings.findChildViewById(rootView, id);
      if (chatFrame == null) {
        break missingId;
      }

      id = R.id.iconGender;
      IconFontView genderIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderIcon == null) {
        break missingId;
      }

      id = R.id.indicator;
      PhotoIndicator photoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (photoIndicator == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.llBottomContainer;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.llGenderAge;
      BLLinearLayout genderAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeLayout == null) {
        break missingId;
      }

      id = R.id.llImportInfo;
      LinearLayout importInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (importInfoLayout == null) {
        break missingId;
      }

      id = R.id.nsvContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.rvFacilities;
      NoScrollRecyclerView facilitiesList = ViewBindings.findChildViewById(rootView, id);
      if (facilitiesList == null) {
        break missingId;
      }

      id = R.id.rvHouseDesc1;
      NoScrollRecyclerView houseDescList = ViewBindings.findChildViewById(rootView, id);
      if (houseDescList == null) {
        break missingId;
      }

      id = R.id.spacePhotoBottom;
      Space photoBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (photoBottomSpace == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.tvArea;
      MediumBoldTextView areaText = ViewBindings.findChildViewById(rootView, id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.tvAreaTitle;
      TextView areaTitleText = ViewBindings.findChildViewById(rootView, id);
      if (areaTitleText == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView chatText = ViewBindings.findChildViewById(rootView, id);
      if (chatText == null) {
        break missingId;
      }

      id = R.id.tvFacilitiesTitle;
      MediumBoldTextView facilitiesTitleText = ViewBindings.findChildViewById(rootView, id);
      if (facilitiesTitleText == null) {
        break missingId;
      }

      id = R.id.tvGenderLimit;
      BLTextView genderLimitText = ViewBindings.findChildViewById(rootView, id);
      if (genderLimitText == null) {
        break missingId;
      }

      id = R.id.tvHouseDescTitle;
      MediumBoldTextView houseDescTitleText = ViewBindings.findChildViewById(rootView, id);
      if (houseDescTitleText == null) {
        break missingId;
      }

      id = R.id.tvHouseLocation;
      MediumBoldTextView houseLocationText = ViewBindings.findChildViewById(rootView, id);
      if (houseLocationText == null) {
        break missingId;
      }

      id = R.id.tvInterests;
      TextView interestsText = ViewBindings.findChildViewById(rootView, id);
      if (interestsText == null) {
        break missingId;
      }

      id = R.id.tvMonthRent;
      MediumBoldTextView monthRentText = ViewBindings.findChildViewById(rootView, id);
      if (monthRentText == null) {
        break missingId;
      }

      id = R.id.tvMonthRentTitle;
      TextView monthRentTitleText = ViewBindings.findChildViewById(rootView, id);
      if (monthRentTitleText == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumBoldTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvRentDesc;
      TextView rentDescText = ViewBindings.findChildViewById(rootView, id);
      if (rentDescText == null) {
        break missingId;
      }

      id = R.id.tvRentTitle;
      MediumBoldTextView rentTitleText = ViewBindings.findChildViewById(rootView, id);
      if (rentTitleText == null) {
        break missingId;
      }

      id = R.id.tvType;
      BltTextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.viewPager2Photo;
      ViewPager2 photoPager = ViewBindings.findChildViewById(rootView, id);
      if (photoPager == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded; the root is cast to LinearLayout
      // only now, so a root of another type fails with ClassCastException after every id has been
      // found rather than with the missing-view message.
      return new ActivityFindMateTopicDetailBinding((LinearLayout) rootView, chatFrame, genderIcon,
          photoIndicator, avatarImage, bottomContainer, genderAgeLayout, importInfoLayout,
          scrollContainer, facilitiesList, houseDescList, photoBottomSpace, toolbar, ageText,
          areaText, areaTitleText, chatText, facilitiesTitleText, genderLimitText,
          houseDescTitleText, houseLocationText, interestsText, monthRentText, monthRentTitleText,
          nameText, rentDescText, rentTitleText, typeText, photoPager);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows the layout id, such as one ending in id/tvAge,
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
