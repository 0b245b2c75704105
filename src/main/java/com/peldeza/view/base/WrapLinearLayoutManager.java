/*
 * A LinearLayoutManager with the default vertical layout, adding nothing but the context
 * pass-through.
 */
package com.peldeza.view.base;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 列表（下拉刷新的 RecyclerView）的纵向布局。
 */
public class WrapLinearLayoutManager extends LinearLayoutManager {
    public WrapLinearLayoutManager(Context context) {
        super(context);
    }
}
