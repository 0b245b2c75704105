/*
 * Wraps the topic_publish_success_cover layout: a RelativeLayout root holding three ImageViews,
 * found by the ids iv_close_cover, iv_cover_part_one and iv_cover_part_two. inflate builds the
 * tree and passes it to bind. bind looks the three images up in that order, then uses the root
 * itself as coverLayout. rootView and coverLayout therefore always refer to the same
 * RelativeLayout object.
 */
package com.bradevik.elvalio.findmatemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevik.elvalio.findmatemodule.R;

public final class TopicPublishSuccessCoverBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseCover;

  @NonNull
  public final ImageView ivCoverPartOne;

  @NonNull
  public final ImageView ivCoverPartTwo;

  @NonNull
  public final RelativeLayout coverLayout;

  public TopicPublishSuccessCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseCover, @NonNull ImageView ivCoverPartOne,
      @NonNull ImageView ivCoverPartTwo, @NonNull RelativeLayout coverLayout) {
    this.rootView = rootView;
    this.ivCloseCover = ivCloseCover;
    this.ivCoverPartOne = ivCoverPartOne;
    this.ivCoverPartTwo = ivCoverPartTwo;
    this.coverLayout = coverLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicPublishSuccessCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root comes back detached and its layout_* attributes are
    // not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicPublishSuccessCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only decides which LayoutParams the root gets. addView attaches it afterward, and
    // needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.topic_publish_success_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicPublishSuccessCoverBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // These ids are snake_case while the fields are camelCase. On a miss, id names the first
      // absent image, for example R.id.iv_cover_part_one, and the message ends in
      // id/iv_cover_part_one.
      id = R.id.iv_close_cover;
      ImageView ivCloseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_part_one;
      ImageView ivCoverPartOne = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverPartOne == null) {
        break missingId;
      }

      id = R.id.iv_cover_part_two;
      ImageView ivCoverPartTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverPartTwo == null) {
        break missingId;
      }

      // coverLayout is not looked up by id. It is the root view cast to RelativeLayout, so it can
      // never be reported as missing.
      RelativeLayout coverLayout = (RelativeLayout) rootView;

      // A root that is not a RelativeLayout throws ClassCastException, at the coverLayout cast
      // above before it reaches this one.
      return new TopicPublishSuccessCoverBinding((RelativeLayout) rootView, ivCloseCover,
          ivCoverPartOne, ivCoverPartTwo, coverLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
