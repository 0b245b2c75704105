/*
 * An image button that can be dragged around the screen and still reports plain taps as clicks.
 * onTouchEvent passes every event to a gesture detector, whose confirmed single tap calls
 * performClick. The same method moves the view by the raw finger movement, kept inside the screen
 * width and between the status bar and a limit 50 dp above the screen bottom. After a drag,
 * release slides the button to the nearer side, 20 dp in from the edge, and plays a
 * scale-and-rotation wobble. Screen size and the bottom limit are read again on each down.
 */
package com.bradevik.elvalio.componentmodule.view.base;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.GestureDetectorCompat;

import com.noober.background.BackgroundFactory;
import com.bradevik.elvalio.componentmodule.util.ScreenUtil;
import com.bradevik.elvalio.componentmodule.util.Util;

public class DragFloatActionButton extends AppCompatImageView {

    public static final String TAG = "DragButton";
    /**
     * lastX and lastY hold the previous raw finger position, used for the per-move change. maxY is
     * the lowest allowed bottom edge on screen.
     */
    public int lastX, maxY, lastY;
    private int downX, downY;
    public boolean isDragging;
    public int statusBarHeight = 0;
    public GestureDetectorCompat gestureDetector;
    /**
     * Stays 0 until the first ACTION_DOWN reads the screen width.
     */
    public int screenWidth;

    public DragFloatActionButton(Context context) {
        super(context);
        init(context);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        BackgroundFactory.setViewBackground(context, attrs, this);
        init(context);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BackgroundFactory.setViewBackground(context, attrs, this);
        init(context);
    }

