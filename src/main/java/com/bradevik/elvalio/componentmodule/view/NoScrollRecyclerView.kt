/*
 * A RecyclerView that does not scroll by touch. Its own touch events go only to a gesture
 * detector, which turns a single tap into performClick. It never intercepts touches from its
 * children, and its bottom fading edge can be turned off.
 */
package com.bradevik.elvalio.componentmodule.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class NoScrollRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            performClick()
            return true
        }

        // Claiming the down event lets the detector see the rest of the gesture and report the
        // tap.
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }
    })

    var fadingEdgeBottom = true //是否显示底部阴影
    override fun getBottomFadingEdgeStrength(): Float {
        if (fadingEdgeBottom.not()) return 0F
        return super.getBottomFadingEdgeStrength()
    }

    /**
     * Returning the detector's result replaces RecyclerView's drag handling, so drags do not
     * scroll.
     */
    override fun onTouchEvent(e: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(e)
    }

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        return false
    }
}
