/*
 * Holds typed references to the item_new_house_comment layout: a logo image, a RatingBar and four
 * text views under a ConstraintLayout root. inflate builds the tree and calls bind. bind resolves
 * the six children by snake_case id in a fixed order and builds the instance only when every one
 * is found. bind can also wrap a tree inflated elsewhere, if it carries the same ids.
 */
package com.bradevik.elvalio.housemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevik.elvalio.componentmodule.view.base.RatingBar;
import com.bradevik.elvalio.housemodule.R;

public final class ItemNewHouseCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCommentLogo;

  /**
   * RatingBar here is the component class imported from componentmodule, not the platform widget.
   * It is bound from the id rb_satr.
   */
  @NonNull
  public final RatingBar rbSatr;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvScore;

  public ItemNewHouseCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCommentLogo, @NonNull RatingBar rbSatr,
      @NonNull TextView tvCommentName, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivCommentLogo = ivCommentLogo;
    this.rbSatr = rbSatr;
    this.tvCommentName = tvCommentName;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHouseCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHouseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.item_new_house_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHouseCommentBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Ids in this layout are snake_case while the fields are camelCase; bind pairs each id with
      // its field.
      id = R.id.iv_comment_logo;
      ImageView ivCommentLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentLogo == null) {
        break missingId;
      }

      id = R.id.rb_satr;
      RatingBar rbSatr = ViewBindings.findChildViewById(rootView, id);
      if (rbSatr == null) {
        break missingId;
      }

      id = R.id.tv_comment_name;
      TextView tvCommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout throws a
      // ClassCastException only after all six children are found.
      return new ItemNewHouseCommentBinding((ConstraintLayout) rootView, ivCommentLogo, rbSatr,
          tvCommentName, tvContent, tvDate, tvScore);
    }
    // For example, if only tv_date is missing, the first four lookups succeed and id ends as
    // R.id.tv_date. tv_score is then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
