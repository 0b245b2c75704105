/*
 * Binds the conversation layout in the same way: inflate creates the views, bind looks up six
 * required children in order and hands them to the constructor, and getRoot returns the
 * LinearLayout root. A missing child aborts binding with a NullPointerException that names its id,
 * so no partly filled binding ever exists.
 */
package com.bradevik.elvalio.housemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.housemodule.R;

public final class ActivityConversationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnAddWechat;

  /**
   * Typed only as a FrameLayout; this binding places nothing inside it.
   */
  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llAddWechatTips;

  /**
   * SimpleToolbar is a custom view class, so the layout must declare that class for this id, or
   * the cast at the assignment in bind fails.
   */
  @NonNull
  public final SimpleToolbar toolbar;

  @NonNull
  public final TextView tvImStatus;

  public ActivityConversationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddWechat, @NonNull FrameLayout containerView,
      @NonNull ImageView ivMore, @NonNull LinearLayout llAddWechatTips,
      @NonNull SimpleToolbar toolbar, @NonNull TextView tvImStatus) {
    this.rootView = rootView;
    this.btnAddWechat = btnAddWechat;
    this.containerView = containerView;
    this.ivMore = ivMore;
    this.llAddWechatTips = llAddWechatTips;
    this.toolbar = toolbar;
    this.tvImStatus = tvImStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_conversation, parent, false);
    // When attachToParent is true, parent must be non-null. The view is added after inflation
    // rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_add_wechat;
      // The first null lookup wins: if both this view and a later one are missing, only
      // btn_add_wechat is reported.
      TextView btnAddWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWechat == null) {
        break missingId;
      }

      id = R.id.container_view;
      FrameLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_add_wechat_tips;
      LinearLayout llAddWechatTips = ViewBindings.findChildViewById(rootView, id);
      if (llAddWechatTips == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_im_status;
      TextView tvImStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvImStatus == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout assumes the layout's root element. A different root
      // throws ClassCastException here even when every child was found.
      return new ActivityConversationBinding((LinearLayout) rootView, btnAddWechat, containerView,
          ivMore, llAddWechatTips, toolbar, tvImStatus);
    }
    // The id reported is the one stored just before the failing break. For example, it is
    // tv_im_status if only the last lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
