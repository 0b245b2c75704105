package com.peldeza.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The camera cell of the RongCloud picture picker (rc_picture_item_camera): a frame around its
 * label.
 */
public class RongCameraProxyView extends FrameLayout {

    public RongCameraProxyView(Context context) {
        super(context);
    }

    public RongCameraProxyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
