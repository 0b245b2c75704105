/*
 * Binds the item_residents layout: under a ConstraintLayout root it holds three divider Views,
 * three EditTexts and four TextViews, kept as final fields. The inflate overloads build the tree
 * from the layout and pass its root to bind, which looks up all ten child views by id in a fixed
 * order. The binding is built only when every lookup succeeds, so code using it can read any field
 * without null checks. A layout lacking one of the ids fails inside bind with the resource name of
 * that id.
 */
package com.bradevik.elvalio.lifemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevik.elvalio.lifemodule.R;

public final class ItemResidentsBinding implements ViewBinding {

    @NonNull @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull public final ConstraintLayout rootLayout;

    @NonNull public final View divider;

    @NonNull public final View dividerThree;

    @NonNull public final View dividerTwo;

    @NonNull public final EditText idCardEdit;

    @NonNull public final EditText mobileEdit;

    @NonNull public final EditText nameEdit;

    @NonNull public final TextView deleteInfoText;

    @NonNull public final TextView idCardHintText;

    @NonNull public final TextView mobileHintText;

    @NonNull public final TextView nameHintText;

    /**
     * Takes the views in the same order as the fields and performs no lookup or check of its own,
     * so the non-null guarantee holds only for instances made by bind.
     */
    public ItemResidentsBinding(@NonNull ConstraintLayout rootLayout, @NonNull View divider, @NonNull View dividerThree, @NonNull View dividerTwo, @NonNull EditText idCardEdit, @NonNull EditText mobileEdit, @NonNull EditText nameEdit, @NonNull TextView deleteInfoText, @NonNull TextView idCardHintText, @NonNull TextView mobileHintText, @NonNull TextView nameHintText) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.dividerThree = dividerThree;
        this.dividerTwo = dividerTwo;
        this.idCardEdit = idCardEdit;
        this.mobileEdit = mobileEdit;
        this.nameEdit = nameEdit;
        this.deleteInfoText = deleteInfoText;
        this.idCardHintText = idCardHintText;
        this.mobileHintText = mobileHintText;
        this.nameHintText = nameHintText;
    }

    @NonNull
    public static ItemResidentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemResidentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent is used only for layout parameters here. The returned root is the
        // inflated item, and it joins the parent only through the addView below.
        View root = inflater.inflate(R.layout.item_residents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemResidentsBinding bind(@NonNull View rootView) {
        // Each lookup first stores the id it is about to try, so after a break the id names the
        // missing view. With ten lookups, a layout missing both et_mobile and tv_name_hint reports
        // et_mobile, since it is tried earlier.
        int id;
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.divider_three;
            View dividerThree = ViewBindings.findChildViewById(rootView, id);
            if (dividerThree == null) {
                break missingId;
            }

            id = R.id.divider_two;
            View dividerTwo = ViewBindings.findChildViewById(rootView, id);
            if (dividerTwo == null) {
                break missingId;
            }

            id = R.id.et_idcard;
            EditText idCardEdit = ViewBindings.findChildViewById(rootView, id);
            if (idCardEdit == null) {
                break missingId;
            }

            id = R.id.et_mobile;
            EditText mobileEdit = ViewBindings.findChildViewById(rootView, id);
            if (mobileEdit == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
            if (nameEdit == null) {
                break missingId;
            }

            id = R.id.tv_delete_info;
            TextView deleteInfoText = ViewBindings.findChildViewById(rootView, id);
            if (deleteInfoText == null) {
                break missingId;
            }

            id = R.id.tv_idcard_hint;
            TextView idCardHintText = ViewBindings.findChildViewById(rootView, id);
            if (idCardHintText == null) {
                break missingId;
            }

            id = R.id.tv_mobile_hint;
            TextView mobileHintText = ViewBindings.findChildViewById(rootView, id);
            if (mobileHintText == null) {
                break missingId;
            }

            id = R.id.tv_name_hint;
            TextView nameHintText = ViewBindings.findChildViewById(rootView, id);
            if (nameHintText == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout throws ClassCastException if the layout's root is
            // another type.
            return new ItemResidentsBinding((ConstraintLayout) rootView, divider, dividerThree, dividerTwo, idCardEdit, mobileEdit, nameEdit, deleteInfoText, idCardHintText, mobileHintText, nameHintText);
        }
        // getResourceName turns the numeric id into its full resource name, so the message reads
        // as package:id/name rather than as a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
