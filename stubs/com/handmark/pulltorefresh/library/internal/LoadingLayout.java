// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh, not served; the app used a fork with
// settable loading layouts): the header or footer shown while pulling and refreshing.
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.widget.FrameLayout;

public class LoadingLayout extends FrameLayout {
    public LoadingLayout(Context context) {
        super(context);
    }

    /** Pulled, not yet far enough to refresh. */
    public void pullToRefresh() {
    }

    /** Pulled far enough: letting go refreshes. */
    public void releaseToRefresh() {
    }

    public void refreshing() {
    }

    public void reset() {
    }
}
