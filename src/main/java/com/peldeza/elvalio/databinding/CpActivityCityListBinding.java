/*
 * Binds the city list screen to typed fields: a list of all cities, a search result list, a side
 * letter bar, a toolbar and an overlay text view. inflate builds the tree from
 * cp_activity_city_list and passes it to bind. bind looks up the five children in a fixed order
 * and stops at the first one that is absent, so it either returns an object with all five set or
 * throws. getRoot hands back the same LinearLayout that was given to bind.
 */
package com.peldeza.elvalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeza.elvalio.R;
import com.peldeza.main.view.SideLetterBar;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;

public final class CpActivityCityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView allCityList;

  @NonNull
  public final ListView searchResultList;

  @NonNull
  public final SideLetterBar sideLetterBar;

  @NonNull
  public final SimpleToolbar toolbar;

  @NonNull
  public final TextView overlayText;

  private CpActivityCityListBinding(@NonNull LinearLayout rootView, @NonNull ListView allCityList,
      @NonNull ListView searchResultList, @NonNull SideLetterBar sideLetterBar,
      @NonNull SimpleToolbar toolbar, @NonNull TextView overlayText) {
    this.rootView = rootView;
    this.allCityList = allCityList;
    this.searchResultList = searchResultList;
    this.sideLetterBar = sideLetterBar;
    this.toolbar = toolbar;
    this.overlayText = overlayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpActivityCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only shapes the layout params. Attaching happens just below, and only
    // when the caller asks for it.
    View root = inflater.inflate(R.layout.cp_activity_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpActivityCityListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order is all-city list, search result list, side letter bar, toolbar, overlay
    // text. On a break, id holds the lookup that failed. For example, if only tv_letter_overlay is
    // absent, the first four checks pass and the message names that id. A later view is never
    // searched once an earlier one is missing.
    missingId: {
      id = R.id.listview_all_city;
      ListView allCityList = ViewBindings.findChildViewById(rootView, id);
      if (allCityList == null) {
        break missingId;
      }

      id = R.id.listview_search_result;
      ListView searchResultList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultList == null) {
        break missingId;
      }

      id = R.id.side_letter_bar;
      SideLetterBar sideLetterBar = ViewBindings.findChildViewById(rootView, id);
      if (sideLetterBar == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_letter_overlay;
      TextView overlayText = ViewBindings.findChildViewById(rootView, id);
      if (overlayText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws. The fields are final, so the views
      // stay fixed for the life of this binding.
      return new CpActivityCityListBinding((LinearLayout) rootView, allCityList, searchResultList,
          sideLetterBar, toolbar, overlayText);
    }
    // This line runs only after a break, so id always refers to a view that was searched for and
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
