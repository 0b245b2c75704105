/*
 * Binds the notification-message screen's views into a NotifyMessageFragment and sends clicks on
 * five row layouts to its single onClick method. The constructor looks up each required view under
 * the given root and writes nine of them into the fragment's fields. It keeps the five clickable
 * rows here so their listeners can be removed later. unbind may run only once, after the
 * constructor; it nulls the fragment's fields, detaches every listener and drops the stored rows.
 */
package com.bradevik.elvalio.minemodule.message.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.minemodule.R;

public class NotifyMessageFragment_ViewBinding implements Unbinder {
    private NotifyMessageFragment target;

    /**
     * These five rows are kept only so that unbind can remove their listeners; the fragment never
     * receives a reference to them.
     */
    private View rlRepairMessage;
    private View systemMsgLayout;
    private View replyMsgLayout;
    private View comeVisitLayout;
    private View rlSubjectMessage;

    @UiThread
    public NotifyMessageFragment_ViewBinding(NotifyMessageFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is not found under source or the view
        // has another type; the quoted text only names the failing field in that message.
        target.system_msg_tips = Utils.findRequiredViewAsType(source, R.id.system_msg_tips, "field 'system_msg_tips'", TextView.class);
        target.system_img_icon = Utils.findRequiredViewAsType(source, R.id.system_img_icon, "field 'system_img_icon'", ImageView.class);
        target.reply_msg_tips = Utils.findRequiredViewAsType(source, R.id.reply_msg_tips, "field 'reply_msg_tips'", TextView.class);
        target.reply_msg_icon = Utils.findRequiredViewAsType(source, R.id.reply_msg_icon, "field 'reply_msg_icon'", ImageView.class);
        target.ivRepairMesage = Utils.findRequiredViewAsType(source, R.id.iv_repair_message, "field 'ivRepairMesage'", ImageView.class);
        target.tvRepairMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_repair_message_content, "field 'tvRepairMessageContent'", TextView.class);
        target.ivSubjectMessage = Utils.findRequiredViewAsType(source, R.id.iv_subject_message, "field 'ivSubjectMessage'", ImageView.class);
        target.tvSubjectMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_subject_message_content, "field 'tvSubjectMessageContent'", TextView.class);
        target.mLlNotify = Utils.findRequiredViewAsType(source, R.id.ll_notify, "field 'mLlNotify'", LinearLayout.class);
        // One local is reused for every clickable row, and all five listeners pass the clicked
        // view to the same onClick, so the fragment has to tell the rows apart by the view's id.
        View view;
        view = Utils.findRequiredView(source, R.id.rl_repair_message, "method 'onClick'");
        rlRepairMessage = view;
        // DebouncingOnClickListener ignores further clicks until its main-thread reset runs, so a
        // quick double tap normally reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // This calls the constructor's target parameter, not the field, so it would keep
                // firing after unbind if the listener stayed attached.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.system_msg_layout, "method 'onClick'");
        systemMsgLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.reply_msg_layout, "method 'onClick'");
        replyMsgLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.come_visit_layout, "method 'onClick'");
        comeVisitLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_subject_message, "method 'onClick'");
        rlSubjectMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NotifyMessageFragment target = this.target;
        // The field is cleared before anything else, so any later unbind call fails here instead
        // of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.system_msg_tips = null;
        target.system_img_icon = null;
        target.reply_msg_tips = null;
        target.reply_msg_icon = null;
        target.ivRepairMesage = null;
        target.tvRepairMessageContent = null;
        target.ivSubjectMessage = null;
        target.tvSubjectMessageContent = null;
        target.mLlNotify = null;

        // Removing each listener drops the anonymous class that holds the fragment, so the view
        // tree no longer refers to it after unbind.
        rlRepairMessage.setOnClickListener(null);
        rlRepairMessage = null;
        systemMsgLayout.setOnClickListener(null);
        systemMsgLayout = null;
        replyMsgLayout.setOnClickListener(null);
        replyMsgLayout = null;
        comeVisitLayout.setOnClickListener(null);
        comeVisitLayout = null;
        rlSubjectMessage.setOnClickListener(null);
        rlSubjectMessage = null;
    }
}
