/*
 * Stand-in for BackgroundLibrary (com.noober.background:core, not served): a FrameLayout whose
 * background (and state colours) come from its bl_* layout attributes.
 */
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.noober.background.BackgroundFactory;

public class BLFrameLayout extends FrameLayout {

    public BLFrameLayout(Context context) {
        super(context);
    }

    public BLFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        BackgroundFactory.setViewBackground(context, attrs, this);
    }

    public BLFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BackgroundFactory.setViewBackground(context, attrs, this);
    }
}
