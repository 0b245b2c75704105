/*
 * Gives typed access to the views of the activity_publish_detail layout, whose root is a
 * DragLayout. inflate builds the layout and passes the root to bind. bind looks up fourteen child
 * views by id in a fixed order and takes the root itself as both rootView and dragLayout. Binding
 * succeeds only if every id is present and the root is a DragLayout; a missing id ends it with an
 * exception naming the first such id.
 */
package com.bradevik.elvalio.findmatemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.findmatemodule.R;
import com.bradevik.elvalio.findmatemodule.view.DragLayout;

public final class ActivityPublishDetailBinding implements ViewBinding {
  @NonNull
  public final DragLayout rootView;

  /**
   * Bound from action_call; field names here differ from their ids, for example replyButton comes
   * from btn_reply and messageFrame from liuyan_rl, so follow the ids in bind when tracing a field
   * to the layout.
   */
  @NonNull
  public final ImageView callImage;

  @NonNull
  public final Button replyButton;

  @NonNull
  public final FrameLayout editFrame;

  @NonNull
  public final EditText replyEdit;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout messageFrame;

  @NonNull
  public final LinearLayout myLayout;

  @NonNull
  public final LinearLayout otherLayout;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final SimpleToolbar toolbar;

  @NonNull
  public final ListView commentList;

  /**
   * Same object as rootView; bind fills both fields from the one root view.
   */
  @NonNull
  public final DragLayout dragLayout;

  @NonNull
  public final BltRefreshLayout refreshLayout;

  @NonNull
  public final TextView freeRecommendText;

  @NonNull
  public final TextView setTopText;

  /**
   * Stores views as given; when called directly nothing checks that dragLayout and rootView are
   * the same object, as bind arranges.
   */
  public ActivityPublishDetailBinding(@NonNull DragLayout rootView,
      @NonNull ImageView callImage, @NonNull Button replyButton, @NonNull FrameLayout editFrame,
      @NonNull EditText replyEdit, @NonNull FrameLayout contentFrame,
      @NonNull FrameLayout messageFrame, @NonNull LinearLayout myLayout,
      @NonNull LinearLayout otherLayout, @NonNull LinearLayout replyLayout,
      @NonNull SimpleToolbar toolbar, @NonNull ListView commentList,
      @NonNull DragLayout dragLayout, @NonNull BltRefreshLayout refreshLayout,
      @NonNull TextView freeRecommendText, @NonNull TextView setTopText) {
    this.rootView = rootView;
    this.callImage = callImage;
    this.replyButton = replyButton;
    this.editFrame = editFrame;
    this.replyEdit = replyEdit;
    this.contentFrame = contentFrame;
    this.messageFrame = messageFrame;
    this.myLayout = myLayout;
    this.otherLayout = otherLayout;
    this.replyLayout = replyLayout;
    this.toolbar = toolbar;
    this.commentList = commentList;
    this.dragLayout = dragLayout;
    this.refreshLayout = refreshLayout;
    this.freeRecommendText = freeRecommendText;
    this.setTopText = setTopText;
  }

  @Override
  @NonNull
  public DragLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not applied as layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the new root rather than parent, which bind needs;
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_publish_detail, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    // id holds the id being looked up when a check breaks out; if et_reply is missing, the three
    // lookups before it pass, the message names et_reply, and the ten ids after it are not
    // searched.
    missingId: {
      id = R.id.action_call;
      ImageView callImage = ViewBindings.findChildViewById(rootView, id);
      if (callImage == null) {
        break missingId;
      }

      id = R.id.btn_reply;
      Button replyButton = ViewBindings.findChildViewById(rootView, id);
      if (replyButton == null) {
        break missingId;
      }

      id = R.id.edit_rl;
      FrameLayout editFrame = ViewBindings.findChildViewById(rootView, id);
      if (editFrame == null) {
        break missingId;
      }

      id = R.id.et_reply;
      EditText replyEdit = ViewBindings.findChildViewById(rootView, id);
      if (replyEdit == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.liuyan_rl;
      FrameLayout messageFrame = ViewBindings.findChildViewById(rootView, id);
      if (messageFrame == null) {
        break missingId;
      }

      id = R.id.ll_my_layout;
      LinearLayout myLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLayout == null) {
        break missingId;
      }

      id = R.id.ll_other_layout;
      LinearLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.reply_layout;
      LinearLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topic_comment_list;
      ListView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id, because findChildViewById does not match
      // the root itself; a root that is not a DragLayout throws ClassCastException here, after the
      // first eleven lookups have passed and before the last three run.
      DragLayout dragLayout = (DragLayout) rootView;

      id = R.id.topic_detail_refresh_layout;
      BltRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_free_recommend;
      TextView freeRecommendText = ViewBindings.findChildViewById(rootView, id);
      if (freeRecommendText == null) {
        break missingId;
      }

      id = R.id.tv_set_top;
      TextView setTopText = ViewBindings.findChildViewById(rootView, id);
      if (setTopText == null) {
        break missingId;
      }

      // The root was already cast to DragLayout above, so this cast cannot fail once control gets
      // here.
      return new ActivityPublishDetailBinding((DragLayout) rootView, callImage, replyButton,
          editFrame, replyEdit, contentFrame, messageFrame, myLayout, otherLayout, replyLayout,
          toolbar, commentList, dragLayout, refreshLayout, freeRecommendText, setTopText);
    }
    // Only a break reaches this; the id's resource name makes the message show which layout id is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
