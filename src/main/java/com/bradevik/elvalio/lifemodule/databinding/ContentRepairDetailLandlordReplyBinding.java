/*
 * Binds the content_repair_detail_landlord_reply layout, a ConstraintLayout root holding three
 * TextViews. inflate turns the layout into views and passes the root to bind. bind resolves each
 * TextView by id in turn and builds the binding only once all three are found, so callers get
 * either a complete set of non-null views or an exception.
 */
package com.bradevik.elvalio.lifemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradevik.elvalio.lifemodule.R;

public final class ContentRepairDetailLandlordReplyBinding implements ViewBinding {

    @NonNull @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull public final ConstraintLayout rootLayout;

    @NonNull public final TextView replyContentText;

    @NonNull public final TextView replyTimeText;

    @NonNull public final TextView replyTitleText;

    public ContentRepairDetailLandlordReplyBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView replyContentText, @NonNull TextView replyTimeText, @NonNull TextView replyTitleText) {
        this.rootLayout = rootLayout;
        this.replyContentText = replyContentText;
        this.replyTimeText = replyTimeText;
        this.replyTitleText = replyTitleText;
    }

    @NonNull
    public static ContentRepairDetailLandlordReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentRepairDetailLandlordReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater: passing false keeps the return value
        // the new root, and the addView below does the attaching, so when attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.content_repair_detail_landlord_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentRepairDetailLandlordReplyBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in field order, and the first null breaks out with id still set to that
        // view's id. So a layout lacking both tv_landlord_reply_time and tv_landlord_reply_title
        // reports only tv_landlord_reply_time.
        missingId: {
            id = R.id.tv_landlord_reply_content;
            TextView replyContentText = ViewBindings.findChildViewById(rootView, id);
            if (replyContentText == null) {
                break missingId;
            }

            id = R.id.tv_landlord_reply_time;
            TextView replyTimeText = ViewBindings.findChildViewById(rootView, id);
            if (replyTimeText == null) {
                break missingId;
            }

            id = R.id.tv_landlord_reply_title;
            TextView replyTitleText = ViewBindings.findChildViewById(rootView, id);
            if (replyTitleText == null) {
                break missingId;
            }

            return new ContentRepairDetailLandlordReplyBinding((ConstraintLayout) rootView, replyContentText, replyTimeText, replyTitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
