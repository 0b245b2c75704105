/*
 * Wraps the recommended-search-keywords header layout, rooted at a RelativeLayout, and exposes its
 * keyword list and title as final fields. inflate builds the layout and hands the root to bind.
 * bind looks up each required child by id and builds a binding only when every child is present.
 */
package com.bradevik.elvalio.coremodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView;
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;
import com.bradevik.elvalio.coremodule.R;

public final class HeaderHouseResTheRecommendedSearchKeywordsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NoScrollRecyclerView recommendSearchKeysList;

  @NonNull
  public final MediumBoldTextView titleView;

  public HeaderHouseResTheRecommendedSearchKeywordsBinding(@NonNull RelativeLayout rootView,
      @NonNull NoScrollRecyclerView recommendSearchKeysList,
      @NonNull MediumBoldTextView titleView) {
    this.rootView = rootView;
    this.recommendSearchKeysList = recommendSearchKeysList;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHouseResTheRecommendedSearchKeywordsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHouseResTheRecommendedSearchKeywordsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root layout params from that container,
    // but attachment is left false and done below only on request. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.header_house_res_the_recommended_search_keywords, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHouseResTheRecommendedSearchKeywordsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Lookups run in a fixed order and the first null wins. For example, if both children are
    // missing, the exception names rv_recommend_search_keys, not tv_title.
    missingId: {
      id = R.id.rv_recommend_search_keys;
      NoScrollRecyclerView recommendSearchKeysList = ViewBindings.findChildViewById(rootView, id);
      if (recommendSearchKeysList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new HeaderHouseResTheRecommendedSearchKeywordsBinding((RelativeLayout) rootView,
          recommendSearchKeysList, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
