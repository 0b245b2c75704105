/*
 * Groups a plain ProgressBar subclass. Its Context-and-AttributeSet constructor is the one Android
 * calls when the view is inflated from XML.
 */
package com.peldeza.yuekan.h5;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 网页列表加载中的指示器。
 */
public class AVLoadingView {

    /** A spinning indicator shown while the page loads. */
    public static class AVLoadingIndicatorView extends ProgressBar {
        public AVLoadingIndicatorView(Context context) {
            super(context);
        }

        public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
