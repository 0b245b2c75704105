/*
 * Binds the experts recommended uploader layout, a FrameLayout root holding twenty-two required
 * child views. bind looks up each child by id in a fixed order, from appBarLayout to viewDivider,
 * and passes the results to the constructor; getRoot returns the root. The first id that finds
 * nothing ends binding with a NullPointerException naming that id. Callers therefore either get
 * every field filled or no binding at all.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvalio.baseui.widget.DashView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;
import com.bradevik.elvalio.housemodule.R;

public final class ActivityExpertsRecommendedUploaderMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to FrameLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * appBarLayout is the first lookup, so a layout missing it fails before any other view is
   * checked.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Looked up as a descendant of the root, because findChildViewById never matches the root
   * itself; this view therefore cannot be the top element.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivAvatar2;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBack2;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final RecyclerView rvTopics;

  /**
   * A Space draws nothing, yet it is still a required lookup, so removing it from the layout
   * breaks bind.
   */
  @NonNull
  public final Space spaceBgBottom;

  /**
   * Eight of the text fields are MediumBoldTextView. The layout must declare that class for each
   * of those ids, or the cast at the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView tvChat;

  @NonNull
  public final MediumBoldTextView tvFansCnt;

  @NonNull
  public final MediumBoldTextView tvFocus;

  @NonNull
  public final MediumBoldTextView tvFocus2;

  @NonNull
  public final MediumBoldTextView tvLikeCnt;

  @NonNull
  public final MediumBoldTextView tvName2;

  /**
   * A plain TextView, so any TextView subclass declared for this id also passes the cast.
   */
  @NonNull
  public final TextView tvScore;

  @NonNull
  public final MediumBoldTextView tvTopicCnt;

  @NonNull
  public final MediumBoldTextView tvUploaderName;

  @NonNull
  public final TextView tvWorkRange;

  /**
   * This is the last lookup in bind, so it is reported missing only when all twenty-one earlier
   * lookups succeeded.
   */
  @NonNull
  public final DashView viewDivider;

  /**
   * Takes the views in the same order bind finds them. It checks nothing, so calling it directly
   * with nulls breaks the NonNull contract the fields declare.
   */
  public ActivityExpertsRecommendedUploaderMainBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout flToolbar,
      @NonNull ShapeableImageView ivAvatar, @NonNull ShapeableImageView ivAvatar2,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivBack2,
      @NonNull ImageView ivBgTop, @NonNull RecyclerView rvTopics, @NonNull Space spaceBgBottom,
      @NonNull MediumBoldTextView tvChat, @NonNull MediumBoldTextView tvFansCnt,
      @NonNull MediumBoldTextView tvFocus, @NonNull MediumBoldTextView tvFocus2,
      @NonNull MediumBoldTextView tvLikeCnt, @NonNull MediumBoldTextView tvName2,
      @NonNull TextView tvScore, @NonNull MediumBoldTextView tvTopicCnt,
      @NonNull MediumBoldTextView tvUploaderName, @NonNull TextView tvWorkRange,
      @NonNull DashView viewDivider) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.flToolbar = flToolbar;
    this.ivAvatar = ivAvatar;
    this.ivAvatar2 = ivAvatar2;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.ivBgTop = ivBgTop;
    this.rvTopics = rvTopics;
    this.spaceBgBottom = spaceBgBottom;
    this.tvChat = tvChat;
    this.tvFansCnt = tvFansCnt;
    this.tvFocus = tvFocus;
    this.tvFocus2 = tvFocus2;
    this.tvLikeCnt = tvLikeCnt;
    this.tvName2 = tvName2;
    this.tvScore = tvScore;
    this.tvTopicCnt = tvTopicCnt;
    this.tvUploaderName = tvUploaderName;
    this.tvWorkRange = tvWorkRange;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root element's layout parameters unresolved until the
   * caller attaches the view.
   */
  @NonNull
  public static ActivityExpertsRecommendedUploaderMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertsRecommendedUploaderMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false; attaching, if requested, happens in the next step,
    // where a null parent throws.
    View root = inflater.inflate(R.layout.activity_experts_recommended_uploader_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns whatever bind produces, so a missing view surfaces as bind's NullPointerException
    // after inflation has already run.
    return bind(root);
  }

  @NonNull
  public static ActivityExpertsRecommendedUploaderMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, with id set to the
    // view that was absent. Control never falls off the end of the block, because its last
    // statement returns.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Example: if collapsingToolbarLayout is absent, appBarLayout has already been found, id now
      // holds collapsingToolbarLayout, and the break skips the remaining twenty lookups.
      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.flToolbar;
      FrameLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatar2;
      ShapeableImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // ivBack and ivBack2 use distinct ids. A layout that defines only ivBack fails here, after
      // the ivBack lookup succeeded.
      id = R.id.ivBack2;
      AppCompatImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.ivBgTop;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.rvTopics;
      // bind attaches no adapter or layout manager, so the RecyclerView has none until the caller
      // sets one.
      RecyclerView rvTopics = ViewBindings.findChildViewById(rootView, id);
      if (rvTopics == null) {
        break missingId;
      }

      id = R.id.spaceBgBottom;
      Space spaceBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBgBottom == null) {
        break missingId;
      }

      id = R.id.tvChat;
      MediumBoldTextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvFansCnt;
      MediumBoldTextView tvFansCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCnt == null) {
        break missingId;
      }

      id = R.id.tvFocus;
      MediumBoldTextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tvFocus2;
      MediumBoldTextView tvFocus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus2 == null) {
        break missingId;
      }

      id = R.id.tvLikeCnt;
      MediumBoldTextView tvLikeCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCnt == null) {
        break missingId;
      }

      id = R.id.tvName2;
      MediumBoldTextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTopicCnt;
      MediumBoldTextView tvTopicCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicCnt == null) {
        break missingId;
      }

      id = R.id.tvUploaderName;
      MediumBoldTextView tvUploaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvUploaderName == null) {
        break missingId;
      }

      id = R.id.tvWorkRange;
      TextView tvWorkRange = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkRange == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      DashView viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Every argument is non-null at this point, since each lookup above either found its view or
      // broke out.
      return new ActivityExpertsRecommendedUploaderMainBinding((FrameLayout) rootView, appBarLayout,
          collapsingToolbarLayout, coordinatorLayout, flToolbar, ivAvatar, ivAvatar2, ivBack,
          ivBack2, ivBgTop, rvTopics, spaceBgBottom, tvChat, tvFansCnt, tvFocus, tvFocus2,
          tvLikeCnt, tvName2, tvScore, tvTopicCnt, tvUploaderName, tvWorkRange, viewDivider);
    }
    // getResourceName throws Resources.NotFoundException if these resources do not know the id.
    // Otherwise it yields the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
