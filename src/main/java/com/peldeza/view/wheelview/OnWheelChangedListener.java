package com.peldeza.view.wheelview;

import android.widget.LinearLayout;

/**
 * 滚轮当前项变化：the wheel, its old and new item, and the row (LinearLayout) holding the wheel.
 */
public interface OnWheelChangedListener {
    void onLayChanged(WheelView wheel, int oldValue, int newValue, LinearLayout layout);
}
