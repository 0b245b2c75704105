/*
 * Binds the item_sure_contract_house_facilities_fault_reason layout, whose root is a single
 * BLTextView with no child views to look up. inflate builds that view and passes it to bind, which
 * only checks for null and casts, so no id lookup can fail. The only failures are a null root or a
 * root that is not a BLTextView.
 */
package com.bradevik.elvalio.lifemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.bradevik.elvalio.lifemodule.R;

public final class ItemSureContractHouseFacilitiesFaultReasonBinding implements ViewBinding {

    @NonNull @Override
    public BLTextView getRoot() {
        return faultReasonText;
    }

    @NonNull public final BLTextView faultReasonText;

    @NonNull public final BLTextView faultReasonTextAlias;

    public ItemSureContractHouseFacilitiesFaultReasonBinding(@NonNull BLTextView faultReasonText, @NonNull BLTextView faultReasonTextAlias) {
        this.faultReasonText = faultReasonText;
        this.faultReasonTextAlias = faultReasonTextAlias;
    }

    @NonNull
    public static ItemSureContractHouseFacilitiesFaultReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSureContractHouseFacilitiesFaultReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sure_contract_house_facilities_fault_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSureContractHouseFacilitiesFaultReasonBinding bind(@NonNull View rootView) {
        // Casting null does not throw, so without this check a null root would be stored in both
        // fields and would fail only later, at first use.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is the only view in this layout, so both fields refer to it
        BLTextView faultReasonTextAlias = (BLTextView) rootView;

        return new ItemSureContractHouseFacilitiesFaultReasonBinding(faultReasonTextAlias, faultReasonTextAlias);
    }
}
