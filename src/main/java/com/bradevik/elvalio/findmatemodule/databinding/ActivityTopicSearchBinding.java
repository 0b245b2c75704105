/*
 * Gives typed, final references to the views of the topic search layout so callers do not repeat
 * findViewById. An instance comes either from inflate, which builds the layout and hands the new
 * tree to bind, or from bind on a tree that is already inflated. bind looks up each required child
 * in turn and throws with the missing view's resource name if any lookup fails. getRoot returns
 * the outer LinearLayout the lookups ran against.
 */
package com.bradevik.elvalio.findmatemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLEditText;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.findmatemodule.R;

/**
 * All six fields are final and are set once in the constructor; the object holds no other state.
 */
public final class ActivityTopicSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BLEditText etHouseSearch;

  @NonNull
  public final BltTextView houseSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout llSearchTitle;

  @NonNull
  public final RecyclerView rvTopics;

  public ActivityTopicSearchBinding(@NonNull LinearLayout rootView,
      @NonNull BLEditText etHouseSearch, @NonNull BltTextView houseSearch,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout llSearchTitle,
      @NonNull RecyclerView rvTopics) {
    this.rootView = rootView;
    this.etHouseSearch = etHouseSearch;
    this.houseSearch = houseSearch;
    this.ivBack = ivBack;
    this.llSearchTitle = llSearchTitle;
    this.rvTopics = rvTopics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container; use the three-argument
    // form when the root must be measured against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it can still derive layout params from parent
    // while attaching is done separately below; with attachToParent true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_topic_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // naming the view that was missing; lookups run in field order, so only the first absent view
    // is reported.
    missingId: {
      id = R.id.et_house_search;
      BLEditText etHouseSearch = ViewBindings.findChildViewById(rootView, id);
      if (etHouseSearch == null) {
        break missingId;
      }

      id = R.id.house_search;
      BltTextView houseSearch = ViewBindings.findChildViewById(rootView, id);
      if (houseSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llSearchTitle;
      ConstraintLayout llSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSearchTitle == null) {
        break missingId;
      }

      id = R.id.rvTopics;
      RecyclerView rvTopics = ViewBindings.findChildViewById(rootView, id);
      if (rvTopics == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityTopicSearchBinding((LinearLayout) rootView, etHouseSearch, houseSearch,
          ivBack, llSearchTitle, rvTopics);
    }
    // getResourceName turns the numeric id into a package:id/entry name, so a layout lacking
    // rvTopics fails with a message ending in ":id/rvTopics".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
