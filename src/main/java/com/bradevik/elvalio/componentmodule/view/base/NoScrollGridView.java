/*
 * A GridView that measures to the full height of all its rows, so it can sit inside a scrolling
 * parent and show every cell rather than scrolling itself.
 */
package com.bradevik.elvalio.componentmodule.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class NoScrollGridView extends GridView {
    /**
     * 构造方法
     *
     * @param context
     */
    public NoScrollGridView(Context context) {
        super(context);
    }

    /**
     * 构造方法
     *
     * @param context
     * @param attrs
     */
    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 构造方法
     *
     * @param context
     * @param attrs
     * @param defStyle
     */
    public NoScrollGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Replaces the incoming height spec with AT_MOST and Integer.MAX_VALUE >> 2, the biggest size
     * a MeasureSpec can carry beside its two mode bits, letting the grid grow to its whole content
     * height; the width spec is kept.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // GridView的大小控制不再由它内容的大小来控制，而是由为它指定的heightMeasureSpec来控制。
        int expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2
                , MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
