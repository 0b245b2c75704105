/*
 * Wraps a title-less Dialog that sits at the bottom of the screen. withView sets the content and
 * pins the window full width to the bottom. The fluent setters return this so they can be chained
 * before show().
 */
package com.peldeza.view.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 从底部弹出的对话框（分享、原因列表），内容为调用方给的 View，全宽贴底。
 */
public class BottomDialog {

    private final Dialog dialog;

    public BottomDialog(Context context) {
        dialog = new Dialog(context);
        // Android requires requestWindowFeature before any setContentView, so it is done here,
        // ahead of every withView call.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public BottomDialog withView(View view) {
        dialog.setContentView(view);
        // Window settings are applied after setContentView, which is when the window has taken its
        // content; the height wraps the view.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        return this;
    }

    /**
     * Same as withView.
     */
    public BottomDialog contentView(View view) {
        return withView(view);
    }

    public BottomDialog cancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public BottomDialog cancelOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * Same as show().
     */
    public void showDialog() {
        show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Same as dismiss().
     */
    public void dismissDialog() {
        dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
