/*
 * A RecyclerView that is measured against an effectively unbounded height, so it can sit inside a
 * scrolling parent and lay out its items to their full height rather than scrolling them.
 */
package com.bradevik.elvalio.componentmodule.view.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class NoScrollRecyclerView extends RecyclerView {
    /**
     * 构造方法
     *
     * @param context
     */
    public NoScrollRecyclerView(Context context) {
        super(context);
    }

    /**
     * 构造方法
     *
     * @param context
     * @param attrs
     */
    public NoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 构造方法
     *
     * @param context
     * @param attrs
     * @param defStyle
     */
    public NoScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The given height spec is swapped for AT_MOST with Integer.MAX_VALUE >> 2, the largest size
     * that fits a MeasureSpec's size bits, and passed to RecyclerView's own measuring; width goes
     * through as given.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // RecyclerView的大小控制不再由它内容的大小来控制，而是由为它指定的heightMeasureSpec来控制。
        int expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2
                , MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
