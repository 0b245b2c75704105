/*
 * A SwipeMenuListView with nested scrolling turned on for use inside a CoordinatorLayout.
 */
package com.bradevik.elvalio.componentmodule.view.swipemenulistview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 放在 CoordinatorLayout 里的侧滑列表：参与嵌套滚动，随列表滚动折叠上方的 AppBar。
 */
public class CoordinatorLayoutSwipeMenuListView extends SwipeMenuListView {

    public CoordinatorLayoutSwipeMenuListView(Context context) {
        this(context, null);
    }

    public CoordinatorLayoutSwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }
}
