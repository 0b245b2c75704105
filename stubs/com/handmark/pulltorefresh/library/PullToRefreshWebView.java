// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh, not served; the app used a fork with
// settable loading layouts): a pull-to-refresh WebView.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class PullToRefreshWebView extends PullToRefreshBase<WebView> {
    /**
     * Unlike the library, no default listener reloads the page, and a finished page load never
     * calls onRefreshComplete.
     */
    public PullToRefreshWebView(Context context) {
        super(context);
    }

    public PullToRefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected WebView createRefreshableView(Context context, AttributeSet attrs) {
        return new WebView(context);
    }

    @Override
    protected boolean isReadyForPullStart() {
        return getRefreshableView().getScrollY() == 0;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        WebView view = getRefreshableView();
        return view.getScrollY() + view.getHeight() >= (int) (view.getContentHeight() * view.getScale());
    }
}
