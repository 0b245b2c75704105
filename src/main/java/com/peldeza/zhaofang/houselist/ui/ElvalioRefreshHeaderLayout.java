package com.peldeza.zhaofang.houselist.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.internal.LoadingLayout;

/**
 * 列表下拉刷新的头部：提示文字随下拉状态变化。
 */
public class ElvalioRefreshHeaderLayout extends LoadingLayout {

    private final TextView text;

    public ElvalioRefreshHeaderLayout(Context context) {
        super(context);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        // For example, density 3.0 gives 36 px of vertical padding.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(0, padding, 0, padding);
        addView(text);
        // Puts the idle prompt in place before the first pull.
        reset();
    }

    @Override
    public void pullToRefresh() {
        text.setText("下拉刷新");
    }

    @Override
    public void releaseToRefresh() {
        text.setText("松开刷新");
    }

    @Override
    public void refreshing() {
        text.setText("正在刷新...");
    }

    @Override
    public void reset() {
        text.setText("下拉刷新");
    }
}
