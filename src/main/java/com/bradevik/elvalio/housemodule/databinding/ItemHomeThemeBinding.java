/*
 * Binds a layout rooted at a LinearLayout to seven child views. Six of them form two parallel sets
 * of a rounded image, a title and a description, one set suffixed Right; the seventh is a
 * ConstraintLayout. All inflation goes through bind, which resolves the IDs in a fixed order and
 * throws at the first one absent. A returned instance therefore has every field set. The resource
 * IDs are snake_case while the fields are camelCase, so the IDs to search for in the layout differ
 * in spelling from the field names.
 */
package com.bradevik.elvalio.housemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvalio.baseui.widget.RoundedImageView;
import com.bradevik.elvalio.housemodule.R;

public final class ItemHomeThemeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout clItemRight;

  @NonNull
  public final RoundedImageView ivHomeRecommend;

  @NonNull
  public final RoundedImageView ivHomeRecommendRight;

  @NonNull
  public final TextView tvHomeDesc;

  @NonNull
  public final TextView tvHomeDescRight;

  @NonNull
  public final TextView tvHomeRecommendTitle;

  @NonNull
  public final TextView tvHomeRecommendTitleRight;

  /**
   * Assigns the references without checking them; bind is what guarantees each was found beneath
   * rootView.
   */
  public ItemHomeThemeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clItemRight, @NonNull RoundedImageView ivHomeRecommend,
      @NonNull RoundedImageView ivHomeRecommendRight, @NonNull TextView tvHomeDesc,
      @NonNull TextView tvHomeDescRight, @NonNull TextView tvHomeRecommendTitle,
      @NonNull TextView tvHomeRecommendTitleRight) {
    this.rootLayout = rootView;
    this.clItemRight = clItemRight;
    this.ivHomeRecommend = ivHomeRecommend;
    this.ivHomeRecommendRight = ivHomeRecommendRight;
    this.tvHomeDesc = tvHomeDesc;
    this.tvHomeDescRight = tvHomeDescRight;
    this.tvHomeRecommendTitle = tvHomeRecommendTitle;
    this.tvHomeRecommendTitleRight = tvHomeRecommendTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root's layout_width and layout_height attributes take no
   * effect until the view is placed in a container.
   */
  @NonNull
  public static ItemHomeThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but attachToRoot false yields layout params suited to parent while keeping the
    // root detached, so bind gets the root itself and never parent.
    View root = inflater.inflate(R.layout.item_home_theme, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeThemeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here and skips the return. For example, if cl_item_right is
    // missing, the very first check breaks with id equal to R.id.cl_item_right, and none of the
    // six remaining lookups run.
    missingId: {
      id = R.id.cl_item_right;
      ConstraintLayout clItemRight = ViewBindings.findChildViewById(rootView, id);
      if (clItemRight == null) {
        break missingId;
      }

      id = R.id.iv_home_recommend;
      RoundedImageView ivHomeRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeRecommend == null) {
        break missingId;
      }

      id = R.id.iv_home_recommend_right;
      RoundedImageView ivHomeRecommendRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeRecommendRight == null) {
        break missingId;
      }

      id = R.id.tv_home_desc;
      TextView tvHomeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDesc == null) {
        break missingId;
      }

      id = R.id.tv_home_desc_right;
      TextView tvHomeDescRight = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDescRight == null) {
        break missingId;
      }

      id = R.id.tv_home_recommend_title;
      TextView tvHomeRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRecommendTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_recommend_title_right;
      TextView tvHomeRecommendTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRecommendTitleRight == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root view is not a LinearLayout.
      return new ItemHomeThemeBinding((LinearLayout) rootView, clItemRight, ivHomeRecommend,
          ivHomeRecommendRight, tvHomeDesc, tvHomeDescRight, tvHomeRecommendTitle,
          tvHomeRecommendTitleRight);
    }
    // Translates the ID left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
