/*
 * An ExpandableListView that measures itself as tall as all of its groups and children, so that
 * inside a scrolling parent it shows everything instead of scrolling on its own.
 */
package com.bradevik.elvalio.componentmodule.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class NoScrollExpandableListView extends ExpandableListView {
    /**
     * 构造方法
     *
     * @param context
     */
    public NoScrollExpandableListView(Context context) {
        super(context);
    }

    /**
     * 构造方法
     *
     * @param context
     * @param attrs
     */
    public NoScrollExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 构造方法
     *
     * @param context
     * @param attrs
     * @param defStyle
     */
    public NoScrollExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The parent's height spec is dropped for AT_MOST with Integer.MAX_VALUE >> 2, the largest
     * size that fits the 30 size bits of a MeasureSpec without touching the mode bits, so the list
     * takes its full content height; width passes through as given.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // ExpandableListView的大小控制不再由它内容的大小来控制，而是由为它指定的heightMeasureSpec来控制。
        int expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2
                , MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
