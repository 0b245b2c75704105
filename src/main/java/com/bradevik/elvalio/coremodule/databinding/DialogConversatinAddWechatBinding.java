/*
 * Binds a dialog layout with a ConstraintLayout root holding a BLTextView button, an IconFontView,
 * two ImageViews, a BLLinearLayout and a Space. Either inflate overload produces the tree and
 * passes it to bind, which checks six ids in declaration order and stops at the first that
 * findChildViewById cannot find, throwing with its resource name. A returned binding therefore has
 * all six children set.
 */
package com.bradevik.elvalio.coremodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.widget.IconFontView;

public final class DialogConversatinAddWechatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnAddWechat;

  @NonNull
  public final IconFontView iconClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivWechatQrCode;

  @NonNull
  public final BLLinearLayout llContent;

  /**
   * The Space is bound like any other child, so removing it from the layout makes bind fail even
   * though it draws nothing.
   */
  @NonNull
  public final Space spaceIconCenter;

  public DialogConversatinAddWechatBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnAddWechat, @NonNull IconFontView iconClose, @NonNull ImageView ivIcon,
      @NonNull ImageView ivWechatQrCode, @NonNull BLLinearLayout llContent,
      @NonNull Space spaceIconCenter) {
    this.rootView = rootView;
    this.btnAddWechat = btnAddWechat;
    this.iconClose = iconClose;
    this.ivIcon = ivIcon;
    this.ivWechatQrCode = ivWechatQrCode;
    this.llContent = llContent;
    this.spaceIconCenter = spaceIconCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConversatinAddWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConversatinAddWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching applies the parent's layout parameters; attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_conversatin_add_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConversatinAddWechatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Ids are spelled as in the layout, camelCase for iconClose and snake_case for the rest, so
    // renaming either side removes the R.id constant and stops compilation.
    missingId: {
      id = R.id.btn_add_wechat;
      BLTextView btnAddWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWechat == null) {
        break missingId;
      }

      id = R.id.iconClose;
      IconFontView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_wechat_qr_code;
      ImageView ivWechatQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatQrCode == null) {
        break missingId;
      }

      id = R.id.ll_content;
      BLLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.space_icon_center;
      Space spaceIconCenter = ViewBindings.findChildViewById(rootView, id);
      if (spaceIconCenter == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout; ivIcon and
      // ivWechatQrCode share a type, so their argument order matters.
      return new DialogConversatinAddWechatBinding((ConstraintLayout) rootView, btnAddWechat,
          iconClose, ivIcon, ivWechatQrCode, llContent, spaceIconCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
