/*
 * Stand-in for SmartRefreshLayout 2 (io.github.scwang90:refresh-layout-kernel; every served build is
 * android.support-based, this app is androidx): a header or footer view and the
 * calls it gets as it is pulled, released and finished.
 */
package com.scwang.smart.refresh.layout.api;

import android.view.View;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface RefreshComponent {

    View getView();

    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    /** Once its height is known. */
    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);

    /** percent is offset / height (above 1 once pulled past its height). */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /** Let go past its height: a refresh or load is about to start. */
    void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** The refresh or load has started. */
    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** The refresh or load is done; returns how long (ms) to stay shown before sliding back. */
    int onFinish(RefreshLayout refreshLayout, boolean success);

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    boolean isSupportHorizontalDrag();
}