    /**
     * At a density of 3, 20 dp gives 60 px.
     */
    public int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public final void init(Context context) {
        statusBarHeight = Util.getStatusBarHeight(context);
        // onDown returns true, so the detector tracks the whole gesture and can later confirm a
        // single tap.
        gestureDetector = new GestureDetectorCompat(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(@NonNull MotionEvent e) {
                performClick(); // 触发点击事件
                return true;
            }
            @Override
            public boolean onDown(@NonNull MotionEvent e) {
                return true;
            }
        });
    }

    public final void snapToEdge(int rawX) {
        // The side is chosen by the finger's raw x on release, not by the view's position. The
        // right branch moves by the distance to screenWidth minus width minus 20 dp. For example,
        // a screen 1080 px wide, a view 150 px wide, x of 600 and density 3 give a move of 270,
        // ending at x 870.
        if (rawX >= screenWidth / 2) {
            // 边缘贴边逻辑。
            animate()
                    .setInterpolator(new DecelerateInterpolator())
                    .setDuration(500)
                    .xBy(screenWidth - getWidth() - getX() - dpToPx(20))
                    .start();

        } else {
            // The left branch animates x to an absolute 20 dp.
            ObjectAnimator animator = ObjectAnimator.ofFloat(this
                    , "x"
                    , getX()
                    , dpToPx(20));
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(500);
            animator.start();
        }
    }

    public ObjectAnimator createDefaultWobbleAnimator(View target) {
        return createWobbleAnimator(target, 1.0f);
    }

    /**
     * Over 700 ms the target shrinks to 0.9 for the first 20%, grows to 1.1 until 90%, then
     * returns to 1. Rotation swings between plus and minus three degrees times the intensity, so
     * an intensity of 2 gives six degrees.
     */
    public ObjectAnimator createWobbleAnimator(View target, float intensity) {
        // 缩放动画
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.1f, 0.9f),
                Keyframe.ofFloat(0.2f, 0.9f),
                Keyframe.ofFloat(0.3f, 1.1f),
                Keyframe.ofFloat(0.4f, 1.1f),
                Keyframe.ofFloat(0.5f, 1.1f),
                Keyframe.ofFloat(0.6f, 1.1f),
                Keyframe.ofFloat(0.7f, 1.1f),
                Keyframe.ofFloat(0.8f, 1.1f),
                Keyframe.ofFloat(0.9f, 1.1f),
                Keyframe.ofFloat(1f, 1f)
        );

        PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.1f, 0.9f),
                Keyframe.ofFloat(0.2f, 0.9f),
                Keyframe.ofFloat(0.3f, 1.1f),
                Keyframe.ofFloat(0.4f, 1.1f),
                Keyframe.ofFloat(0.5f, 1.1f),
                Keyframe.ofFloat(0.6f, 1.1f),
                Keyframe.ofFloat(0.7f, 1.1f),
                Keyframe.ofFloat(0.8f, 1.1f),
                Keyframe.ofFloat(0.9f, 1.1f),
                Keyframe.ofFloat(1f, 1f)
        );

        // 摇摆角度（按intensity线性放大）
        PropertyValuesHolder rotation = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.1f, -3f * intensity),
                Keyframe.ofFloat(0.2f, -3f * intensity),
                Keyframe.ofFloat(0.3f, 3f * intensity),
                Keyframe.ofFloat(0.4f, -3f * intensity),
                Keyframe.ofFloat(0.5f, 3f * intensity),
                Keyframe.ofFloat(0.6f, -3f * intensity),
                Keyframe.ofFloat(0.7f, 3f * intensity),
                Keyframe.ofFloat(0.8f, -3f * intensity),
                Keyframe.ofFloat(0.9f, 3f * intensity),
                Keyframe.ofFloat(1f, 0f)
        );

        // 整合为动画
        return ObjectAnimator.ofPropertyValuesHolder(
                target,
                scaleX,
                scaleY,
                rotation
        ).setDuration(700);
    }


    @Override
    public boolean performClick() {
        return super.performClick();
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event before the switch. Because its onDown returns true, this
        // is true on ACTION_DOWN, and the view keeps receiving the rest of the gesture.
        final boolean result = gestureDetector.onTouchEvent(event);

        // Raw coordinates are screen-based, so moving the view does not shift the finger positions
        // used for the movement.
        final int rawX = (int) event.getRawX();
        final int rawY = (int) event.getRawY();

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                isDragging = false;
                setAlpha(0.9f);
                setPressed(true);
                // 父view不拦截子view点击事件
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = rawX;
                lastY = rawY;
                downX = rawX;
                downY = rawY;

                if (getParent() != null) {
                    // The bottom limit is the screen height minus 50 dp. With a height of 2340 px
                    // and density 3, that is 2190 px.
                    maxY = ScreenUtil.getScreenHeight(getContext()) - dpToPx(50);
                    screenWidth = ScreenUtil.getScreenWidth(getContext());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                setAlpha(0.9f);
                //手指相对上次位置的偏移量
                final int dx = rawX - lastX;
                final int dy = rawY - lastY;
                //距按下位置的距离
                final int distance = (int) Math.sqrt((rawX - downX) * (rawX - downX) + (rawY - downY) * (rawY - downY));
                // The 5 px test is measured from the down position. Once set, dragging stays true
                // until the next down.
                if (distance > 5) {
                    isDragging = true;
                }
                // The new position is the current position plus the finger movement since the last
                // event.
                float nowX = getX() + dx;
                float nowY = getY() + dy;
                //左边越界
                if (nowX < 0) {
                    nowX = 0;
                } else if (nowX > screenWidth - getWidth()) {//右边越界
                    nowX = screenWidth - getWidth();
                }
                //上边界坐标不能小于状态栏的高度
                if (nowY < statusBarHeight) {
                    nowY = statusBarHeight;
                } else if ((nowY + getHeight()) > (maxY)) {
                    //下边界
                    nowY = maxY - getHeight();
                }
                setX(nowX);
                setY(nowY);
                //记录本次手指坐标
                lastX = rawX;
                lastY = rawY;
                break;

            case MotionEvent.ACTION_UP:
            // A cancel is handled like a release, so a dragged button still snaps and wobbles.
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                // A release without a drag plays no animation, so the tap is left to the gesture
                // detector.
                if (isDragging) {
                    snapToEdge(rawX);
                    ObjectAnimator objectAnimator = createDefaultWobbleAnimator(this);
                    objectAnimator.start();
                }
                break;
            default:
                break;
        }

        // The expressions short-circuit, so the superclass handler runs only when the view is not
        // dragging and the detector did not handle the event. It therefore never runs on
        // ACTION_DOWN.
        return isDragging || result || super.onTouchEvent(event);
    }
}
