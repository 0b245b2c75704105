/*
 * Implements a swipe-from-the-left-edge back gesture for an activity: attach must run first to
 * size a back-arrow view and keep the decor view, and then handleTouchEvent is fed the activity's
 * touch events. A press near the left edge adds the arrow view to the decor view, centered on the
 * finger. Moves follow the finger vertically and widen the arrow, and a release far enough right
 * calls onBackPressed. The swiping flag carries the gesture between events and also tells the
 * caller whether to consume them.
 */
package com.bradevik.elvalio.coremodule.swipeback

import android.app.Activity
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.elvalio.baseui.dp2px
import com.bradevik.elvalio.coremodule.R

class SwipeBackComponent {

    private var swiping = false
    private var enabled: Boolean = true

    private var slideThreshold: Float = 0.toFloat()
    private var activity: Activity? = null
    private var backView: View? = null
    private var slideBackView: SlideBackView? = null
    private var decorView: ViewGroup? = null
    private var layoutParams: FrameLayout.LayoutParams? = null
    private var viewHeight: Int = 0
    private var downX: Float = 0.toFloat()

    fun handleTouchEvent(ev: MotionEvent): Boolean {
        if (!isEnabled) return false
        val x = ev.rawX
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                // The parent check keeps the arrow view from being added twice while it is still
                // attached.
                if (x <= edgeSize && backView!!.parent == null) {
                    swiping = true
                    val params = layoutParams!!
                    // Centers the arrow on the finger: rawY 800 with a 200 px view gives topMargin
                    // 700.
                    params.topMargin = (ev.rawY - viewHeight * 0.5f).toInt()
                    slideBackView!!.setDragOffset(Math.abs(x))
                    decorView!!.addView(backView, params)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val offsetX = x - downX
                if (swiping) {
                    // With a 1080 px screen the threshold is 360, so a 200 px pull gives an offset
                    // of 100; past 360 the last offset stays.
                    if (Math.abs(offsetX) <= slideThreshold) {
                        slideBackView!!.setDragOffset(Math.abs(offsetX / 2))
                    }
                    val params = layoutParams!!
                    params.topMargin = (ev.rawY - viewHeight * 0.5f).toInt()
                    backView!!.layoutParams = params
                }
            }
            MotionEvent.ACTION_UP -> {
                if (swiping) {
                    // Compares the absolute release position, not the distance moved, with one
                    // third of the screen width.
                    if (x >= slideThreshold) {
                        activity!!.onBackPressed()
                    }
                    decorView!!.removeView(backView)
                }
                swiping = false
                slideBackView!!.setDragOffset(0f)
            }
            MotionEvent.ACTION_CANCEL -> {
                if (swiping) {
                    decorView!!.removeView(backView)
                }
                swiping = false
                slideBackView!!.setDragOffset(0f)
            }
        }
        return swiping
    }

    fun attach(activity: Activity) {
        this.activity = activity
        val windowManager = activity.windowManager
        val outMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(outMetrics)
        slideThreshold = outMetrics.widthPixels.toFloat() / 3
        decorView = activity.window.decorView as ViewGroup
        val width = SlideBackView.arrowSize.dp2px().toInt()
        viewHeight = SlideBackView.maxDragDp.dp2px().toInt()
        layoutParams = FrameLayout.LayoutParams(width, viewHeight)
        backView = LayoutInflater.from(activity).inflate(R.layout.view_slideback, decorView, false)
        slideBackView = backView!!.findViewById(R.id.slideBackView)
    }

    /**
     * 滑动关闭是否可用
     */
    var isEnabled: Boolean
        get() = enabled
        set(value) {
            this.enabled = value
        }

}
