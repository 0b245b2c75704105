/*
 * The footer of a pull-up "load more" list. It is a centred text line whose wording the
 * pull-to-refresh library changes through four state callbacks. reset and pullToRefresh show the
 * same idle prompt.
 */
package com.peldeza.zhaofang.houselist.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.internal.LoadingLayout;

/**
 * 列表上拉加载更多的底部：提示文字随上拉状态变化。
 */
public class ElvalioRefreshFooterLayout extends LoadingLayout {

    private final TextView text;

    public ElvalioRefreshFooterLayout(Context context) {
        super(context);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        // 12 dp converted to pixels: at density 2.0 that is 24 px of padding above and below.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(0, padding, 0, padding);
        addView(text);
        // Sets the starting prompt at construction, so the footer is never blank before the first
        // pull.
        reset();
    }

    @Override
    public void pullToRefresh() {
        text.setText("上拉加载更多");
    }

    @Override
    public void releaseToRefresh() {
        text.setText("松开加载更多");
    }

    @Override
    public void refreshing() {
        text.setText("正在加载...");
    }

    @Override
    public void reset() {
        text.setText("上拉加载更多");
    }
}
