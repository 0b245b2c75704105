/*
 * Moves a title bar up along with a sibling governed by HouseMapBottomSheetBehavior, and reports
 * when the bar reaches or leaves translation 0. CoordinatorLayout pairs the views through
 * layoutDependsOn, then calls onDependentViewChanged on each move of the sheet, which sets the
 * translation and checks it against a stored flag.
 */
package com.bradevik.elvalio.housemodule.housemap.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.bradevik.elvalio.housemodule.view.HouseMapBottomSheetBehavior
import kotlin.math.min

class HouseMapTitleBarBehavior<V : View>(context: Context, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<V>(context, attrs) {

    interface OnAttachStatusChangeListener {
        /**
         * 当依附状态改变
         * @param isAttached true表示依附在弹窗上，否则表示没有依附在弹窗上
         */
        fun onStatusChanged(isAttached: Boolean)
    }

    var attachStatusListener: OnAttachStatusChangeListener? = null

    // translationY 为 0 时为 true，用于只在状态切换时回调一次
    private var completelyNotAttached = false

    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        return (dependency.layoutParams as CoordinatorLayout.LayoutParams).behavior is HouseMapBottomSheetBehavior<*>
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: V, dependency: View): Boolean {

        // The bar shifts up by the sheet's top, capped at its own height: with height 100, top 40
        // gives -40 and top 150 gives -100.
        if (dependency.top > child.height) {
            child.translationY = -child.height.toFloat()
        } else {
            child.translationY = min(0f, -dependency.top.toFloat())
        }

        // The listener gets true on reaching 0 and false on leaving it, only once per change of
        // state.
        if (completelyNotAttached && child.translationY != 0f) {
            completelyNotAttached = false
            attachStatusListener?.onStatusChanged(completelyNotAttached)
        } else if (!completelyNotAttached && child.translationY == 0f) {
            completelyNotAttached = true
            attachStatusListener?.onStatusChanged(completelyNotAttached)
        }

        // Returning false tells CoordinatorLayout the child's size and position did not change,
        // since only its translation is set.
        return false
    }
}
