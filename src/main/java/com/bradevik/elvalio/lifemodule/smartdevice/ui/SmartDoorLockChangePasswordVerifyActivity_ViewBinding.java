/*
 * Binds the views of SmartDoorLockChangePasswordVerifyActivity with Butter Knife. The constructor
 * looks up four views by id under a root view and assigns them into the activity's fields. It also
 * attaches debounced click listeners to the two code-request text views, and both forward to the
 * activity's onViewClicked. Those two clickable views are also kept here so unbind can detach
 * their listeners after clearing the activity's fields.
 */
package com.bradevik.elvalio.lifemodule.smartdevice.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.componentmodule.view.base.VerifyCodeView;
import com.bradevik.elvalio.lifemodule.R;

public class SmartDoorLockChangePasswordVerifyActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields are filled; unbind sets this to null, which is how a repeated unbind
     * is detected.
     */
    public SmartDoorLockChangePasswordVerifyActivity target;

    /**
     * Kept only so unbind can remove the click listener from the voice-code view; the next field
     * does the same for the other code view.
     */
    public View tvObtainVoiceVerifyCodeView;

    public View bltTvObtainVerifyCodeView;

    @UiThread
    public SmartDoorLockChangePasswordVerifyActivity_ViewBinding(SmartDoorLockChangePasswordVerifyActivity target) {
        // Uses the window's decor view as the root, so each id must be present somewhere in the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SmartDoorLockChangePasswordVerifyActivity_ViewBinding(final SmartDoorLockChangePasswordVerifyActivity target, View source) {
        this.target = target;

        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", SimpleToolbar.class);
        target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.verifyCodeView, "field 'verifyCodeView'", VerifyCodeView.class);
        // findRequiredView throws when the id is missing, and the description string names both
        // the field and the click method in that error.
        View view = Utils.findRequiredView(source, R.id.tvObtainVoiceVerifyCode, "field 'tvObtainVoiceVerifyCode' and method 'onViewClicked'");
        target.tvObtainVoiceVerifyCode = Utils.castView(view, R.id.tvObtainVoiceVerifyCode, "field 'tvObtainVoiceVerifyCode'", TextView.class);
        tvObtainVoiceVerifyCodeView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not
        // reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bltTvObtainVerifyCode, "field 'bltTvObtainVerifyCode' and method 'onViewClicked'");
        target.bltTvObtainVerifyCode = Utils.castView(view, R.id.bltTvObtainVerifyCode, "field 'bltTvObtainVerifyCode'", TextView.class);
        bltTvObtainVerifyCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SmartDoorLockChangePasswordVerifyActivity target = this.target;
        // A second call fails fast instead of touching an activity whose fields were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.verifyCodeView = null;
        target.tvObtainVoiceVerifyCode = null;
        target.bltTvObtainVerifyCode = null;

        // The held view references let the listeners be detached even though the activity's fields
        // were nulled above.
        tvObtainVoiceVerifyCodeView.setOnClickListener(null);
        tvObtainVoiceVerifyCodeView = null;
        bltTvObtainVerifyCodeView.setOnClickListener(null);
        bltTvObtainVerifyCodeView = null;
    }
}
