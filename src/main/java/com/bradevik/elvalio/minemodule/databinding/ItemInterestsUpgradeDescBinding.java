/*
 * Turns the item_interests_upgrade_desc layout into a holder for its root ConstraintLayout, an
 * ImageView and a TextView. inflate builds the tree and passes it to bind, which finds ivIcon and
 * then tvContent by id and throws an exception naming the first one missing.
 */
package com.bradevik.elvalio.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevik.elvalio.minemodule.R;

public final class ItemInterestsUpgradeDescBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvContent;

    public ItemInterestsUpgradeDescBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivIcon, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInterestsUpgradeDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInterestsUpgradeDescBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies the root's layout params, but false leaves it unattached until the
        // addView below, which runs only when attachToParent is true and parent is non-null.
        View root = inflater.inflate(R.layout.item_interests_upgrade_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInterestsUpgradeDescBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id set to the id that failed, so the throw
        // below names the first missing view; with neither view present it reports ivIcon.
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a layout whose root is not a
            // ConstraintLayout throws ClassCastException here even when both children were found.
            return new ItemInterestsUpgradeDescBinding((ConstraintLayout) rootView, ivIcon,
                    tvContent);
        }
        // getResourceName turns the failed id into its full package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
