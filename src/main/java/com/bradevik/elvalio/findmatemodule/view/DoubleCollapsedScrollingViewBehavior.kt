/*
 * Keeps a scrolling ViewGroup pinned directly below a sibling that uses DoubleCollapsedBehavior.
 * Because of that dependency, the coordinator calls onDependentViewChanged whenever the sibling
 * moves. The child is then shifted so its top meets the sibling's bottom. During measuring, the
 * child gets the parent height minus the sibling's height plus the sibling's collapsible part.
 * This lets the content fill the space once the header has slid up.
 */
package com.bradevik.elvalio.findmatemodule.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

class DoubleCollapsedScrollingViewBehavior(context: Context, attr: AttributeSet?) :
    CoordinatorLayout.Behavior<ViewGroup>(context, attr) {

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: ViewGroup,
        dependency: View
    ): Boolean {
        // The cast assumes the dependency is a direct child of the CoordinatorLayout.
        return (dependency.layoutParams as CoordinatorLayout.LayoutParams).behavior is DoubleCollapsedBehavior
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: ViewGroup,
        dependency: View
    ): Boolean {
        Log.e("DoubleCollapsedBehavior", "onDependentViewChanged ${dependency.bottom} ${child.top}")
        // Example: dependency bottom 400 and child top 450 give an offset of -50, which moves the
        // child up to 400.
        ViewCompat.offsetTopAndBottom(child, dependency.bottom - child.top)
        return true
    }

    override fun onMeasureChild(
        parent: CoordinatorLayout,
        child: ViewGroup,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ): Boolean {
        val dependencies = parent.getDependencies(child)
        val dependency = findFirstDependency(dependencies)

        if (dependency != null) {
            val behavior =
                (dependency.layoutParams as CoordinatorLayout.LayoutParams).behavior as DoubleCollapsedBehavior
            val topSheetHeight = behavior.getChildrenMeasuredHeight(dependency as ViewGroup)

            child.measure(
                parentWidthMeasureSpec,
                View.MeasureSpec.makeMeasureSpec(
                    View.MeasureSpec.getSize(parentHeightMeasureSpec) - dependency.measuredHeight + topSheetHeight,
                    View.MeasureSpec.EXACTLY
                )
            )
            return true
        }
        // Without such a sibling, false hands measuring back to the coordinator's default.
        return false
    }

    fun findFirstDependency(views: List<View>): View? {
        val viewsSize = views.size
        for (i in 0 until viewsSize) {
            val view = views[i]
            val params = view.layoutParams as CoordinatorLayout.LayoutParams
            if (params.behavior is DoubleCollapsedBehavior) {
                return views[i]
            }
        }
        return null
    }
}
