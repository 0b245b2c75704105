/*
 * Wraps a title-less Dialog whose content is the caller's View. The window keeps Dialog's default
 * placement in the middle of the screen. Each setter returns this, and each behavior has several
 * alias names that forward to one method.
 */
package com.peldeza.view.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * 屏幕中间的对话框，内容为调用方给的 View。
 */
public class CenterDialog {

    private final Dialog dialog;

    public CenterDialog(Context context) {
        dialog = new Dialog(context);
        // Must come before setContentView, which is why it happens in the constructor.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Unlike BottomDialog, no window gravity or size is set, so the default centered, wrap-size
     * window is used.
     */
    public CenterDialog withView(View view) {
        dialog.setContentView(view);
        return this;
    }

    /**
     * Same as withView.
     */
    public CenterDialog setView(View view) {
        return withView(view);
    }

    public CenterDialog withCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    /**
     * Same as withCancelable.
     */
    public CenterDialog setCancelable(boolean cancelable) {
        return withCancelable(cancelable);
    }

    /**
     * Same as withCancelable.
     */
    public CenterDialog cancelable(boolean cancelable) {
        return withCancelable(cancelable);
    }

    public CenterDialog withCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Same as withCanceledOnTouchOutside.
     */
    public CenterDialog setCanceledOnTouchOutside(boolean cancel) {
        return withCanceledOnTouchOutside(cancel);
    }

    /**
     * Same as withCanceledOnTouchOutside.
     */
    public CenterDialog cancelOnTouchOutside(boolean cancel) {
        return withCanceledOnTouchOutside(cancel);
    }

    public void show() {
        dialog.show();
    }

    /**
     * Same as show().
     */
    public void display() {
        show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Same as dismiss().
     */
    public void close() {
        dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
