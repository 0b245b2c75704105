/*
 * Keeps a card just above a sibling governed by HouseMapBottomSheetBehavior, and shrinks and fades
 * it as that sheet rises past its peek position. On each move of the sheet, onDependentViewChanged
 * sets the card's translation, then derives one factor that sets both alpha and scale.
 */
package com.bradevik.elvalio.housemodule.housemap.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.bradevik.elvalio.housemodule.view.HouseMapBottomSheetBehavior

/**
 * 胶囊Behavior
 */
class HouseMapTokerCardBehavior<V : View>(context: Context, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<V>(context, attrs) {


    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        return (dependency.layoutParams as CoordinatorLayout.LayoutParams).behavior is HouseMapBottomSheetBehavior<*>
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: V,
        dependency: View
    ): Boolean {

        child.translationY = (dependency.top - child.height).toFloat()

        val peekHeight =
            ((dependency.layoutParams as CoordinatorLayout.LayoutParams).behavior as HouseMapBottomSheetBehavior<*>).peekHeight

        // This is the sheet's top when only peekHeight shows: a parent of 1000 with a peek of 300
        // gives 700.
        val middleStateTop = parent.height - peekHeight

        // 依赖视图的top低于middleStateTop时，按比例缩小并淡出
        child.apply {
            // Above that top, the factor is top divided by it, so a top of 350 gives 0.5; at a top
            // of 0 the card is invisible and has zero size.
            val alpha = if (dependency.top < middleStateTop) {
                dependency.top / middleStateTop.toFloat()
            } else {
                1f
            }
            this.alpha = alpha
            scaleX = alpha
            scaleY = alpha
        }

        return false
    }
}
