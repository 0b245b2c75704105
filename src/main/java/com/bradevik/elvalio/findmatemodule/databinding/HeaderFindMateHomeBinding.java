/*
 * Holds typed references to the views of the header_find_mate_home layout: a topics RecyclerView,
 * two text views and a BannerViewPager. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up each child by id and hands all four to the constructor, so every
 * field is set once and never null. bind also works on a tree inflated elsewhere, as long as its
 * root is a ConstraintLayout that contains all four ids.
 */
package com.bradevik.elvalio.findmatemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;
import com.bradevik.elvalio.coremodule.widget.IconTextView;
import com.bradevik.elvalio.findmatemodule.R;
import com.zhpan.bannerview.BannerViewPager;

public final class HeaderFindMateHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTopics;

  @NonNull
  public final IconTextView tvFindMateMore;

  @NonNull
  public final MediumBoldTextView tvTitle1;

  @NonNull
  public final BannerViewPager vpBanner;

  public HeaderFindMateHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTopics, @NonNull IconTextView tvFindMateMore,
      @NonNull MediumBoldTextView tvTitle1, @NonNull BannerViewPager vpBanner) {
    this.rootView = rootView;
    this.rvTopics = rvTopics;
    this.tvFindMateMore = tvFindMateMore;
    this.tvTitle1 = tvTitle1;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFindMateHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached, and layout_* attributes on the layout's root
    // element have no parent LayoutParams to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFindMateHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams of the matching type. Attaching is
    // done by hand below, so attachToParent set to true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.header_find_mate_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFindMateHomeBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // Each lookup sets id before it searches, so on a break id names the first missing view in
      // this order. For example, if rvTopics is found but tvFindMateMore is not, the exception
      // names R.id.tvFindMateMore.
      id = R.id.rvTopics;
      RecyclerView rvTopics = ViewBindings.findChildViewById(rootView, id);
      if (rvTopics == null) {
        break missingId;
      }

      id = R.id.tvFindMateMore;
      IconTextView tvFindMateMore = ViewBindings.findChildViewById(rootView, id);
      if (tvFindMateMore == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      MediumBoldTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.vpBanner;
      BannerViewPager vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound root is not a ConstraintLayout, even when
      // all four children were found.
      return new HeaderFindMateHomeBinding((ConstraintLayout) rootView, rvTopics, tvFindMateMore,
          tvTitle1, vpBanner);
    }
    // getResourceName turns the int id into its "package:id/name" form, so the message shows the
    // readable view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
