/*
 * Adds top spacing only above the RecyclerView item at adapter position 0. All other items keep
 * the offsets they are given.
 */
package com.bradevik.elvalio.findmatemodule.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elvalio.baseui.dpToPx
import kotlin.math.roundToInt

/**
 * 设置RecyclerView第一个条目的顶部间距
 */
class TopSpacingDecoration() : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        // A view with no adapter position gets NO_POSITION (-1) here and no spacing.
        if (itemPosition == 0) {
            // 7.5 dp goes through dpToPx and is rounded to whole pixels.
            outRect.top = dpToPx(7.5f).roundToInt()
        }
    }
}
