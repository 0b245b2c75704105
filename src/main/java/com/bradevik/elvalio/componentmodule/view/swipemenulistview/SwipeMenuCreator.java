/*
 * Callback that fills one row's menu.
 */
package com.bradevik.elvalio.componentmodule.view.swipemenulistview;

/**
 * 为每一行建侧滑菜单（往 menu 里加按钮）。
 */
public interface SwipeMenuCreator {
    /**
     * Called once for each newly created row, not again when a row is recycled.
     */
    void create(SwipeMenu menu);
}
