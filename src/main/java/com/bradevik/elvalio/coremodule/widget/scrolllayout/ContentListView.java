/*
 * A ListView subclass whose three constructors pass straight through to ListView and add no
 * behaviour of their own, so layouts can name this type for the list.
 */
package com.bradevik.elvalio.coremodule.widget.scrolllayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 可滑动布局中的内容列表（公交路线的站点列表）
 */
public class ContentListView extends ListView {

    public ContentListView(Context context) {
        super(context);
    }

    public ContentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
