/*
 * Binds the conversation screen's RecyclerView into a ConversationListFragment from the given root
 * view, and clears that field again on unbind, which may be called only once.
 */
package com.bradevik.elvalio.minemodule.message.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.minemodule.R;

public class ConversationListFragment_ViewBinding implements Unbinder {
    private ConversationListFragment target;

    @UiThread
    public ConversationListFragment_ViewBinding(ConversationListFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException if rv_chat_message is absent or is not a RecyclerView; the
        // quoted name appears only in that message.
        target.rvMessages = Utils.findRequiredViewAsType(source, R.id.rv_chat_message, "field 'mRvChatMessage'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConversationListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMessages = null;
    }
}
