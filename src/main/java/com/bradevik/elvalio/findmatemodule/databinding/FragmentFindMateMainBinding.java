/*
 * Wraps the find-mate main layout: a ViewPager2, plus a bottom bar made of four wrapper cells,
 * each holding a checked icon, three of which also hold a checked text label. Both inflate
 * overloads inflate the layout and hand it to bind. bind resolves all thirteen required views in a
 * fixed order and throws a NullPointerException naming the first one absent. The constructor
 * stores the checked views in final fields, and getRoot returns the LinearLayout at the top.
 */
package com.bradevik.elvalio.findmatemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bradevik.elvalio.componentmodule.view.CheckedWrapperLinearLayout;
import com.bradevik.elvalio.componentmodule.view.base.CheckedImageView;
import com.bradevik.elvalio.coremodule.widget.BltRadioGroup;
import com.bradevik.elvalio.findmatemodule.R;

public final class FragmentFindMateMainBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to LinearLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BltRadioGroup bottomNavigationBar;

  @NonNull
  public final CheckedTextView ctvHome;

  @NonNull
  public final CheckedTextView ctvMessage;

  @NonNull
  public final CheckedTextView ctvMine;

  @NonNull
  public final CheckedImageView ivHome;

  @NonNull
  public final CheckedImageView ivMessage;

  @NonNull
  public final CheckedImageView ivMine;

  @NonNull
  public final CheckedImageView ivPublish;

  @NonNull
  public final CheckedWrapperLinearLayout llHome;

  @NonNull
  public final CheckedWrapperLinearLayout llMessage;

  @NonNull
  public final CheckedWrapperLinearLayout llMine;

  @NonNull
  public final CheckedWrapperLinearLayout llPublish;

  /**
   * The field name and the layout id differ here: the field is viewPager, but bind looks it up by
   * R.id.viewPager2.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public FragmentFindMateMainBinding(@NonNull LinearLayout rootView,
      @NonNull BltRadioGroup bottomNavigationBar, @NonNull CheckedTextView ctvHome,
      @NonNull CheckedTextView ctvMessage, @NonNull CheckedTextView ctvMine,
      @NonNull CheckedImageView ivHome, @NonNull CheckedImageView ivMessage,
      @NonNull CheckedImageView ivMine, @NonNull CheckedImageView ivPublish,
      @NonNull CheckedWrapperLinearLayout llHome, @NonNull CheckedWrapperLinearLayout llMessage,
      @NonNull CheckedWrapperLinearLayout llMine, @NonNull CheckedWrapperLinearLayout llPublish,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomNavigationBar = bottomNavigationBar;
    this.ctvHome = ctvHome;
    this.ctvMessage = ctvMessage;
    this.ctvMine = ctvMine;
    this.ivHome = ivHome;
    this.ivMessage = ivMessage;
    this.ivMine = ivMine;
    this.ivPublish = ivPublish;
    this.llHome = llHome;
    this.llMessage = llMessage;
    this.llMine = llMine;
    this.llPublish = llPublish;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is left detached and built without a parent's layout
   * parameters.
   */
  @NonNull
  public static FragmentFindMateMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindMateMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand instead of through inflate keeps root as the layout's own LinearLayout
    // rather than the parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_find_mate_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindMateMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any null lookup breaks out of this block, skipping the return and leaving id set to the
    // first missing view for the throw below.
    missingId: {
      id = R.id.bottomNavigationBar;
      BltRadioGroup bottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      // Ids written with underscores, such as ctv_home, are held in camelCase locals and fields,
      // such as ctvHome.
      id = R.id.ctv_home;
      CheckedTextView ctvHome = ViewBindings.findChildViewById(rootView, id);
      if (ctvHome == null) {
        break missingId;
      }

      id = R.id.ctv_message;
      CheckedTextView ctvMessage = ViewBindings.findChildViewById(rootView, id);
      if (ctvMessage == null) {
        break missingId;
      }

      id = R.id.ctv_mine;
      CheckedTextView ctvMine = ViewBindings.findChildViewById(rootView, id);
      if (ctvMine == null) {
        break missingId;
      }

      id = R.id.iv_home;
      CheckedImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_message;
      CheckedImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      CheckedImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      CheckedImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.llHome;
      CheckedWrapperLinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.llMessage;
      CheckedWrapperLinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.llMine;
      CheckedWrapperLinearLayout llMine = ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.llPublish;
      CheckedWrapperLinearLayout llPublish = ViewBindings.findChildViewById(rootView, id);
      if (llPublish == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all thirteen views were found.
      return new FragmentFindMateMainBinding((LinearLayout) rootView, bottomNavigationBar, ctvHome,
          ctvMessage, ctvMine, ivHome, ivMessage, ivMine, ivPublish, llHome, llMessage, llMine,
          llPublish, viewPager);
    }
    // Converts the failing numeric id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
