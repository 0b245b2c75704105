/*
 * Wraps a PopupWindow for subclasses that supply a layout and wire up its views. Setters store
 * options in public fields and return the subclass type through self, so calls can be chained.
 * build turns the fields into the window, and showAtLocation builds on demand when build was not
 * called. With dimming on, the host activity's window is faded while the popup shows, and
 * onDismiss restores it.
 */
package com.bradevik.elvalio.coremodule.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 基于PopupWindow的弹窗基类。
 * Use: attachActivity (which calls initAttributes, where the subclass sets its layout and
 * options), optional size setters, build (inflates the layout and calls onViewCreated), then
 * showAtLocation.
 */
public abstract class SobotBasePopup<T extends SobotBasePopup<T>> implements PopupWindow.OnDismissListener {
    /**
     * The window alpha used while dimmed: 0.5 is half-transparent and 1 is normal.
     */
    private static final float DIM_AMOUNT = 0.5f;

    public Context context;
    public PopupWindow popupWindow;
    public View contentView;
    public int layoutId;
    public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    public boolean outsideTouchable = true;
    public boolean dimEnabled;

    /**
     * Sets the layout and options, e.g. setContentView and setOutsideTouchable.
     */
    public abstract void initAttributes();

    public abstract void onViewCreated(View view, T popup);

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    /**
     * initAttributes runs here, after context is set and before build, so any value it sets can
     * still be changed by later setter calls.
     */
    public T attachActivity(Activity activity) {
        this.context = activity;
        initAttributes();
        return self();
    }

    public T setContentView(int layoutId, int width, int height) {
        this.layoutId = layoutId;
        this.width = width;
        this.height = height;
        return self();
    }

    public T setPopupWidth(int width) {
        this.width = width;
        return self();
    }

    public T setPopupHeight(int height) {
        this.height = height;
        return self();
    }

    public T setOutsideTouchable(boolean outsideTouchable) {
        this.outsideTouchable = outsideTouchable;
        return self();
    }

    public T setDimEnabled(boolean dimEnabled) {
        this.dimEnabled = dimEnabled;
        return self();
    }

    public T build() {
        // Inflated with no parent, so the root's layout_width and layout_height are ignored and
        // the size comes only from the width and height fields.
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        popupWindow = new PopupWindow(contentView, width, height);
        // Sets a transparent background so only the layout's own drawing shows.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(outsideTouchable);
        // Focus follows the outsideTouchable flag, so a popup that ignores outside touches also
        // does not take focus.
        popupWindow.setFocusable(outsideTouchable);
        // Lets onDismiss undo the dimming whichever way the popup closes.
        popupWindow.setOnDismissListener(this);
        onViewCreated(contentView, self());
        return self();
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (popupWindow == null) {
            build();
        }
        // Dimming is applied just before showing so the activity fades as the popup appears.
        setWindowDim(dimEnabled);
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Called when the popup is gone.
     */
    @Override
    public void onDismiss() {
        setWindowDim(false);
    }

    private void setWindowDim(boolean dim) {
        // Does nothing unless dimming is on and context is an Activity; before attachActivity the
        // context is null, so the window is left alone.
        if (!dimEnabled || !(context instanceof Activity)) {
            return;
        }
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = dim ? DIM_AMOUNT : 1f;
        window.setAttributes(params);
    }
}
