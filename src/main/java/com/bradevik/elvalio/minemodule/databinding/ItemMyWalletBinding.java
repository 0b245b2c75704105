/*
 * Turns the item_my_wallet layout into a holder for its root ConstraintLayout, an icon and three
 * text views. inflate builds the tree and passes it to bind. bind looks up the children in field
 * order and throws an exception naming the first id it cannot find. When all four are found, it
 * casts the root and stores everything in final fields.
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

import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView;
import com.bradevik.elvalio.minemodule.R;

public final class ItemMyWalletBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivIcon;
    /**
     * Bound from R.id.text1, and amount and date from R.id.tvAmount and R.id.tvDate, so these
     * field names do not match their ids.
     */
    @NonNull
    public final MediumBoldTextView title;
    @NonNull
    public final MediumBoldTextView amount;
    @NonNull
    public final TextView date;

    /**
     * title and amount are both MediumBoldTextView, so swapping them in a call compiles without
     * error and shows each text in the other's view.
     */
    public ItemMyWalletBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
            @NonNull MediumBoldTextView title, @NonNull MediumBoldTextView amount,
            @NonNull TextView date) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.title = title;
        this.amount = amount;
        this.date = date;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_my_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyWalletBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // The lookup returns whatever view has R.id.text1 below rootView and casts it to
            // MediumBoldTextView; a plain TextView there throws ClassCastException rather than
            // taking the missing-view path.
            id = R.id.text1;
            MediumBoldTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            MediumBoldTextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null views; the root must be a
            // ConstraintLayout or this cast throws ClassCastException.
            return new ItemMyWalletBinding((ConstraintLayout) rootView, ivIcon, title, amount, date);
        }
        // id holds the id of the first lookup that failed; for example, a layout without tvDate
        // gets here with id equal to R.id.tvDate, and its full resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
