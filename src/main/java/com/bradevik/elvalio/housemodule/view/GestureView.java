/*
 * Lets a layout be dragged downward, moving and shrinking it as the finger moves, and then
 * dismissed or snapped back. onInterceptTouchEvent records the start point and translation on
 * down. On move it checks an optional gate and drag thresholds, then moves and scales the view. On
 * up it either reports a dismiss or resets the view. downX, downY and isSwiping carry state across
 * the events of one gesture. The swipe listener must be set before dragging, since it is called on
 * move and up.
 */
package com.bradevik.elvalio.housemodule.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * 图片滑动切变
 */
public class GestureView extends RelativeLayout {
    public OnCanSwipeListener canSwipeListener;
    public OnSwipeListener swipeListener;
    public float downX;
    public float downY;
    public boolean isSwiping;
    public float startTranslationY;
    public float startTranslationX;
    /**
     * Scale drops by 1 per 500 px of downward drag. For example, a 250 px drag gives 0.5. From 350
     * px down, the value is clamped to 0.3.
     */
    public static final int SCALE_DISTANCE = 500;

    public GestureView(Context context) {
        this(context, null);
    }

    public GestureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning true consumes any event that reaches this view, so the rest of the gesture keeps
     * arriving.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return true;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every branch returns false, so children keep receiving events while this view moves
        // itself.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                startTranslationY = getTranslationY();
                startTranslationX = getTranslationX();
                break;
            case MotionEvent.ACTION_MOVE:
                // With no gate listener set, swiping is always allowed. Otherwise the gate must
                // agree and the move must not use two pointers.
                if (canSwipeListener == null || (canSwipeListener.canSwipe() && ev.getPointerCount() != 2/*是否是2指缩放*/)) {
                    float diffX = ev.getRawX() - downX, diffY = ev.getRawY() - downY;
                    // 滑动距离超过滑动阈值且x轴滑动距离小于y轴移动的一半
                    if ((diffY > 0 && Math.abs(diffY) > 2 * ViewConfiguration.get(getContext()).getScaledTouchSlop() && Math.abs(diffX) < Math.abs(diffY) / 2) || isSwiping) {
                        swipeListener.onSwiping(diffY);
                        setBackgroundColor(Color.TRANSPARENT);
                        isSwiping = true;
                        // Offsets are relative to the translation captured on down, not absolute.
                        setTranslationY(startTranslationY + diffY);
                        setTranslationX(startTranslationX + diffX);
                        float scaleValue = 1 - diffY / SCALE_DISTANCE;
                        scaleValue = scaleValue < 0.3 ? 0.3f : scaleValue;
                        setScaleX(scaleValue);
                        setScaleY(scaleValue);
                    }
                    // An upward drag resets the view but leaves isSwiping set, so moving down
                    // again resumes the drag at once.
                    if (diffY < 0) resetViewState();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isSwiping) {
                    isSwiping = false;
                    // The view dismisses past 250 px of translation. That path returns before the
                    // reset, so the view keeps its moved state, and onSwipeRelease is not called.
                    if (getTranslationY() > 250) {
                        swipeListener.onSwipeDismiss();
                        return false;
                    }
                }
                // Every other up, taps included, resets the view and reports a release.
                resetViewState();
                swipeListener.onSwipeRelease();
            default:
                break;
        }
        return false;
    }

    public void setOnGestureListener(OnCanSwipeListener listener) {
        canSwipeListener = listener;
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        swipeListener = listener;
    }

    /**
     * The black background restores what the drag replaced with transparent.
     */
    public final void resetViewState() {
        setAlpha(1f);
        setTranslationX(0);
        setTranslationY(0);
        setScaleX(1);
        setScaleY(1);
        setBackgroundColor(Color.BLACK);
    }

    public interface OnSwipeListener {
        void onSwiping(float offsetY);
        void onSwipeRelease();
        void onSwipeDismiss();
    }

    public interface OnCanSwipeListener {
        boolean canSwipe();
    }
}
