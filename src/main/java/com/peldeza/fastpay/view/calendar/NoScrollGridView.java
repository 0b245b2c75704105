/*
 * Makes the grid report the full height of all its rows, so it shows every item without scrolling
 * inside a scrolling parent.
 */
package com.peldeza.fastpay.view.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class NoScrollGridView extends GridView {

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollGridView(Context context) {
        super(context);
    }

    /**
     * 重写该方法，使GridView展开全部内容、不再滚动，便于嵌套在ScrollView中使用
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Integer.MAX_VALUE >> 2 is the largest size that fits MeasureSpec's size bits. AT_MOST
        // with that size lets GridView measure all of its rows.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST));

    }
}
