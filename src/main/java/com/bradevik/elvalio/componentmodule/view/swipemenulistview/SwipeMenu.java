/*
 * Holds the ordered buttons of one row's menu. SwipeMenuListView sizes and positions the menu
 * strip from getWidth.
 */
package com.bradevik.elvalio.componentmodule.view.swipemenulistview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 一行的侧滑菜单：从左到右排列的若干按钮。
 */
public class SwipeMenu {

    private final Context context;
    /**
     * Order of addition is the on-screen order from left to right.
     */
    private final List<SwipeMenuItem> menuItems = new ArrayList<>();

    public SwipeMenu(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void addMenuItem(SwipeMenuItem item) {
        menuItems.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return menuItems;
    }

    public SwipeMenuItem getMenuItem(int index) {
        return menuItems.get(index);
    }

    /** 所有按钮的总宽度。 */
    int getWidth() {
        // A menu with no items, or only zero-width items, has width 0, which disables swiping for
        // its row.
        int width = 0;
        for (SwipeMenuItem item : menuItems) {
            width += item.getWidth();
        }
        return width;
    }
}
