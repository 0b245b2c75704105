// Stand-in for the SmartRefreshLayout copy inside RongCloud IMKit, io.rong.imkit.widget.refresh (vendor SDK,
// not served): the container of the message list in the conversation layout. Pulling to load older
// messages is not offered (the whole local history is shown), so it lays out its child like a FrameLayout.
package io.rong.imkit.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartRefreshLayout extends FrameLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
