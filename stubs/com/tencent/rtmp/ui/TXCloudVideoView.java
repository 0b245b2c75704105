// Stand-in for Tencent LiteAV's com.tencent.rtmp.ui.TXCloudVideoView (vendor video SDK, not served): the
// view a TXVodPlayer renders into. Nothing is decoded here, so it lays out its children like a FrameLayout
// and shows no picture.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Releases the rendering surface; there is none here. */
    public void onDestroy() {
    }
}
