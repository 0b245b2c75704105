/*
 * Wraps an Android Dialog so whatever view is set on it sits full-width at the bottom of the
 * screen, with setters that return this for chaining. The constructor drops the title feature
 * before any content exists, and setContentView then applies bottom gravity and a match-parent by
 * wrap-content window layout. The other methods, the setContent, setCancelableOutside, showDialog
 * and dismissDialog aliases among them, pass straight to the wrapped Dialog.
 */
package com.peldeza.view.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 从底部弹出的选择框（滚轮、提示）：全宽，贴在屏幕底部。
 */
public class PopDialog {

    private final Dialog dialog;

    public PopDialog(Context context) {
        dialog = new Dialog(context);
        // Window features must be requested before content is added, so this stays in the
        // constructor, ahead of any setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public PopDialog setContentView(View view) {
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public PopDialog setContent(View view) {
        return setContentView(view);
    }

    public PopDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public PopDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public PopDialog setCancelableOutside(boolean cancel) {
        return setCanceledOnTouchOutside(cancel);
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        dialog.setOnCancelListener(listener);
    }

    public Window getWindow() {
        return dialog.getWindow();
    }

    public void show() {
        dialog.show();
    }

    public void showDialog() {
        show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void dismissDialog() {
        dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
