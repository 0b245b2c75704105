/*
 * An ExpandableListView with nested scrolling turned on so a CoordinatorLayout parent receives its
 * scrolls.
 */
package com.bradevik.elvalio.componentmodule.view.swipemenulistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * 放在 CoordinatorLayout 里的分组列表：参与嵌套滚动，随列表滚动折叠上方的 AppBar。
 */
public class CoordinatorLayoutExpendableListView extends ExpandableListView {

    public CoordinatorLayoutExpendableListView(Context context) {
        this(context, null);
    }

    public CoordinatorLayoutExpendableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without this, a CoordinatorLayout parent gets none of the list's scroll events.
        setNestedScrollingEnabled(true);
    }
}
