/*
 * Holds one menu button's settings, which SwipeMenuListView applies to an ImageView when it builds
 * a row.
 */
package com.bradevik.elvalio.componentmodule.view.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * 侧滑菜单里的一个按钮：背景、宽度（像素）、图标。
 */
public class SwipeMenuItem {

    private final Context context;
    private Drawable background;
    private Drawable icon;
    /**
     * Width in pixels; it defaults to 0, so a button must be given a width to take up any space.
     */
    private int width;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public Drawable getBackground() {
        return background;
    }

    public void setIcon(@DrawableRes int resId) {
        // Loads the icon through the context passed to the constructor.
        this.icon = ContextCompat.getDrawable(context, resId);
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }
}
