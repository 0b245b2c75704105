/*
 * Binds the send-WeChat dialog's views and routes taps on both send buttons to the dialog's
 * onDialogButtonClick, which tells them apart by the View it receives. The two clickable views are
 * also kept in this object's own fields, so unbind can detach their listeners after clearing the
 * dialog's fields.
 */
package com.bradevik.elvalio.coremodule.im.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.coremodule.R;

public class SendWechatDialog_ViewBinding implements Unbinder {

    private SendWechatDialog target;

    /**
     * Kept apart from the target's fields because unbind still needs them after those are nulled,
     * to remove the listeners.
     */
    private View sendPhoneView;
    private View sendView;

    @UiThread
    public SendWechatDialog_ViewBinding(SendWechatDialog target, View source) {
        this.target = target;

        // findRequiredView returns a plain View. castView then checks that it is a BltTextView, so
        // one instance serves both as the field and as the listener holder.
        sendPhoneView = Utils.findRequiredView(source, R.id.bltTvSendPhone, "field 'bltTvSendPhone' and method 'onViewClicked'");
        target.sendPhoneButton = Utils.castView(sendPhoneView, R.id.bltTvSendPhone, "field 'bltTvSendPhone'", BltTextView.class);
        // The debouncing listener drops a click that arrives before its posted reset runs, so a
        // rapid double tap calls onDialogButtonClick once.
        sendPhoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onDialogButtonClick(view);
            }
        });
        target.inputEdit = Utils.findRequiredViewAsType(source, R.id.etInput, "field 'etInput'", EditText.class);
        sendView = Utils.findRequiredView(source, R.id.bltTvSend, "field 'bltTvSend' and method 'onViewClicked'");
        target.sendButton = Utils.castView(sendView, R.id.bltTvSend, "field 'bltTvSend'", BltTextView.class);
        sendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onDialogButtonClick(view);
            }
        });
        target.inputLayout = Utils.findRequiredViewAsType(source, R.id.llInput, "field 'llInput'", LinearLayout.class);
        target.endSpace = Utils.findRequiredViewAsType(source, R.id.spaceEnd, "field 'spaceEnd'", Space.class);
        // containerView is looked up without a cast, as a plain View.
        target.containerView = Utils.findRequiredView(source, R.id.clContainer, "field 'clContainer'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SendWechatDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sendPhoneButton = null;
        target.inputEdit = null;
        target.sendButton = null;
        target.inputLayout = null;
        target.endSpace = null;
        target.containerView = null;

        // Removing the listeners releases the anonymous classes, which capture target and would
        // otherwise keep the dialog reachable from these views.
        sendPhoneView.setOnClickListener(null);
        sendPhoneView = null;
        sendView.setOnClickListener(null);
        sendView = null;
    }
}
