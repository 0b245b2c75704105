/*
 * Wraps the find-mate "mine" layout: a settings icon, avatar, name and age labels, an edit button,
 * a topics heading, a refreshable list and two background views. bind resolves the ten required
 * views under the root in a fixed order. The first one absent stops it with a NullPointerException
 * carrying that id's resource name. The inflate overloads only inflate the layout and pass the
 * result to bind, and the constructor stores the checked views in final fields.
 */
package com.bradevik.elvalio.findmatemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.bradevik.elvalio.componentmodule.view.CircleImageView;
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;
import com.bradevik.elvalio.coremodule.widget.IconFontView;
import com.bradevik.elvalio.coremodule.widget.IconTextView;
import com.bradevik.elvalio.findmatemodule.R;

public final class FragmentFindMateMineBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the given view to ConstraintLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IconFontView iconSettings;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Looked up by R.id.refreshLayout, the same id the home binding uses. Each bind searches only
   * under its own root, so the two bindings never pick up each other's view.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTopics;

  @NonNull
  public final IconTextView tvAge;

  @NonNull
  public final BLTextView tvEditInfo;

  @NonNull
  public final MediumBoldTextView tvMyTopics;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final BLView viewBgBottom;

  /**
   * Declared as a plain View, so no narrower widget type is assumed or cast for it.
   */
  @NonNull
  public final View viewTopBg;

  public FragmentFindMateMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontView iconSettings, @NonNull CircleImageView ivAvatar,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvTopics,
      @NonNull IconTextView tvAge, @NonNull BLTextView tvEditInfo,
      @NonNull MediumBoldTextView tvMyTopics, @NonNull MediumBoldTextView tvName,
      @NonNull BLView viewBgBottom, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.iconSettings = iconSettings;
    this.ivAvatar = ivAvatar;
    this.refreshLayout = refreshLayout;
    this.rvTopics = rvTopics;
    this.tvAge = tvAge;
    this.tvEditInfo = tvEditInfo;
    this.tvMyTopics = tvMyTopics;
    this.tvName = tvName;
    this.viewBgBottom = viewBgBottom;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root stays detached and gets no parent layout parameters.
   */
  @NonNull
  public static FragmentFindMateMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindMateMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps root as the layout's own top view rather than the parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_find_mate_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindMateMineBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this block, so the return is skipped and id still names the
    // missing view when the throw runs.
    missingId: {
      id = R.id.iconSettings;
      IconFontView iconSettings = ViewBindings.findChildViewById(rootView, id);
      if (iconSettings == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvTopics;
      RecyclerView rvTopics = ViewBindings.findChildViewById(rootView, id);
      if (rvTopics == null) {
        break missingId;
      }

      id = R.id.tvAge;
      IconTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvEditInfo;
      BLTextView tvEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEditInfo == null) {
        break missingId;
      }

      id = R.id.tvMyTopics;
      MediumBoldTextView tvMyTopics = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTopics == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewBgBottom;
      BLView viewBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBgBottom == null) {
        break missingId;
      }

      id = R.id.viewTopBg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Reached only when all ten lookups have succeeded.
      return new FragmentFindMateMineBinding((ConstraintLayout) rootView, iconSettings, ivAvatar,
          refreshLayout, rvTopics, tvAge, tvEditInfo, tvMyTopics, tvName, viewBgBottom, viewTopBg);
    }
    // Turns the failing numeric id into its package:type/entry name, so a missing tvName is
    // reported with a name ending in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
