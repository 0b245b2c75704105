/*
 * Binds the company filter layout, a ConstraintLayout holding a FilterSelectorView, four
 * BltTextView labels and two plain TextViews. bind runs seven lookups in order, keeping the
 * current id in one variable so the failure path can report exactly the first absent view. Callers
 * get either a binding with every field set or an exception.
 */
package com.bradevik.elvalio.coremodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevik.elvalio.componentmodule.view.FilterSelectorView;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.coremodule.R;

public final class CompanyFilterViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FilterSelectorView filterSelectorView;

  /**
   * Declared as BltTextView, so the view with id tvAddress must be that class; the lookup result
   * is cast on assignment in bind and a different class fails with ClassCastException.
   */
  @NonNull
  public final BltTextView tvAddress;

  @NonNull
  public final BltTextView tvClearCompany;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final BltTextView tvCompanyNearby;

  @NonNull
  public final TextView tvNearby;

  @NonNull
  public final BltTextView tvTransportation;

  public CompanyFilterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterSelectorView filterSelectorView, @NonNull BltTextView tvAddress,
      @NonNull BltTextView tvClearCompany, @NonNull TextView tvCompany,
      @NonNull BltTextView tvCompanyNearby, @NonNull TextView tvNearby,
      @NonNull BltTextView tvTransportation) {
    this.rootView = rootView;
    this.filterSelectorView = filterSelectorView;
    this.tvAddress = tvAddress;
    this.tvClearCompany = tvClearCompany;
    this.tvCompany = tvCompany;
    this.tvCompanyNearby = tvCompanyNearby;
    this.tvNearby = tvNearby;
    this.tvTransportation = tvTransportation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; when attachToParent is true the root is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.company_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyFilterViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Ids mix naming styles, camelCase filterSelectorView and tvAddress beside snake_case
    // tv_clear_company and the rest; each field maps to the id shown, and renaming the id in the
    // layout removes the R.id constant and stops compilation.
    missingId: {
      id = R.id.filterSelectorView;
      FilterSelectorView filterSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (filterSelectorView == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      BltTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_clear_company;
      BltTextView tvClearCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCompany == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_nearby;
      BltTextView tvCompanyNearby = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNearby == null) {
        break missingId;
      }

      id = R.id.tv_nearby;
      TextView tvNearby = ViewBindings.findChildViewById(rootView, id);
      if (tvNearby == null) {
        break missingId;
      }

      id = R.id.tv_transportation;
      BltTextView tvTransportation = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportation == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since several neighbouring
      // parameters share the BltTextView type and a swap would still compile.
      return new CompanyFilterViewBinding((ConstraintLayout) rootView, filterSelectorView,
          tvAddress, tvClearCompany, tvCompany, tvCompanyNearby, tvNearby, tvTransportation);
    }
    // getResourceName turns the integer id into a package:type/entry string, so a failure on the
    // last lookup reports the tv_transportation entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
