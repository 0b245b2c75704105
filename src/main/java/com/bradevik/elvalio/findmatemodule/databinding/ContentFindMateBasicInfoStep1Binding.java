/*
 * Holds typed, final references to a scrollable form layout: a NestedScrollView root and twelve
 * children covering a nickname input, a birthday row, two selectable options each built from a
 * container, icon and label, and an avatar image with an upload container. inflate builds the
 * layout and passes the tree to bind; bind resolves each child by id and returns an instance only
 * if all twelve are found, otherwise it throws. Callers read the public fields directly; nothing
 * in the binding changes after construction.
 */
package com.bradevik.elvalio.findmatemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLLinearLayout;
import com.bradevik.elvalio.componentmodule.view.CircleImageView;
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;
import com.bradevik.elvalio.coremodule.widget.IconFontView;
import com.bradevik.elvalio.coremodule.widget.IconTextView;
import com.bradevik.elvalio.findmatemodule.R;

/**
 * Every field is final and assigned only in the constructor, so one instance always refers to the
 * same view objects for its whole life.
 */
public final class ContentFindMateBasicInfoStep1Binding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final BLFrameLayout flBirthday;

  @NonNull
  public final BLFrameLayout flNickname;

  @NonNull
  public final IconFontView iconBoy;

  @NonNull
  public final IconFontView iconGirl;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Although named like an image, this reference is typed as a FrameLayout, so callers get
   * container methods here and must use ivAvatar for the image itself.
   */
  @NonNull
  public final FrameLayout ivUploadAvatar;

  /**
   * Each option is held as three separate references, the container here, an IconFontView icon and
   * a MediumBoldTextView label, so code restyling one option must update each of those it needs.
   */
  @NonNull
  public final BLLinearLayout llBoy;

  @NonNull
  public final BLLinearLayout llGirl;

  @NonNull
  public final IconTextView tvBirthday;

  @NonNull
  public final MediumBoldTextView tvBoy;

  @NonNull
  public final MediumBoldTextView tvGirl;

  /**
   * The constructor stores the references as given without checking them; bind is the path that
   * ensures none of them is null.
   */
  public ContentFindMateBasicInfoStep1Binding(@NonNull NestedScrollView rootView,
      @NonNull EditText etNickname, @NonNull BLFrameLayout flBirthday,
      @NonNull BLFrameLayout flNickname, @NonNull IconFontView iconBoy,
      @NonNull IconFontView iconGirl, @NonNull CircleImageView ivAvatar,
      @NonNull FrameLayout ivUploadAvatar, @NonNull BLLinearLayout llBoy,
      @NonNull BLLinearLayout llGirl, @NonNull IconTextView tvBirthday,
      @NonNull MediumBoldTextView tvBoy, @NonNull MediumBoldTextView tvGirl) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.flBirthday = flBirthday;
    this.flNickname = flNickname;
    this.iconBoy = iconBoy;
    this.iconGirl = iconGirl;
    this.ivAvatar = ivAvatar;
    this.ivUploadAvatar = ivUploadAvatar;
    this.llBoy = llBoy;
    this.llGirl = llGirl;
    this.tvBirthday = tvBirthday;
    this.tvBoy = tvBoy;
    this.tvGirl = tvGirl;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFindMateBasicInfoStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFindMateBasicInfoStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; it only decides whether parent.addView runs,
    // so a true flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.content_find_mate_basic_info_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFindMateBasicInfoStep1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so when a break leaves the block, id holds
    // exactly the child that could not be found; later children are not checked.
    missingId: {
      id = R.id.etNickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.flBirthday;
      BLFrameLayout flBirthday = ViewBindings.findChildViewById(rootView, id);
      if (flBirthday == null) {
        break missingId;
      }

      id = R.id.flNickname;
      BLFrameLayout flNickname = ViewBindings.findChildViewById(rootView, id);
      if (flNickname == null) {
        break missingId;
      }

      id = R.id.iconBoy;
      IconFontView iconBoy = ViewBindings.findChildViewById(rootView, id);
      if (iconBoy == null) {
        break missingId;
      }

      id = R.id.iconGirl;
      IconFontView iconGirl = ViewBindings.findChildViewById(rootView, id);
      if (iconGirl == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivUploadAvatar;
      FrameLayout ivUploadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadAvatar == null) {
        break missingId;
      }

      id = R.id.llBoy;
      BLLinearLayout llBoy = ViewBindings.findChildViewById(rootView, id);
      if (llBoy == null) {
        break missingId;
      }

      id = R.id.llGirl;
      BLLinearLayout llGirl = ViewBindings.findChildViewById(rootView, id);
      if (llGirl == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      IconTextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvBoy;
      MediumBoldTextView tvBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvBoy == null) {
        break missingId;
      }

      id = R.id.tvGirl;
      MediumBoldTextView tvGirl = ViewBindings.findChildViewById(rootView, id);
      if (tvGirl == null) {
        break missingId;
      }

      // The root must be a NestedScrollView or this cast throws ClassCastException, even when all
      // twelve children were found.
      return new ContentFindMateBasicInfoStep1Binding((NestedScrollView) rootView, etNickname,
          flBirthday, flNickname, iconBoy, iconGirl, ivAvatar, ivUploadAvatar, llBoy, llGirl,
          tvBirthday, tvBoy, tvGirl);
    }
    // The thrown message names the resource, e.g. a layout without tvGirl reports ":id/tvGirl" at
    // its end, which points to the exact view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
