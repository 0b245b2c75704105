/*
 * Binds the fragment_experts_recommended_focus layout: inflate creates it, and bind resolves its
 * three children (a SwipeRefreshLayout, a RecyclerView and a plain View) into final fields. An
 * instance is constructed only after each id is found, so a caller holding one can use every field
 * without null checks.
 */
package com.bradevik.elvalio.housemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevik.elvalio.housemodule.R;

public final class FragmentExpertsRecommendedFocusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPosts;

  @NonNull
  public final View viewBgTop;

  public FragmentExpertsRecommendedFocusBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvPosts,
      @NonNull View viewBgTop) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvPosts = rvPosts;
    this.viewBgTop = viewBgTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpertsRecommendedFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertsRecommendedFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the returned view equal to the layout root; when
    // requested, the addView below attaches it afterwards.
    View root = inflater.inflate(R.layout.fragment_experts_recommended_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpertsRecommendedFocusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // refreshLayout is looked up first, so if it and rvPosts are both absent, the exception
      // names refreshLayout.
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvPosts;
      RecyclerView rvPosts = ViewBindings.findChildViewById(rootView, id);
      if (rvPosts == null) {
        break missingId;
      }

      id = R.id.viewBgTop;
      View viewBgTop = ViewBindings.findChildViewById(rootView, id);
      if (viewBgTop == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new FragmentExpertsRecommendedFocusBinding((LinearLayout) rootView, refreshLayout,
          rvPosts, viewBgTop);
    }
    // Converts the failing int id back to its resource name for the message; for example, a
    // missing viewBgTop is reported by name as id/viewBgTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
