package com.bradevik.elvalio.housemodule.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The bottom sheet of the map's house list (set on the sheet in its layout). The title bar and the
 * agent card follow it by checking for this behaviour. An expanded offset below zero stops the
 * sheet at the top of its parent.
 */
class HouseMapBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun setExpandedOffset(offset: Int) {
        super.setExpandedOffset(offset.coerceAtLeast(0))
    }

    abstract class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback()

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <V : View> from(view: V): HouseMapBottomSheetBehavior<V> {
            val params = view.layoutParams as? CoordinatorLayout.LayoutParams
                ?: throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
            return params.behavior as? HouseMapBottomSheetBehavior<V>
                ?: throw IllegalArgumentException("The view is not associated with HouseMapBottomSheetBehavior")
        }
    }
}
