/*
 * Gives typed access to the eighteen child views of the header_on_site_house_viewing_detail layout
 * under a LinearLayout root. The two inflate overloads create the view tree and route it through
 * bind, the only place that checks the children. bind looks up each id in turn and either builds
 * the binding with all of them or throws, naming the first id not found. Fields are final and
 * non-null once bind returns, so callers may read them directly. The layout's ids are snake_case
 * and the fields camelCase, so each field is linked to its view only by its line in bind.
 */
package com.bradevik.elvalio.housemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;
import com.bradevik.elvalio.coremodule.widget.IconTextView;
import com.bradevik.elvalio.coremodule.widget.LabelsRow;
import com.bradevik.elvalio.housemodule.R;

public final class HeaderOnSiteHouseViewingDetailBinding implements ViewBinding {
  /**
   * The layout's top view, narrowed to LinearLayout in bind; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BLConstraintLayout clHousesHeader;

  @NonNull
  public final ImageView ivMainPhoto;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llAddWechat;

  @NonNull
  public final BLConstraintLayout llHouseCard;

  @NonNull
  public final LabelsRow llHouseLabels;

  @NonNull
  public final MediumBoldTextView tvAddWechatTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCopyAddress;

  @NonNull
  public final IconTextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final MediumBoldTextView tvHouseTitle;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final MediumBoldTextView tvMonthRent;

  @NonNull
  public final TextView tvQrCodeText;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final MediumBoldTextView tvTips1;

  @NonNull
  public final MediumBoldTextView tvTips2;

  /**
   * Stores the eighteen children in bind's lookup order and performs no checks of its own;
   * non-null values are guaranteed only when called from bind.
   */
  public HeaderOnSiteHouseViewingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BLConstraintLayout clHousesHeader, @NonNull ImageView ivMainPhoto,
      @NonNull ImageView ivQrCode, @NonNull LinearLayout llAddWechat,
      @NonNull BLConstraintLayout llHouseCard, @NonNull LabelsRow llHouseLabels,
      @NonNull MediumBoldTextView tvAddWechatTitle, @NonNull TextView tvAddress,
      @NonNull TextView tvCopyAddress, @NonNull IconTextView tvDate, @NonNull TextView tvDesc,
      @NonNull MediumBoldTextView tvHouseTitle, @NonNull AppCompatTextView tvLocation,
      @NonNull MediumBoldTextView tvMonthRent, @NonNull TextView tvQrCodeText,
      @NonNull TextView tvSelectAll, @NonNull MediumBoldTextView tvTips1,
      @NonNull MediumBoldTextView tvTips2) {
    this.rootView = rootView;
    this.clHousesHeader = clHousesHeader;
    this.ivMainPhoto = ivMainPhoto;
    this.ivQrCode = ivQrCode;
    this.llAddWechat = llAddWechat;
    this.llHouseCard = llHouseCard;
    this.llHouseLabels = llHouseLabels;
    this.tvAddWechatTitle = tvAddWechatTitle;
    this.tvAddress = tvAddress;
    this.tvCopyAddress = tvCopyAddress;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvHouseTitle = tvHouseTitle;
    this.tvLocation = tvLocation;
    this.tvMonthRent = tvMonthRent;
    this.tvQrCodeText = tvQrCodeText;
    this.tvSelectAll = tvSelectAll;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderOnSiteHouseViewingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the header is left unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderOnSiteHouseViewingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off so the inflater returns the header root itself rather than the parent;
    // the parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.header_on_site_house_viewing_detail, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the detached or newly added root alike, and any missing child makes this call
    // throw.
    return bind(root);
  }

  @NonNull
  public static HeaderOnSiteHouseViewingDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The lookup result is assigned to the declared view type, so a view of a different class
      // under this id throws ClassCastException here. Lookups start with cl_houses_header, so that
      // id is the one reported when several are missing.
      id = R.id.cl_houses_header;
      BLConstraintLayout clHousesHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHousesHeader == null) {
        break missingId;
      }

      id = R.id.iv_main_photo;
      ImageView ivMainPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivMainPhoto == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_add_wechat;
      LinearLayout llAddWechat = ViewBindings.findChildViewById(rootView, id);
      if (llAddWechat == null) {
        break missingId;
      }

      id = R.id.ll_house_card;
      BLConstraintLayout llHouseCard = ViewBindings.findChildViewById(rootView, id);
      if (llHouseCard == null) {
        break missingId;
      }

      // LabelsRow and IconTextView (tv_date) are custom types, so the layout must declare exactly
      // these classes under these ids or the typed assignment fails.
      id = R.id.ll_house_labels;
      LabelsRow llHouseLabels = ViewBindings.findChildViewById(rootView, id);
      if (llHouseLabels == null) {
        break missingId;
      }

      id = R.id.tv_add_wechat_title;
      MediumBoldTextView tvAddWechatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWechatTitle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_copy_address;
      TextView tvCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyAddress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      IconTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_house_title;
      MediumBoldTextView tvHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseTitle == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_month_rent;
      MediumBoldTextView tvMonthRent = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthRent == null) {
        break missingId;
      }

      id = R.id.tv_qr_code_text;
      TextView tvQrCodeText = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCodeText == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // tv_tips1 and tv_tips2 are both MediumBoldTextView, so only their ids keep them apart.
      // Checking stops at the first gap, so a layout lacking both reports tv_tips1.
      id = R.id.tv_tips1;
      MediumBoldTextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      MediumBoldTextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new HeaderOnSiteHouseViewingDetailBinding((LinearLayout) rootView, clHousesHeader,
          ivMainPhoto, ivQrCode, llAddWechat, llHouseCard, llHouseLabels, tvAddWechatTitle,
          tvAddress, tvCopyAddress, tvDate, tvDesc, tvHouseTitle, tvLocation, tvMonthRent,
          tvQrCodeText, tvSelectAll, tvTips1, tvTips2);
    }
    // The message shows the layout's snake_case name, such as id/tv_month_rent for the field
    // tvMonthRent, so search the layout by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
