package com.peldeza.view.base;

import android.content.Context;
import android.util.AttributeSet;

import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView;

/**
 * 不滚动、展开全部行的 ListView（放在 ScrollView 里），即 NoScrollListView。
 */
public class MyListView extends NoScrollListView {
    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
