/*
 * Moves a view vertically through its translationY, sliding it in or out with a 300 ms
 * decelerating animator and letting the user drag it downward by touch. Programmatic slides and
 * touch releases all drive the same ValueAnimator. targetTranslationY is shared between them, and
 * in onAnimationEnd it decides whether the view ends GONE (any positive target) or stays visible.
 * Each animation frame and each accepted drag step report the offset as a percentage of the view
 * height to the optional SlideListener, along with visibility changes. A hide requested before the
 * view has a height is deferred until the first global layout.
 */
package com.bradevik.elvalio.housemodule.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;

public class SlideUp implements View.OnTouchListener, ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    private View view;
    private float viewHeight;
    //拖拽状态结束后距离顶部距离
    private float centerOffset;

    private float closeDistance;
    private float downRawY;
    private float downTranslationY;
    /**
     * Lowest point (largest raw Y) reached during the current gesture; ACTION_UP compares it with
     * the release position to tell whether the finger moved back up, and it is reset to 0 after
     * each UP or CANCEL.
     */
    private float maxRawY;
    /**
     * End value of the last started animation; ACTION_UP keeps the previous value unless one of
     * its cases sets a new one, and onAnimationEnd hides the view whenever it is positive.
     */
    private float targetTranslationY;
    private ValueAnimator animator;
    public static final int MODE_DRAG_CLOSE = 2;
    /**
     * Only MODE_DRAG_CLOSE enables the close-or-snap-back decision in ACTION_UP.
     */
    private int mode;
    private boolean hideRequested;

    /**
     * Cleared for the rest of a gesture that goes down more than dragThreshold below the view's
     * top, so only touches near the top can drag.
     */
    private boolean canDrag = true;
    private float dragThreshold;

    private SlideListener slideListener;

    /**
     * 设置拖拽的变化监听器
     */
    public void setSlideListener(SlideListener slideListener) {
        this.slideListener = slideListener;
    }

    public interface SlideListener {

        void onProgress(float val);

        void onVisibilityChanged(int visibility);
    }

    public SlideUp(final View view, int mode) {
        this.view = view;
        // 300 dp converted to pixels through the display density, e.g. 900 px at density 3.
        dragThreshold = view.getResources().getDisplayMetrics().density * 300;
        this.mode = mode;
        view.setOnTouchListener(this);
        view.setPivotY(0);
        initAnimator();
        // Removes itself after its first call, so a hide requested while the height was still 0 is
        // replayed once, when the first layout gives the view a height.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (hideRequested) {
                    viewHeight = view.getHeight();
                    hideImmediately();
                }
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // Half the screen height minus 100 px, e.g. 1920 gives 860; ACTION_UP runs the close
        // decision only for a drag that began exactly at this translation.
        centerOffset = (ScreenUtil.getScreenHeight(view.getContext()) >> 1) - 100;
        closeDistance = Util.dpToPx(view.getContext(), 60);
    }

    public void slideIn() {
        // The start value is viewHeight, which is set only on ACTION_DOWN or by hideImmediately();
        // before either, the slide starts from 0. A zero target keeps the view visible in
        // onAnimationEnd.
        animator.setFloatValues(viewHeight, targetTranslationY = 0);
        animator.start();
    }


    public void slideOut() {
        // Starts from the current offset so an interrupted position continues smoothly; the
        // positive height as target makes onAnimationEnd hide the view.
        animator.setFloatValues(view.getTranslationY(), targetTranslationY = view.getHeight());
        animator.start();
    }

    public boolean isAnimating() {
        return null != animator && animator.isRunning();
    }

    public boolean isVisible() {
        return view.getVisibility() == View.VISIBLE;
    }


    private void initAnimator() {
        animator = ValueAnimator.ofFloat();
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(this);
        animator.addListener(this);
    }

    public void hideImmediately() {
        // With no height yet the view cannot be moved off-screen, so the request is flagged for
        // the layout listener installed in the constructor.
        if (view.getHeight() > 0) {
            viewHeight = view.getHeight();
            view.setTranslationY(viewHeight);
            view.setVisibility(View.GONE);
            notifyVisibility(View.GONE);
        } else {
            hideRequested = true;
        }
    }

    private void notifyProgress(float value) {
        if (null != slideListener) slideListener.onProgress(value);
    }

    private void notifyVisibility(int visibility) {
        if (null != slideListener) slideListener.onVisibilityChanged(visibility);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float val = (float) animation.getAnimatedValue();
        view.setTranslationY(val);
        // This is the offset as a percentage of the view height; for example, 150 px on a 600 px view
        // gives 25. It is non-finite while the view has no height.
        notifyProgress((view.getY() - view.getTop()) * 100 / view.getHeight());
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Made visible at the start so slideIn shows the view moving in from GONE.
        view.setVisibility(View.VISIBLE);
        notifyVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (targetTranslationY > 0) {
            view.setVisibility(View.GONE);
            notifyVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Raw screen Y minus the view's top, used only for the drag threshold check on
        // ACTION_DOWN.
        float rawY = event.getRawY() - view.getTop() ;
        // While an animation runs, events are neither consumed nor tracked.
        if (isAnimating()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                viewHeight = view.getHeight();
                downRawY = event.getRawY();
                downTranslationY = view.getTranslationY();

                if (dragThreshold < rawY) {
                    canDrag = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dis = event.getRawY() - downRawY;
                float translationY = downTranslationY + dis;
                float progress = (translationY * 100 / view.getHeight());
                // Moves only when the finger is below where it went down and the result lies below
                // the resting position, so the view never goes above translation 0.
                if (dis > 0 && translationY > 0 && canDrag) {
                    notifyProgress(progress);
                    view.setTranslationY(translationY);
                }
                if (event.getRawY() > maxRawY) {
                    maxRawY = event.getRawY();
                }
                break;
            case MotionEvent.ACTION_UP:
                float startTranslationY = view.getTranslationY();
                // True when the finger was lower earlier in the gesture than where it was lifted,
                // meaning it moved back up before release.
                boolean slideUp = maxRawY > event.getRawY();
                // Uses integer division of the height: on a 500 px view the threshold is 100, so a
                // release at translation 150 counts as pulled far enough.
                boolean visible = view.getTranslationY() > (view.getHeight() /5);
                float dis1 = event.getRawY() - downRawY;
                // Uses exact float equality. For a downward drag that began at centerOffset in
                // MODE_DRAG_CLOSE, pulling past a fifth of the height without reversing closes the
                // view to its full height; otherwise it returns to 0.
                if (downTranslationY == centerOffset && dis1 > 0 && mode == MODE_DRAG_CLOSE) {
                    if (visible && !slideUp) {
                        targetTranslationY = view.getHeight();
                    } else {
                        targetTranslationY = 0;
                    }
                }
                // A drag that started exactly at closeDistance snaps back there.
                if (downTranslationY == closeDistance) {
                    targetTranslationY = closeDistance;
                }
                // If neither case matched, the target from the previous animation is reused.
                animator.setFloatValues(startTranslationY, targetTranslationY);
                animator.start();
                canDrag = true;
                maxRawY = 0;
                downRawY = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                // Restores the offset held at ACTION_DOWN and reports it, then resets the same
                // gesture state as ACTION_UP.
                view.setTranslationY(downTranslationY);
                notifyProgress(downTranslationY * 100 / view.getHeight());
                canDrag = true;
                maxRawY = 0;
                downRawY = 0;
                break;
        }
        //  consume
        return true;
    }


}
