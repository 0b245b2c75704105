package com.peldeza.view.base;

import android.content.Context;
import android.util.AttributeSet;

import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView;

/**
 * 不滚动、展开全部行的 GridView（放在 ScrollView 里），即 NoScrollGridView。
 */
public class MyGridView extends NoScrollGridView {
    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
