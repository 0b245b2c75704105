/*
 * A LinearLayoutManager built from a Context alone, so it lays items out vertically and not
 * reversed.
 */
package com.peldeza.view.base;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 城市列表、猜你喜欢等列表的纵向布局。
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {
    public CustomLinearLayoutManager(Context context) {
        super(context);
    }
}
