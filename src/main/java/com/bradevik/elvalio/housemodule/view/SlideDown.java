/*
 * Lets an attached view be dragged down and snapped between three resting offsets: fully shown at
 * translation 0, partly lowered at 35% of the content height, and hidden at the full content
 * height. During a drag the touch handler writes translationY directly. On release it picks a
 * target and runs a shared ValueAnimator toward it, and slideIn and slideOut use that same
 * animator. Animation callbacks set and report visibility. Drag moves and animation frames report
 * to an optional SlideListener how far down the view sits, as a percentage. contentHeight is the
 * shared measure: it is refreshed on each touch-down, and on first layout when a hide was
 * requested before the view was measured.
 */
package com.bradevik.elvalio.housemodule.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

/**
 * MODE_FROM_BOTTOM is the only mode the code tests. Any other value skips the mode-specific target
 * updates in slideIn and slideOut.
 */
public class SlideDown implements View.OnTouchListener, ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
    public static final int MODE_FROM_BOTTOM = 3;

    public View view;
    public ValueAnimator animator;
    public float targetTranslation;
    public float touchDownY;
    public float moveStartY;
    public float downTranslation;
    public boolean draggable = true;
    public float edgeDistance;
    public float maxRawY;
    public float contentHeight;
    public boolean hidePending;
    public int mode;
    public SlideListener listener;

    public SlideDown(View view, int mode) {
        this.view = view;
        // 300dp is converted to pixels, for example 900px at density 3. Touches starting farther
        // than this below the view's top cannot drag it down.
        this.edgeDistance = 300 * view.getResources().getDisplayMetrics().density;
        this.mode = mode;
        view.setOnTouchListener(this);
        view.setPivotY(0);
        initAnimator();
        // The one-shot listener removes itself after the first layout pass in every case. It acts
        // only if hideWhenMeasured ran while the height was still 0.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (hidePending) {
                    contentHeight = view.getHeight();
                    hideWhenMeasured();
                }
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public void slideIn() {
        // Outside MODE_FROM_BOTTOM the animation starts from the stored contentHeight. In that
        // mode it starts from the current height and resets targetTranslation to 0, so
        // onAnimationEnd keeps the view visible. The animation always ends at the snap threshold,
        // which is the partly lowered position.
        float current = contentHeight;
        if (mode == MODE_FROM_BOTTOM) {
            current = view.getHeight();
            targetTranslation = 0;
        }
        animator.setFloatValues(current, getSnapThreshold());
        animator.start();
    }

    public void slideOut() {
        // Animates from the current translation to targetTranslation. In MODE_FROM_BOTTOM that
        // target is the view's height, so onAnimationEnd hides the view when it is not below
        // contentHeight.
        float current = view.getTranslationY();
        if (mode == MODE_FROM_BOTTOM) {
            targetTranslation = view.getHeight();
        }
        animator.setFloatValues(current, targetTranslation);
        animator.start();
    }

    public final void initAnimator() {
        // One animator is reused: each call site sets new float values and starts it. This object
        // receives both its frames and its start and end events.
        animator = ValueAnimator.ofFloat();
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(this);
        animator.addListener(this);
    }

    public void hideWhenMeasured() {
        // Once the view has been measured, this hides it at once without animating. Otherwise it
        // sets hidePending so the layout listener retries when the height is known.
        if (view.getHeight() > 0) {
            contentHeight = view.getHeight();
            view.setTranslationY(contentHeight);
            view.setVisibility(View.GONE);
            notifyVisibility(view.getVisibility());
        } else {
            hidePending = true;
        }
    }

    public final void notifyProgress(float progress) {
        if (listener != null) {
            listener.onProgress(progress);
        }
    }

    public final void notifyVisibility(int visibility) {
        if (listener != null) {
            listener.onVisibilityChanged(visibility);
        }
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    public boolean isVisible() {
        return view.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Each animation makes the view visible as it starts, including one that will end hidden,
        // so the movement can be seen.
        view.setVisibility(View.VISIBLE);
        notifyVisibility(view.getVisibility());
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        float threshold = contentHeight;
        // The view goes GONE only when the target reached its full height.
        if (mode == MODE_FROM_BOTTOM) {
            threshold = contentHeight;
        }
        if (targetTranslation >= threshold) {
            view.setVisibility(View.GONE);
            notifyVisibility(view.getVisibility());
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Progress is the view's offset below its layout top as a percentage of contentHeight,
        // falling back to the current height while contentHeight is still 0. For example, a 150px
        // offset on a 600px view reports 25.
        float newY = (float) animation.getAnimatedValue();
        view.setTranslationY(newY);
        float hiddenHeight = view.getY() - view.getTop();
        float height = contentHeight > 0 ? contentHeight : view.getHeight();
        float v = height > 0 ? hiddenHeight * 100 / height : 0;
        notifyProgress(v);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent event) {
        // Touches that arrive while the animator runs are refused by returning false, so a drag
        // cannot fight an animation in progress.
        float distance = event.getRawY() - (this.view.getTop());
        if (isAnimating()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                contentHeight = this.view.getHeight();
                moveStartY = event.getRawY();
                downTranslation = this.view.getTranslationY();
                // A touch-down beyond edgeDistance clears draggable, which blocks downward drags
                // until release sets it back to true.
                if (edgeDistance < distance) {
                    draggable = false;
                }
                touchDownY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                float currentRawY = event.getRawY();
                float currentY = this.view.getTranslationY();
                float distanceY = currentRawY - touchDownY;
                // With 1000px of content the threshold is 350. Starting fully shown, a 200px
                // downward drag snaps to 350, a 400px drag hides at 1000, and no drag or an upward
                // drag returns to 0. Starting exactly at 350, a net upward drag opens fully and
                // anything else hides. Any other starting offset leaves the previous
                // targetTranslation unchanged.
                float threshold = getSnapThreshold();
                if (downTranslation == 0) {
                    if (distanceY < threshold && distanceY > 0) {
                        targetTranslation = threshold;
                    } else if (distanceY >= threshold) {
                        targetTranslation = contentHeight;
                    } else {
                        targetTranslation = 0;
                    }
                } else if (downTranslation == threshold) {
                    if (distanceY < 0) {
                        targetTranslation = 0;
                    } else {
                        targetTranslation = contentHeight;
                    }
                }
                animator.setFloatValues(currentY, targetTranslation);
                animator.start();
                // Per-gesture state is reset here so the next ACTION_DOWN starts clean.
                draggable = true;
                maxRawY = 0;
                moveStartY = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float moveRawY = event.getRawY();
                float distanceMoveY = moveRawY - moveStartY;
                float targetY = distanceMoveY + downTranslation;
                // m is the drag position as a percentage of the current height. It is reported
                // only when the translation below is actually applied.
                float m = targetY * 100 / this.view.getHeight();
                // An upward drag moves the view only if it started lowered, and never past
                // translation 0. A downward drag needs draggable and a positive resulting offset.
                if (distanceMoveY < 0) {//向上滑动
                    if (downTranslation > 0) {
                        if (targetY >= 0) {
                            notifyProgress(m);
                            this.view.setTranslationY(targetY);
                        }
                    }
                } else if (distanceMoveY > 0) {//向下滑动
                    if (targetY > 0) {
                        if (draggable) {
                            notifyProgress(m);
                            this.view.setTranslationY(targetY);
                        }
                    }
                }
                if (event.getRawY() > maxRawY) {
                    maxRawY = event.getRawY();
                }
                break;
        }
        return true;
    }

    /**
     * 35% of contentHeight, for example 350 for 1000px. It is both the partly lowered resting
     * offset and the release distance at which a drag from fully shown hides the view instead.
     */
    public final float getSnapThreshold() {
        return contentHeight * 35 / 100;
    }

    public void setSlideListener(SlideListener listener) {
        this.listener = listener;
    }

    /**
     * onVisibilityChanged receives View.VISIBLE or View.GONE. onProgress receives the percentage
     * offset, 0 when fully shown and about 100 at full content height.
     */
    public interface SlideListener {
        void onVisibilityChanged(int visibility);

        void onProgress(float progress);
    }
}
