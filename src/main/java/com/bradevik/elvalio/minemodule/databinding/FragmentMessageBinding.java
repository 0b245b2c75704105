/*
 * Turns the fragment_message layout into typed references to its views, checking that each one it
 * needs is present. Both inflate overloads build the view tree and pass its root to bind, which
 * looks up every view by id in field order, stops at the first one not found and names that id in
 * the exception. Otherwise bind hands all the views to the constructor, which only stores them in
 * final fields. Callers can also skip inflate and call bind on a view tree they already have.
 */
package com.bradevik.elvalio.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.widget.IconFontView;
import com.bradevik.elvalio.minemodule.R;

public final class FragmentMessageBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; bind always passes the same object here and as
     * rootLinear.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final BLTextView btnOperate;
    @NonNull
    public final ConstraintLayout clBroadcastMessage;
    @NonNull
    public final ConstraintLayout clChatMessage;
    @NonNull
    public final ConstraintLayout clNotifyMessage;
    /**
     * Not a child of the root: bind sets it to the root view itself, so rootLinear == rootView in
     * every instance that bind builds.
     */
    @NonNull
    public final LinearLayout rootLinear;
    @NonNull
    public final IconFontView ivDel;
    /**
     * Holds the ViewStub itself, not any view it may later inflate into; no lookup of inflated
     * content is done here.
     */
    @NonNull
    public final ViewStub layoutAddWorkWechat;
    @NonNull
    public final LinearLayout llChatMessage;
    @NonNull
    public final LinearLayout llTip;
    @NonNull
    public final SimpleToolbar toolbar;
    /**
     * Typed as ImageView despite its prefix, as are tvChatMessage and tvNotifyMessage; the layout
     * must put an ImageView (or subclass) at these ids or bind fails with a ClassCastException.
     */
    @NonNull
    public final ImageView tvBroadcastMessage;
    @NonNull
    public final ImageView tvChatMessage;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final ImageView tvNotifyMessage;
    @NonNull
    public final TextView tvNumBroadcast;
    @NonNull
    public final TextView tvNumChat;
    @NonNull
    public final TextView tvNumNotify;

    /**
     * Stores its arguments without checks; several parameters share a type (three
     * ConstraintLayouts, four LinearLayouts, three ImageViews, four TextViews), so swapped
     * arguments still compile but bind the wrong views.
     */
    public FragmentMessageBinding(@NonNull LinearLayout rootView, @NonNull BLTextView btnOperate,
            @NonNull ConstraintLayout clBroadcastMessage, @NonNull ConstraintLayout clChatMessage,
            @NonNull ConstraintLayout clNotifyMessage, @NonNull LinearLayout rootLinear,
            @NonNull IconFontView ivDel, @NonNull ViewStub layoutAddWorkWechat,
            @NonNull LinearLayout llChatMessage, @NonNull LinearLayout llTip,
            @NonNull SimpleToolbar toolbar, @NonNull ImageView tvBroadcastMessage,
            @NonNull ImageView tvChatMessage, @NonNull TextView tvContent,
            @NonNull ImageView tvNotifyMessage, @NonNull TextView tvNumBroadcast,
            @NonNull TextView tvNumChat, @NonNull TextView tvNumNotify) {
        this.rootView = rootView;
        this.btnOperate = btnOperate;
        this.clBroadcastMessage = clBroadcastMessage;
        this.clChatMessage = clChatMessage;
        this.clNotifyMessage = clNotifyMessage;
        this.rootLinear = rootLinear;
        this.ivDel = ivDel;
        this.layoutAddWorkWechat = layoutAddWorkWechat;
        this.llChatMessage = llChatMessage;
        this.llTip = llTip;
        this.toolbar = toolbar;
        this.tvBroadcastMessage = tvBroadcastMessage;
        this.tvChatMessage = tvChatMessage;
        this.tvContent = tvContent;
        this.tvNotifyMessage = tvNotifyMessage;
        this.tvNumBroadcast = tvNumBroadcast;
        this.tvNumChat = tvNumChat;
        this.tvNumNotify = tvNumNotify;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a tree that is not attached to anything; the caller adds getRoot() to a parent
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params for that parent's type,
        // while false keeps it from attaching the view so that the attach step below stays under
        // this method's control.
        View root = inflater.inflate(R.layout.fragment_message, parent, false);
        // A true flag needs a non-null parent, because parent.addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMessageBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out past the return to the throw below, and id
        // still holds the id that failed.
        missingId: {
            id = R.id.btnOperate;
            // ViewBindings.findChildViewById searches below rootView and returns null when nothing
            // matches; the result is cast to the declared type on assignment, so a view of another
            // type throws ClassCastException here rather than returning null.
            BLTextView btnOperate = ViewBindings.findChildViewById(rootView, id);
            if (btnOperate == null) {
                break missingId;
            }

            id = R.id.clBroadcastMessage;
            ConstraintLayout clBroadcastMessage = ViewBindings.findChildViewById(rootView, id);
            if (clBroadcastMessage == null) {
                break missingId;
            }

            id = R.id.clChatMessage;
            ConstraintLayout clChatMessage = ViewBindings.findChildViewById(rootView, id);
            if (clChatMessage == null) {
                break missingId;
            }

            id = R.id.clNotifyMessage;
            ConstraintLayout clNotifyMessage = ViewBindings.findChildViewById(rootView, id);
            if (clNotifyMessage == null) {
                break missingId;
            }

            // Taken by casting rather than by lookup; a root that is not a LinearLayout throws
            // ClassCastException here.
            LinearLayout rootLinear = (LinearLayout) rootView;

            id = R.id.ivDel;
            IconFontView ivDel = ViewBindings.findChildViewById(rootView, id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.layoutAddWorkWechat;
            ViewStub layoutAddWorkWechat = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddWorkWechat == null) {
                break missingId;
            }

            id = R.id.llChatMessage;
            LinearLayout llChatMessage = ViewBindings.findChildViewById(rootView, id);
            if (llChatMessage == null) {
                break missingId;
            }

            id = R.id.llTip;
            LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
            if (llTip == null) {
                break missingId;
            }

            id = R.id.toolbar;
            SimpleToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvBroadcastMessage;
            ImageView tvBroadcastMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvBroadcastMessage == null) {
                break missingId;
            }

            id = R.id.tvChatMessage;
            ImageView tvChatMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvChatMessage == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvNotifyMessage;
            ImageView tvNotifyMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvNotifyMessage == null) {
                break missingId;
            }

            id = R.id.tvNumBroadcast;
            TextView tvNumBroadcast = ViewBindings.findChildViewById(rootView, id);
            if (tvNumBroadcast == null) {
                break missingId;
            }

            id = R.id.tvNumChat;
            TextView tvNumChat = ViewBindings.findChildViewById(rootView, id);
            if (tvNumChat == null) {
                break missingId;
            }

            id = R.id.tvNumNotify;
            TextView tvNumNotify = ViewBindings.findChildViewById(rootView, id);
            if (tvNumNotify == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups returned non-null views, so every @NonNull
            // field is filled.
            return new FragmentMessageBinding((LinearLayout) rootView, btnOperate,
                    clBroadcastMessage, clChatMessage, clNotifyMessage, rootLinear, ivDel,
                    layoutAddWorkWechat, llChatMessage, llTip, toolbar, tvBroadcastMessage,
                    tvChatMessage, tvContent, tvNotifyMessage, tvNumBroadcast, tvNumChat,
                    tvNumNotify);
        }
        // getResourceName gives the full package:type/entry name; for example, if clChatMessage is
        // missing, id is R.id.clChatMessage at the break and the message ends with that id's entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
