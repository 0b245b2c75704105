/*
 * Wraps the find-mate home layout so callers reach its app bar, toolbar, search bar, city label,
 * filter tabs, refresh container, list and included header through typed fields instead of
 * repeated id lookups. Both inflate overloads end in bind, which looks up every required view
 * under the root in a fixed order. It builds the object only when all of them are found. If a
 * layout edit drops or renames a view, binding fails at once with a NullPointerException naming
 * the first absent id, rather than failing later on use. The fields are final and set once by the
 * constructor.
 */
package com.bradevik.elvalio.findmatemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.noober.background.view.BLLinearLayout;
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.widget.IconTextView;
import com.bradevik.elvalio.findmatemodule.R;

/**
 * Holds one reference per required view of the home layout. An instance is meant to come from
 * inflate or bind, which check every view before the constructor runs.
 */
public final class FragmentFindMateHomeBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it receives to ConstraintLayout, so a root of any
   * other type ends in ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout clContainer;

  @NonNull
  public final FrameLayout flFilterContent;

  @NonNull
  public final FrameLayout flFilterLocation;

  @NonNull
  public final FrameLayout flFilterMore;

  @NonNull
  public final FrameLayout flFilterPrice;

  @NonNull
  public final FrameLayout flFilterSort;

  /**
   * Not a view but a nested binding for the included header, so the header's inner views are
   * reached as fields of this object.
   */
  @NonNull
  public final HeaderFindMateHomeBinding headerFindMateHome;

  @NonNull
  public final LinearLayout llFilterTabs;

  @NonNull
  public final BLLinearLayout llSearchBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvShares;

  @NonNull
  public final SimpleToolbar toolbar;

  @NonNull
  public final IconTextView tvCity;

  @NonNull
  public final IconTextView tvFilterLocation;

  @NonNull
  public final IconTextView tvFilterMore;

  @NonNull
  public final IconTextView tvFilterPrice;

  @NonNull
  public final IconTextView tvFilterSort;

  @NonNull
  public final IconTextView tvSearchbar;

  @NonNull
  public final MediumBoldTextView tvTitle2;

  /**
   * Stores the views exactly as given, with no checks of its own. The non-null guarantee comes
   * from bind, so calling this directly skips those checks.
   */
  public FragmentFindMateHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CoordinatorLayout clContainer,
      @NonNull FrameLayout flFilterContent, @NonNull FrameLayout flFilterLocation,
      @NonNull FrameLayout flFilterMore, @NonNull FrameLayout flFilterPrice,
      @NonNull FrameLayout flFilterSort, @NonNull HeaderFindMateHomeBinding headerFindMateHome,
      @NonNull LinearLayout llFilterTabs, @NonNull BLLinearLayout llSearchBar,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvShares,
      @NonNull SimpleToolbar toolbar, @NonNull IconTextView tvCity,
      @NonNull IconTextView tvFilterLocation, @NonNull IconTextView tvFilterMore,
      @NonNull IconTextView tvFilterPrice, @NonNull IconTextView tvFilterSort,
      @NonNull IconTextView tvSearchbar, @NonNull MediumBoldTextView tvTitle2) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.clContainer = clContainer;
    this.flFilterContent = flFilterContent;
    this.flFilterLocation = flFilterLocation;
    this.flFilterMore = flFilterMore;
    this.flFilterPrice = flFilterPrice;
    this.flFilterSort = flFilterSort;
    this.headerFindMateHome = headerFindMateHome;
    this.llFilterTabs = llFilterTabs;
    this.llSearchBar = llSearchBar;
    this.refreshLayout = refreshLayout;
    this.rvShares = rvShares;
    this.toolbar = toolbar;
    this.tvCity = tvCity;
    this.tvFilterLocation = tvFilterLocation;
    this.tvFilterMore = tvFilterMore;
    this.tvFilterPrice = tvFilterPrice;
    this.tvFilterSort = tvFilterSort;
    this.tvSearchbar = tvSearchbar;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Returns the same root view that bind received, which a fragment can hand back as its content
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is not attached anywhere and is inflated without a parent's
   * layout parameters.
   */
  @NonNull
  public static FragmentFindMateHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindMateHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand keeps root pointing at the
    // layout's own top view. Letting inflate attach would return the parent instead, which bind
    // could not cast. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_find_mate_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindMateHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id first and then looks the view up. A null result breaks out of this
    // labelled block and skips the return, so control reaches the throw with id still naming the
    // view that failed. Because the checks run in this order, only the first missing view is
    // reported; if both appbarLayout and clContainer are absent, only appbarLayout is named.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.clContainer;
      CoordinatorLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.flFilterContent;
      FrameLayout flFilterContent = ViewBindings.findChildViewById(rootView, id);
      if (flFilterContent == null) {
        break missingId;
      }

      id = R.id.flFilterLocation;
      FrameLayout flFilterLocation = ViewBindings.findChildViewById(rootView, id);
      if (flFilterLocation == null) {
        break missingId;
      }

      id = R.id.flFilterMore;
      FrameLayout flFilterMore = ViewBindings.findChildViewById(rootView, id);
      if (flFilterMore == null) {
        break missingId;
      }

      id = R.id.flFilterPrice;
      FrameLayout flFilterPrice = ViewBindings.findChildViewById(rootView, id);
      if (flFilterPrice == null) {
        break missingId;
      }

      id = R.id.flFilterSort;
      FrameLayout flFilterSort = ViewBindings.findChildViewById(rootView, id);
      if (flFilterSort == null) {
        break missingId;
      }

      id = R.id.header_find_mate_home;
      View headerFindMateHome = ViewBindings.findChildViewById(rootView, id);
      if (headerFindMateHome == null) {
        break missingId;
      }
      // The header include is found as a plain View and then wrapped by
      // HeaderFindMateHomeBinding.bind, so the header's inner views are looked up only within that
      // subtree.
      HeaderFindMateHomeBinding binding_headerFindMateHome = HeaderFindMateHomeBinding.bind(headerFindMateHome);

      id = R.id.llFilterTabs;
      LinearLayout llFilterTabs = ViewBindings.findChildViewById(rootView, id);
      if (llFilterTabs == null) {
        break missingId;
      }

      id = R.id.llSearchBar;
      BLLinearLayout llSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvShares;
      RecyclerView rvShares = ViewBindings.findChildViewById(rootView, id);
      if (rvShares == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCity;
      IconTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvFilterLocation;
      IconTextView tvFilterLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterLocation == null) {
        break missingId;
      }

      id = R.id.tvFilterMore;
      IconTextView tvFilterMore = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterMore == null) {
        break missingId;
      }

      id = R.id.tvFilterPrice;
      IconTextView tvFilterPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterPrice == null) {
        break missingId;
      }

      id = R.id.tvFilterSort;
      IconTextView tvFilterSort = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSort == null) {
        break missingId;
      }

      id = R.id.tvSearchbar;
      IconTextView tvSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchbar == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      MediumBoldTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups have succeeded.
      return new FragmentFindMateHomeBinding((ConstraintLayout) rootView, appbarLayout, clContainer,
          flFilterContent, flFilterLocation, flFilterMore, flFilterPrice, flFilterSort,
          binding_headerFindMateHome, llFilterTabs, llSearchBar, refreshLayout, rvShares, toolbar,
          tvCity, tvFilterLocation, tvFilterMore, tvFilterPrice, tvFilterSort, tvSearchbar,
          tvTitle2);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing tvCity
    // is reported with a name ending in id/tvCity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
