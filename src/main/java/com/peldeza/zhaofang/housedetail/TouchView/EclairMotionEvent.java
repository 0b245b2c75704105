/*
 * Reads multi-touch data by forwarding each call to the wrapped event. pointerIndex is a position
 * among the pointers now down, from 0 to getPointerCount() - 1. getPointerId returns the id that
 * stays with one finger from event to event.
 */
package com.peldeza.zhaofang.housedetail.TouchView;

import android.view.MotionEvent;

/**
 * 多点触控的 MotionEvent 包装（Android 2.0 起）：按手指序号取坐标和 id。
 */
public class EclairMotionEvent extends WrapMotionEvent {

    /**
     * Protected, so only this package or a subclass can wrap an event.
     */
    protected EclairMotionEvent(MotionEvent event) {
        super(event);
    }

    @Override
    public float getXByIndex(int pointerIndex) {
        return event.getX(pointerIndex);
    }

    @Override
    public float getYByIndex(int pointerIndex) {
        return event.getY(pointerIndex);
    }

    @Override
    public int getPointerCount() {
        return event.getPointerCount();
    }

    @Override
    public int getPointerId(int pointerIndex) {
        return event.getPointerId(pointerIndex);
    }
}
