/*
 * Binds one row layout, rooted at a LinearLayout, to typed references for its 23 descendant views,
 * so callers reach each child through a final field instead of repeated ID searches. Both inflate
 * overloads end in bind, which looks up every required ID once, in a fixed order. It builds the
 * object only when all of them resolve. If the layout lacks any of those IDs, bind throws and
 * names the first absent one, so bind never returns an instance with a null field. Fields are
 * assigned only in the constructor, so one instance stays tied to one inflated view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvalio.baseui.widget.DotView;
import com.noober.background.view.BLTextView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.bradevik.elvalio.componentmodule.view.CircleImageView;
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;
import com.bradevik.elvalio.coremodule.widget.IconFontView;
import com.bradevik.elvalio.housemodule.R;

/**
 * Holds the inflated root and every child that bind found, and exposes the root through getRoot to
 * satisfy the ViewBinding contract.
 */
public final class ItemExpertsRecommendedFocusBinding implements ViewBinding {
  /**
   * The same view object that bind received, cast to LinearLayout; every other field was found
   * somewhere beneath it.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TXCloudVideoView bltVideoPlayer;

  @NonNull
  public final ConstraintLayout clBottomComment;

  @NonNull
  public final ConstraintLayout clVideos;

  @NonNull
  public final DotView dotView;

  @NonNull
  public final FrameLayout flPhotos;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to the views it
   * references, so it toggles those views together.
   */
  @NonNull
  public final Group groupPlaceHolder;

  @NonNull
  public final IconFontView iconLike;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBangbangwen;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoFull;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llConsult;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final MediumBoldTextView tvChat;

  @NonNull
  public final BLTextView tvComment;

  @NonNull
  public final TextView tvConsultCnt;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final MediumBoldTextView tvFocus;

  @NonNull
  public final TextView tvLikeCnt;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Stores the references exactly as given and checks none of them; only the bind path ensures
   * each one was actually found under rootView.
   */
  public ItemExpertsRecommendedFocusBinding(@NonNull LinearLayout rootView,
      @NonNull TXCloudVideoView bltVideoPlayer, @NonNull ConstraintLayout clBottomComment,
      @NonNull ConstraintLayout clVideos, @NonNull DotView dotView,
      @NonNull FrameLayout flPhotos, @NonNull Group groupPlaceHolder,
      @NonNull IconFontView iconLike, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivBangbangwen, @NonNull ImageView ivPlayIcon,
      @NonNull ImageView ivVideoCover, @NonNull ImageView ivVideoFull,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llConsult,
      @NonNull LinearLayout llLike, @NonNull MediumBoldTextView tvChat,
      @NonNull BLTextView tvComment, @NonNull TextView tvConsultCnt, @NonNull TextView tvContent,
      @NonNull MediumBoldTextView tvFocus, @NonNull TextView tvLikeCnt,
      @NonNull MediumBoldTextView tvName, @NonNull ViewPager2 viewPager2) {
    this.rootLayout = rootView;
    this.bltVideoPlayer = bltVideoPlayer;
    this.clBottomComment = clBottomComment;
    this.clVideos = clVideos;
    this.dotView = dotView;
    this.flPhotos = flPhotos;
    this.groupPlaceHolder = groupPlaceHolder;
    this.iconLike = iconLike;
    this.ivAvatar = ivAvatar;
    this.ivBangbangwen = ivBangbangwen;
    this.ivPlayIcon = ivPlayIcon;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoFull = ivVideoFull;
    this.llComment = llComment;
    this.llConsult = llConsult;
    this.llLike = llLike;
    this.tvChat = tvChat;
    this.tvComment = tvComment;
    this.tvConsultCnt = tvConsultCnt;
    this.tvContent = tvContent;
    this.tvFocus = tvFocus;
    this.tvLikeCnt = tvLikeCnt;
    this.tvName = tvName;
    this.viewPager2 = viewPager2;
  }

  /**
   * Returns the LinearLayout type rather than plain View, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, the inflater creates no layout params for the root, so the root's layout_width
   * and layout_height attributes take no effect until the view is added somewhere.
   */
  @NonNull
  public static ItemExpertsRecommendedFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertsRecommendedFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent generate the root's layout params while
    // leaving the root detached. The explicit addView below does any attaching, and bind always
    // receives the layout root itself rather than parent.
    View root = inflater.inflate(R.layout.item_experts_recommended_focus, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertsRecommendedFocusBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Every failed lookup breaks out of this labeled block, skips the return and lands on the
    // throw below. Lookups run in field order, so the first absent ID is the one reported. For
    // example, if bltVideoPlayer and clBottomComment resolve but clVideos does not, id is left as
    // R.id.clVideos and the later lookups never run.
    missingId: {
      id = R.id.bltVideoPlayer;
      // findChildViewById searches the descendants of rootView, not rootView itself. The result
      // type comes from the assigned variable, so a view of another class under this ID fails with
      // ClassCastException instead of null.
      TXCloudVideoView bltVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (bltVideoPlayer == null) {
        break missingId;
      }

      id = R.id.clBottomComment;
      ConstraintLayout clBottomComment = ViewBindings.findChildViewById(rootView, id);
      if (clBottomComment == null) {
        break missingId;
      }

      id = R.id.clVideos;
      ConstraintLayout clVideos = ViewBindings.findChildViewById(rootView, id);
      if (clVideos == null) {
        break missingId;
      }

      id = R.id.dotView;
      DotView dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.flPhotos;
      FrameLayout flPhotos = ViewBindings.findChildViewById(rootView, id);
      if (flPhotos == null) {
        break missingId;
      }

      id = R.id.groupPlaceHolder;
      Group groupPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (groupPlaceHolder == null) {
        break missingId;
      }

      id = R.id.iconLike;
      IconFontView iconLike = ViewBindings.findChildViewById(rootView, id);
      if (iconLike == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBangbangwen;
      ImageView ivBangbangwen = ViewBindings.findChildViewById(rootView, id);
      if (ivBangbangwen == null) {
        break missingId;
      }

      id = R.id.ivPlayIcon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.ivVideoCover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.ivVideoFull;
      ImageView ivVideoFull = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoFull == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llConsult;
      LinearLayout llConsult = ViewBindings.findChildViewById(rootView, id);
      if (llConsult == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tvChat;
      MediumBoldTextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvComment;
      BLTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvConsultCnt;
      TextView tvConsultCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultCnt == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvFocus;
      MediumBoldTextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tvLikeCnt;
      TextView tvLikeCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCnt == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      // Last required lookup; getting past it means all 23 children resolved.
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when every child ID was
      // found.
      return new ItemExpertsRecommendedFocusBinding((LinearLayout) rootView, bltVideoPlayer,
          clBottomComment, clVideos, dotView, flPhotos, groupPlaceHolder, iconLike, ivAvatar,
          ivBangbangwen, ivPlayIcon, ivVideoCover, ivVideoFull, llComment, llConsult, llLike,
          tvChat, tvComment, tvConsultCnt, tvContent, tvFocus, tvLikeCnt, tvName, viewPager2);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the caller gets either a complete instance or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
