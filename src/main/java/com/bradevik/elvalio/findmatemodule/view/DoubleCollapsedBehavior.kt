/*
 * Slides a header ViewGroup upward during nested scrolling, at most by the combined height of its
 * first two children. Every nested scroll is accepted. onNestedPreScroll clamps the vertical delta
 * so that the running scrollOffset stays between 0 and that height. It then moves the view by the
 * clamped amount and reports that amount as consumed. The measured-height helper is called by
 * DoubleCollapsedScrollingViewBehavior to size the content below the header.
 */
package com.bradevik.elvalio.findmatemodule.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import kotlin.math.abs

class DoubleCollapsedBehavior(context: Context, attr: AttributeSet?) :
    CoordinatorLayout.Behavior<ViewGroup>(context, attr) {

    //记录当前滚动偏移量
    private var scrollOffset = 0

    /**
     * 获取前两个子view所占的高度
     */
    private fun getChildrenHeight(child: ViewGroup): Int {
        var height = 0
        val childCount = child.childCount
        if (childCount > 0) {
            height += child.getChildAt(0).height
        }
        if (childCount > 1) {
            height += child.getChildAt(1).height
        }
        return height
    }

    /**
     * 获取前两个子view测量的高度
     */
    fun getChildrenMeasuredHeight(child: ViewGroup): Int {
        var height = 0
        val childCount = child.childCount
        if (childCount > 0) {
            height += child.getChildAt(0).measuredHeight
        }
        if (childCount > 1) {
            height += child.getChildAt(1).measuredHeight
        }
        return height
    }

    /**
     * The child is laid out as usual, and returning true marks its layout as handled.
     */
    override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: ViewGroup,
        layoutDirection: Int
    ): Boolean {
        Log.e("DoubleCollapsedBehavior", "onLayoutChild----")
        parent.onLayoutChild(child, layoutDirection)
        return true
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: ViewGroup,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Accepting every axis and scroll type means that non-touch scroll passes also reach
        // onNestedPreScroll.
        return true
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: ViewGroup,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        Log.e("DoubleCollapsedBehavior", "onNestedPreScroll $scrollOffset dy $dy")
        var finalDy = dy
        val expectTotal = scrollOffset + finalDy
        val height = getChildrenHeight(child)

        /*滑动后的总距离超出头部总高度时只滑到头部高度，小于0时只滑回到0*/
        if (expectTotal > height) {
            // Example: height 300, offset 250 and dy 80 give an expected total of 330, so only 50
            // is moved and the offset ends at 300.
            finalDy = height - abs(scrollOffset)
        } else if (expectTotal < 0) {
            finalDy = -scrollOffset
        }

        //移动子view，finalDy为正表示往上滑动
        ViewCompat.offsetTopAndBottom(child, -finalDy)
        //更新当前偏移值
        scrollOffset += finalDy
        // Only the vertical slot is written. The scrolling target therefore keeps dy minus what
        // the header took.
        consumed[1] = finalDy
    }
}
