/*
 * View binding for the house detail list dialog layout: three tab containers, three indicator
 * views, three bold texts and one RecyclerView, all under a ConstraintLayout root. inflate
 * inflates without attaching, adds the view to parent only on request, then calls bind. bind
 * resolves all ten children by id in field order and constructs the binding only when every lookup
 * succeeds. A missing view ends in a NullPointerException that names it.
 */
package com.bradevik.elvalio.housemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;
import com.bradevik.elvalio.housemodule.R;
import com.noober.background.view.BLView;
/**
 * Binding for dialog_house_detail_list: three tabs over one house list (rv is rvHouses).
 */
public final class DialogHouseDetailListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final LinearLayout llTab3;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final BLView tvTabIndicator1;

  @NonNull
  public final BLView tvTabIndicator2;

  @NonNull
  public final BLView tvTabIndicator3;

  @NonNull
  public final MediumBoldTextView tvTabText1;

  @NonNull
  public final MediumBoldTextView tvTabText2;

  @NonNull
  public final MediumBoldTextView tvTabText3;

  private DialogHouseDetailListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llTab1, @NonNull LinearLayout llTab2, @NonNull LinearLayout llTab3, @NonNull RecyclerView rv, @NonNull BLView tvTabIndicator1, @NonNull BLView tvTabIndicator2, @NonNull BLView tvTabIndicator3, @NonNull MediumBoldTextView tvTabText1, @NonNull MediumBoldTextView tvTabText2, @NonNull MediumBoldTextView tvTabText3) {
    this.rootView = rootView;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.rv = rv;
    this.tvTabIndicator1 = tvTabIndicator1;
    this.tvTabIndicator2 = tvTabIndicator2;
    this.tvTabIndicator3 = tvTabIndicator3;
    this.tvTabText1 = tvTabText1;
    this.tvTabText2 = tvTabText2;
    this.tvTabText3 = tvTabText3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHouseDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHouseDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false makes inflate return the dialog's root view, which is the one bind
    // casts and stores.
    View root = inflater.inflate(R.layout.dialog_house_detail_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here would throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHouseDetailListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below breaks out of this block on null, leaving id on the failed view.
    missingId: {
      // Lookups run in field order, so when several views are absent the error names the earliest
      // one, llTab1 before llTab2 and so on.
      id = R.id.llTab1;
      LinearLayout llTab1 = ViewBindings.findChildViewById(rootView, id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.llTab2;
      LinearLayout llTab2 = ViewBindings.findChildViewById(rootView, id);
      if (llTab2 == null) {
        break missingId;
      }

      id = R.id.llTab3;
      LinearLayout llTab3 = ViewBindings.findChildViewById(rootView, id);
      if (llTab3 == null) {
        break missingId;
      }

      // The list is the fourth lookup, after the three tab containers and before the indicators.
      id = R.id.rvHouses;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The indicators are checked as a group, then the texts. For example, a layout missing only
      // tvTabText2 passes eight lookups and fails on the ninth.
      id = R.id.tvTabIndicator1;
      BLView tvTabIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabIndicator1 == null) {
        break missingId;
      }

      id = R.id.tvTabIndicator2;
      BLView tvTabIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabIndicator2 == null) {
        break missingId;
      }

      id = R.id.tvTabIndicator3;
      BLView tvTabIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabIndicator3 == null) {
        break missingId;
      }

      id = R.id.tvTabText1;
      MediumBoldTextView tvTabText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabText1 == null) {
        break missingId;
      }

      id = R.id.tvTabText2;
      MediumBoldTextView tvTabText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabText2 == null) {
        break missingId;
      }

      id = R.id.tvTabText3;
      MediumBoldTextView tvTabText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabText3 == null) {
        break missingId;
      }

      // All ten children are non-null here, and the root cast requires the layout root to be a
      // ConstraintLayout.
      return new DialogHouseDetailListBinding((ConstraintLayout) rootView, llTab1, llTab2, llTab3, rv, tvTabIndicator1, tvTabIndicator2, tvTabIndicator3, tvTabText1, tvTabText2, tvTabText3);
    }
    // The message carries the resource name of the id from the last attempted lookup, which is the
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
