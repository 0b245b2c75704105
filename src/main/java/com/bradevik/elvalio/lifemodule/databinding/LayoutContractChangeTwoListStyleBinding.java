/*
 * Binds the layout_contract_change_two_list_style layout: a ConstraintLayout root holding one
 * BltTextView, a divider View, two RecyclerViews and three TextViews. inflate creates the tree
 * from that layout and hands the root to bind, which resolves the seven child views by id and
 * builds the binding only when all of them are present. The RecyclerViews are handed out as found,
 * with no adapter or layout manager set here, so setting those is left to the code that uses the
 * binding.
 */
package com.bradevik.elvalio.lifemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.lifemodule.R;

public final class LayoutContractChangeTwoListStyleBinding implements ViewBinding {

    @NonNull @Override
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout stored at construction, which is the view to attach to
        // a hierarchy.
        return rootLayout;
    }

    @NonNull public final ConstraintLayout rootLayout;

    @NonNull public final BltTextView changeTipText;

    @NonNull public final View divider;

    @NonNull public final RecyclerView newItemList;

    @NonNull public final RecyclerView oldItemList;

    @NonNull public final TextView changeItemText;

    @NonNull public final TextView newItemNameText;

    @NonNull public final TextView oldItemNameText;

    public LayoutContractChangeTwoListStyleBinding(@NonNull ConstraintLayout rootLayout, @NonNull BltTextView changeTipText, @NonNull View divider, @NonNull RecyclerView newItemList, @NonNull RecyclerView oldItemList, @NonNull TextView changeItemText, @NonNull TextView newItemNameText, @NonNull TextView oldItemNameText) {
        this.rootLayout = rootLayout;
        this.changeTipText = changeTipText;
        this.divider = divider;
        this.newItemList = newItemList;
        this.oldItemList = oldItemList;
        this.changeItemText = changeItemText;
        this.newItemNameText = newItemNameText;
        this.oldItemNameText = oldItemNameText;
    }

    @NonNull
    public static LayoutContractChangeTwoListStyleBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and attachToParent false: the root gets no layout
        // parameters from a container and is not added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutContractChangeTwoListStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always called with false so it returns the inflated root. If it were
        // given true, it would return parent, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.layout_contract_change_two_list_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutContractChangeTwoListStyleBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so on a break it names the view that was missing.
        // For example, if rv_old_item_content is absent, the first three lookups succeed, the
        // message names rv_old_item_content, and the last three lookups never run.
        missingId: {
            id = R.id.btv_change_tip;
            BltTextView changeTipText = ViewBindings.findChildViewById(rootView, id);
            if (changeTipText == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.rv_new_item_content;
            RecyclerView newItemList = ViewBindings.findChildViewById(rootView, id);
            if (newItemList == null) {
                break missingId;
            }

            id = R.id.rv_old_item_content;
            RecyclerView oldItemList = ViewBindings.findChildViewById(rootView, id);
            if (oldItemList == null) {
                break missingId;
            }

            id = R.id.tv_change_item;
            TextView changeItemText = ViewBindings.findChildViewById(rootView, id);
            if (changeItemText == null) {
                break missingId;
            }

            id = R.id.tv_new_item_name;
            TextView newItemNameText = ViewBindings.findChildViewById(rootView, id);
            if (newItemNameText == null) {
                break missingId;
            }

            id = R.id.tv_old_item_name;
            TextView oldItemNameText = ViewBindings.findChildViewById(rootView, id);
            if (oldItemNameText == null) {
                break missingId;
            }

            return new LayoutContractChangeTwoListStyleBinding((ConstraintLayout) rootView, changeTipText, divider, newItemList, oldItemList, changeItemText, newItemNameText, oldItemNameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
