/*
 * Gives typed access to fourteen views of the activity_find_mate_topic_list layout: the root, five
 * filter frames, the tab row, a swipe-refresh container, a RecyclerView, four IconTextView labels
 * and a ClearTextView. inflate builds the layout and hands its root to bind. bind finds thirteen
 * child views by id in a fixed order and builds the binding only when every one exists. A missing
 * id stops binding at that id with an exception naming it, and the root must be a LinearLayout for
 * the final cast to succeed.
 */
package com.bradevik.elvalio.findmatemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevik.elvalio.coremodule.widget.ClearTextView;
import com.bradevik.elvalio.coremodule.widget.IconTextView;
import com.bradevik.elvalio.findmatemodule.R;

public final class ActivityFindMateTopicListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout filterContentFrame;

  @NonNull
  public final FrameLayout filterLocationFrame;

  @NonNull
  public final FrameLayout filterMoreFrame;

  @NonNull
  public final FrameLayout filterPriceFrame;

  @NonNull
  public final FrameLayout filterSortFrame;

  @NonNull
  public final LinearLayout filterTabsLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView topicsList;

  @NonNull
  public final IconTextView filterLocationText;

  @NonNull
  public final IconTextView filterMoreText;

  @NonNull
  public final IconTextView filterPriceText;

  @NonNull
  public final IconTextView filterSortText;

  /**
   * Bound from the id tvSearchbar, whose casing differs from the field name.
   */
  @NonNull
  public final ClearTextView searchBar;

  /**
   * Stores the views as given without any checks; only bind ensures they come from
   * activity_find_mate_topic_list and that none is null.
   */
  public ActivityFindMateTopicListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout filterContentFrame, @NonNull FrameLayout filterLocationFrame,
      @NonNull FrameLayout filterMoreFrame, @NonNull FrameLayout filterPriceFrame,
      @NonNull FrameLayout filterSortFrame, @NonNull LinearLayout filterTabsLayout,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView topicsList,
      @NonNull IconTextView filterLocationText, @NonNull IconTextView filterMoreText,
      @NonNull IconTextView filterPriceText, @NonNull IconTextView filterSortText,
      @NonNull ClearTextView searchBar) {
    this.rootView = rootView;
    this.filterContentFrame = filterContentFrame;
    this.filterLocationFrame = filterLocationFrame;
    this.filterMoreFrame = filterMoreFrame;
    this.filterPriceFrame = filterPriceFrame;
    this.filterSortFrame = filterSortFrame;
    this.filterTabsLayout = filterTabsLayout;
    this.refreshLayout = refreshLayout;
    this.topicsList = topicsList;
    this.filterLocationText = filterLocationText;
    this.filterMoreText = filterMoreText;
    this.filterPriceText = filterPriceText;
    this.filterSortText = filterSortText;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindMateTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are not resolved into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindMateTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the new root, not parent, while still
    // using parent to build layout parameters; bind needs that root.
    View root = inflater.inflate(R.layout.activity_find_mate_topic_list, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent before bind checks it, so a bind failure leaves it attached.
    return bind(root);
  }

  @NonNull
  public static ActivityFindMateTopicListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    // id is set before each lookup so a break reports the failing one; if flFilterPrice is absent,
    // the three frame lookups before it pass, the message names flFilterPrice, and the nine ids
    // after it are not checked.
    missingId: {
      id = R.id.flFilterContent;
      // Matches views at any depth below the root but never the root itself, returning null when
      // the id is absent.
      FrameLayout filterContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (filterContentFrame == null) {
        break missingId;
      }

      id = R.id.flFilterLocation;
      FrameLayout filterLocationFrame = ViewBindings.findChildViewById(rootView, id);
      if (filterLocationFrame == null) {
        break missingId;
      }

      id = R.id.flFilterMore;
      FrameLayout filterMoreFrame = ViewBindings.findChildViewById(rootView, id);
      if (filterMoreFrame == null) {
        break missingId;
      }

      id = R.id.flFilterPrice;
      FrameLayout filterPriceFrame = ViewBindings.findChildViewById(rootView, id);
      if (filterPriceFrame == null) {
        break missingId;
      }

      id = R.id.flFilterSort;
      FrameLayout filterSortFrame = ViewBindings.findChildViewById(rootView, id);
      if (filterSortFrame == null) {
        break missingId;
      }

      id = R.id.llFilterTabs;
      LinearLayout filterTabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterTabsLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvTopics;
      // The declared type must match the layout element's class, or this assignment throws
      // ClassCastException rather than the missing-view error.
      RecyclerView topicsList = ViewBindings.findChildViewById(rootView, id);
      if (topicsList == null) {
        break missingId;
      }

      id = R.id.tvFilterLocation;
      IconTextView filterLocationText = ViewBindings.findChildViewById(rootView, id);
      if (filterLocationText == null) {
        break missingId;
      }

      id = R.id.tvFilterMore;
      IconTextView filterMoreText = ViewBindings.findChildViewById(rootView, id);
      if (filterMoreText == null) {
        break missingId;
      }

      id = R.id.tvFilterPrice;
      IconTextView filterPriceText = ViewBindings.findChildViewById(rootView, id);
      if (filterPriceText == null) {
        break missingId;
      }

      id = R.id.tvFilterSort;
      IconTextView filterSortText = ViewBindings.findChildViewById(rootView, id);
      if (filterSortText == null) {
        break missingId;
      }

      id = R.id.tvSearchbar;
      ClearTextView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root cast happens only now, so a
      // non-LinearLayout root fails here with ClassCastException.
      return new ActivityFindMateTopicListBinding((LinearLayout) rootView, filterContentFrame,
          filterLocationFrame, filterMoreFrame, filterPriceFrame, filterSortFrame, filterTabsLayout,
          refreshLayout, topicsList, filterLocationText, filterMoreText, filterPriceText,
          filterSortText, searchBar);
    }
    // Reached only through a break; the resource name gives the readable id for the message
    // instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
