package com.elvalio.baseui.popup.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;

/**
 * A popup window built from a layout: subclasses name the layout in {@link #onSetLayout()} and
 * bind its views in {@link #onInitView}. The window is built once, by {@link #create()} or by the
 * first show, and is dismissed by a tap outside it.
 *
 * @param <T> the subclass, returned by the chained setters
 */
public abstract class BasePopup<T extends BasePopup<T>> {

    protected Context context;
    protected PopupWindow popupWindow;
    protected View contentView;
    @LayoutRes
    private int layoutId;
    private int popupWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    public BasePopup(Context context) {
        this.context = context;
    }

    /**
     * Names the layout with {@link #setLayoutId(int)}.
     */
    public abstract void onSetLayout();

    public abstract void onInitView(View popupView, T popup);

    public void setLayoutId(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    @SuppressWarnings("unchecked")
    protected T self() {
        return (T) this;
    }

    public T setPopupWidth(int popupWidth) {
        this.popupWidth = popupWidth;
        if (popupWindow != null) {
            popupWindow.setWidth(popupWidth);
        }
        return self();
    }

    public T setPopupHeight(int popupHeight) {
        this.popupHeight = popupHeight;
        if (popupWindow != null) {
            popupWindow.setHeight(popupHeight);
        }
        return self();
    }

    public T create() {
        if (popupWindow == null) {
            onSetLayout();
            contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
            popupWindow = new PopupWindow(contentView, popupWidth, popupHeight, true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            onInitView(contentView, self());
        }
        return self();
    }

    /**
     * Shows the popup right below the anchor, left edges aligned.
     */
    public void showBelow(View anchor) {
        create();
        popupWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
